/*
 * Describes each web service call the app makes, pairing it with a descriptive name and a string
 * resource id, and holds the JSON key names used to build requests and read responses. A caller
 * picks a constant and calls newJsonInstance, which returns an object already carrying the service
 * identifier under "servicio" and the build flavor under "appFlavor". The caller then adds
 * call-specific parameters with the PARAM_ keys and reads the reply with the RESPONSE_ keys.
 * getMsgError gives the resource id tied to that call.
 */
package com.synolor.manualesamir.webservices;

import android.util.Log;

import com.synolor.manualesamir.BuildConfig;
import com.synolor.manualesamir.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proyecto MANUALES AMIR / MIS MANUALES AMIR / MANUALES MIR
 *
 * Clase de configuración de las peticiones a los servicios web de MANUALES AMIR
 */
public enum JSONWSREQUEST {
    // CONFIGURACIÓN DE LAS PETICIONES A LOS SERVICIOS DE MANUALES AMIR
    WS_RECORDAR_PW("Recordar Contraseña", R.string.toast_recordar_pw_error),
    WS_USUARIO_LOGIN("Login Usuario",R.string.toast_login_error),
    WS_HANDBOOK_QUESTION("Request Handbook Question", R.string.amirref_fracaso),
    WS_SEARCH("Search", R.string.search_fracaso),
    WS_SYNC_ANOTACIONES("Sincronizar anotaciones", R.string.sync_anotaciones_fracaso);

    // CONSTANTES SERVICIOS
    public static final String SERVICIO_LOGIN = "login";
    /**
     * These are the values newJsonInstance writes under PARAM_SERVICIO. The mapping from constant
     * to value lives in its switch, not in the constructor arguments, so a new constant also needs
     * a new case there.
     */
    public static final String SERVICIO_RECOVERY_PASSWORD = "resetpwd";
    public static final String SERVICIO_HANDBOOK_QUESTION = "handbookQuestion";
    public static final String SERVICIO_SEARCH = "search";
    public static final String SERVICIO_SYNC_ANOTACIONES = "syncanotaciones";


    // CONSTANTES COMUNES A TODAS LAS PETICIONES
    public static final String PARAM_APP_FLAVOR = "appFlavor";

    // Identifica el tipo de app
    public static final String PARAM_FLAVOUR_CODE = "flavourCode";


    // CONSTANTES SERVICIO LOGIN
    public static final String PARAM_SERVICIO = "servicio";
    /**
     * The request key PARAM_USER and the response key RESPONSE_USER share the text "user", so
     * which one applies depends on whether a request or a response is being handled.
     */
    public static final String PARAM_USER = "user";
    public static final String PARAM_PASSWORD = "pwd";

    /**
     * The status and message keys are not tied to one service, so they can be read from any reply.
     */
    public static final String RESPONSE_EXITO = "exito";
    public static final String RESPONSE_MSG = "msg";

    public static final String RESPONSE_USER = "user";
    public static final String RESPONSE_USER_ID = "idUser";
    public static final String RESPONSE_USER_APELLIDOS = "apellidos";
    public static final String RESPONSE_USER_LOGOTIPO = "logotipo";
    public static final String RESPONSE_USER_NOMBRE = "nombre";
    public static final String RESPONSE_USER_EMAIL = "email";
    public static final String RESPONSE_USER_GRUPOS_MANUALES = "gruposManuales";

    public static final String RESPONSE_MANUALES = "manuales";
    public static final String RESPONSE_MANUAL_ID = "manual_id";
    public static final String RESPONSE_MANUAL_NOMBRE = "manual_nombre";
    public static final String RESPONSE_MANUAL_BIBLIOTECA = "manual_biblioteca";
    public static final String RESPONSE_MANUAL_FALTA = "manual_falta";
    public static final String RESPONSE_MANUAL_MINIATURA = "manual_miniatura";
    public static final String RESPONSE_MANUAL_VERSION_ID = "version_id";
    public static final String RESPONSE_MANUAL_VERSION_NOMBRE = "version_nombre";
    public static final String RESPONSE_MANUAL_VERSION_SIZE = "version_size";
    public static final String RESPONSE_MANUAL_VERSION_URL = "version_url";
    public static final String RESPONSE_MANUAL_LAST_MODIFIED = "last_modified";

    // CONSTANTES SERVICIO HANDBOOK QUESTION
    public static final String PARAM_QUESTION = "question";
    public static final String PARAM_YEAR = "year";

