/*
 * Defines the driver's typed failures, each carrying an error code and a description that together
 * form the exception message as "error: description". toString renders every subtype as a JSON
 * object with error, errorDescription and class. Subtypes that wrap a system exception keep it in
 * a field, and UnsupportedHaapiException also adds it to that JSON.
 */
package se.curity.identityserver.haapi.android.driver.internal

import org.json.JSONObject

internal sealed class HaapiError(val error: String, val errorDescription: String) :
    RuntimeException("$error: $errorDescription")
{
    class UnsupportedDeviceException(error: String, errorDescription: String) : HaapiError(error, errorDescription)

    /**
     * With the default empty code and description, the message is just ": ".
     */
    class UnsupportedHaapiException(val systemException: Exception, error: String = "",
                                    errorDescription: String = "") :
        HaapiError(error, errorDescription)
    {
        /**
         * Parses the base class JSON back into an object so systemException can be added as one
         * more key.
         */
        override fun toString(): String =
            JSONObject(super.toString()).run {
                put("systemException", systemException.toString())
                toString()
            }

    }

    class UnexpectedException(val systemException: Exception,
                              errorDescription: String,
                              error: String = "Unsupported exception") : HaapiError(error, errorDescription)

    class UseDpopNonceException(error: String,
                                errorDescription: String,
                                val dpopNonce: String) : HaapiError(error, errorDescription)

    class GenericErrorException(error: String,
                                errorDescription: String) : HaapiError(error, errorDescription)

    /**
     * The default description embeds the string form of the wrapped exception.
     */
    class KeyStoreException(val systemException: Exception,
                            error: String = "KeyStore exception",
                            errorDescription: String = "Using the KeyStore produces this exception: $systemException. " +
                                                       "Attestation cannot be supported.") :
        HaapiError(error, errorDescription)

    override fun toString(): String =
        JSONObject().apply {
            put("error", error)
            put("errorDescription", errorDescription)
            put("class", javaClass.toString())
        }.toString()
}
