/*
 * Checks every JSONWSREQUEST constant against two rules. Its fresh JSON template holds exactly its
 * service name and the "pt" flavor. Its error resource, resolved through Robolectric's
 * application, is non-empty and shared with no other constant.
 */
package com.synolor.manualesamir.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class JSONWSREQUESTTest {

    @Test
    public void cadaPeticionEmpiezaConSuServicioYElFlavor() {
        // Map.of holds the expected service for each constant. A constant added later but missing
        // here makes get return null, which never equals optString's result, so the test fails
        // until it is listed.
        Map<JSONWSREQUEST, String> servicios = Map.of(
                JSONWSREQUEST.WS_RECORDAR_PW, JSONWSREQUEST.SERVICIO_RECOVERY_PASSWORD,
                JSONWSREQUEST.WS_USUARIO_LOGIN, JSONWSREQUEST.SERVICIO_LOGIN,
                JSONWSREQUEST.WS_HANDBOOK_QUESTION, JSONWSREQUEST.SERVICIO_HANDBOOK_QUESTION,
                JSONWSREQUEST.WS_SEARCH, JSONWSREQUEST.SERVICIO_SEARCH,
                JSONWSREQUEST.WS_SYNC_ANOTACIONES, JSONWSREQUEST.SERVICIO_SYNC_ANOTACIONES);
        for (JSONWSREQUEST peticion : JSONWSREQUEST.values()) {
            JSONObject json = peticion.newJsonInstance();
            // The constant's name is the assertion message, so a failure names the request at
            // fault.
            assertEquals(peticion.name(), servicios.get(peticion), json.optString(JSONWSREQUEST.PARAM_SERVICIO));
            assertEquals(peticion.name(), "pt", json.optString(JSONWSREQUEST.PARAM_APP_FLAVOR));
            // Exactly two keys means templates carry nothing else; callers such as login add their
            // own parameters afterwards.
            assertEquals(peticion.name(), 2, json.length());
        }
    }

    @Test
    public void cadaPeticionTieneSuPropioMensajeDeError() {
        Set<String> mensajes = new HashSet<>();
        for (JSONWSREQUEST peticion : JSONWSREQUEST.values()) {
            String mensaje = RuntimeEnvironment.getApplication().getString(peticion.getMsgError());
            assertFalse(peticion.name(), mensaje.isEmpty());
            // HashSet.add returns false for text already seen, so two requests sharing one message
            // fail here.
            assertTrue(peticion.name(), mensajes.add(mensaje));
        }
    }
}