    public static final String RESPONSE_HQ = "handbookQuestion";
    /**
     * "number" and "description" recur in the answer keys below; those keys are looked up on each
     * answer object, not on the question object.
     */
    public static final String RESPONSE_HQ_ID = "id";
    public static final String RESPONSE_HQ_NUMBER = "number";
    public static final String RESPONSE_HQ_YEAR = "year";
    public static final String RESPONSE_HQ_SUBJECT = "subject";
    public static final String RESPONSE_HQ_TOPIC = "topic";
    public static final String RESPONSE_HQ_DESCRIPTION = "description";
    public static final String RESPONSE_HQ_COMMENT = "comment";
    public static final String RESPONSE_HQ_ANSWERS = "answers";
    public static final String RESPONSE_HQ_IMAGES = "images";
    public static final String RESPONSE_HQ_TAGS = "tags";

    public static final String RESPONSE_HQ_ANSWER_NUMBER = "number";
    public static final String RESPONSE_HQ_ANSWER_DESCRIPTION = "description";
    public static final String RESPONSE_HQ_ANSWER_CORRECT = "correct";

    // CONSTANTES SERVICIO SEARCH
    public static final String PARAM_SEARCH_Q = "q";
    public static final String PARAM_SEARCH_GRUPO_MANUALES = "grupo_manuales";

    /**
     * Search results arrive under "versiones", not under the service identifier "search".
     */
    public static final String RESPONSE_SEARCH = "versiones";
    public static final String RESPONSE_SEARCH_ID_MANUAL = "id_manual";
    public static final String RESPONSE_SEARCH_ID_VERSION = "id_version";
    public static final String RESPONSE_SEARCH_TITULO_MANUAL = "titulo_manual";
    public static final String RESPONSE_SEARCH_PAGINA = "pagina";
    public static final String RESPONSE_SEARCH_EXCERPT = "excerpt";

    // CONSTANTES SERVICIO SYNC ANOTACIONES
    public static final String RESPONSE_TIME = "time";

    private static final String TAG = "JSONWSREQUEST";
    /**
     * D is a constant true, so the error log in newJsonInstance runs in every build, whatever
     * BuildConfig.DEBUG says.
     */
    private static final boolean D = true;

    private final String nombreServicio;
    private final int msgError;

    /**
     * msgError holds an R.string resource id, not text; resolve it through a Context before
     * showing it.
     */
    JSONWSREQUEST(String nombreServicio, int msgError) {
        this.nombreServicio = nombreServicio;
        this.msgError = msgError;
    }

    /**
     * Each call returns a new object, so callers can add their own parameters without affecting
     * other requests.
     */
    public JSONObject newJsonInstance() {
        JSONObject json = new JSONObject();
        try {
            // Every one of the five constants has a case here, so every returned object gets a
            // service identifier.
            switch (this) {
                case WS_USUARIO_LOGIN:
                        json.put(PARAM_SERVICIO, SERVICIO_LOGIN);
                        break;
                case WS_RECORDAR_PW:
                        json.put(PARAM_SERVICIO, SERVICIO_RECOVERY_PASSWORD);
                        break;
                case WS_HANDBOOK_QUESTION:
                    json.put(PARAM_SERVICIO, SERVICIO_HANDBOOK_QUESTION);
                    break;
                case WS_SEARCH:
                    json.put(PARAM_SERVICIO, SERVICIO_SEARCH);
                    break;
                case WS_SYNC_ANOTACIONES:
                    json.put(PARAM_SERVICIO, SERVICIO_SYNC_ANOTACIONES);
                    break;
            }
            // The flavor is added after the switch, so every request carries it; with the
            // BuildConfig shown, the value is "pt".
            json.put(PARAM_APP_FLAVOR, BuildConfig.FLAVOR);
        } catch (JSONException e) {
            // On a JSONException the error is only logged and the object is returned as far as it
            // was filled, so the caller gets no failure signal.
            if (D) Log.e(TAG, "No se pudo construir el JSONWSRequest. El WS fallará.", e);
        }

        return json;
    }

    /**
     * This returns the descriptive name given to the constructor, such as "Search", not the
     * SERVICIO_ identifier sent to the server.
     */
    public String getNombreServicio() { return nombreServicio; }

    public int getMsgError() {
        return msgError;
    }
}
