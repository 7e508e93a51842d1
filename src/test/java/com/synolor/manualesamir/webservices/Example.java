/*
 * Builds a login request without sending it: fills the template's user and password from JVM
 * properties, then prints the service name, the JSON and the error text that request would show.
 */
package com.synolor.manualesamir.webservices;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ejemplo: mvn -q test -Dtest=Example -Duser=ana -Dpwd=secreto
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void login() throws Exception {
        JSONWSREQUEST peticion = JSONWSREQUEST.WS_USUARIO_LOGIN;
        JSONObject json = peticion.newJsonInstance();
        // A missing property gives null, which org.json takes as removing the key rather than
        // storing null.
        json.put(JSONWSREQUEST.PARAM_USER, System.getProperty("user"));
        json.put(JSONWSREQUEST.PARAM_PASSWORD, System.getProperty("pwd"));
        System.out.println(peticion.getNombreServicio() + ": " + json);
        System.out.println("Si falla: " + RuntimeEnvironment.getApplication().getString(peticion.getMsgError()));
    }
}
