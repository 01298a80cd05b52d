package se.curity.identityserver.haapi.android.sdk.internal

/**
 * Blueprint for how to access the raw JSON string for the
 * deserialized object, as received from the HAAPI service.
 */
interface RawJsonRepresentable {
    /**
     * Filled from JSONObject.toString(), so spacing and key order may differ from the wire.
     */
    val rawJsonString: String
}
