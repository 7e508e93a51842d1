package com.synolor.manualesamir;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.synolor.manualesamirpt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pt";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "3.02-pt";
}
