package se.curity.identityserver.haapi.android.driver.internal

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.security.NoSuchAlgorithmException
import java.util.UUID
import org.jose4j.json.JsonUtil
import org.jose4j.jws.JsonWebSignature
import org.jose4j.lang.StringUtil
import se.curity.identityserver.haapi.android.driver.HaapiLogger

/**
 * This class is responsible for generating a Risk Assessment Json Web Token of type
 * `haapi+client+info+jwt`.
 */
internal class RiskAssessmentManager(val context: Context) {

    /**
     * MODE_PRIVATE keeps the stored device id readable only by this app.
     */
    internal val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    internal val deviceId: String = sharedPreferences
        .getString(PREFS_DEVICE_ID_KEY, null)
        .let {
            // A random UUID is created only when none is stored, then persisted with apply(),
            // which writes asynchronously; later instances reuse the same id.
            it ?: UUID.randomUUID().toString().also {
                sharedPreferences.edit().putString(PREFS_DEVICE_ID_KEY, it).apply()
            }
        }

    internal val applicationId: String = context.packageName

    /**
     * For a device reporting release "13" this gives "ANDROID 13".
     */
    internal val deviceOS = "ANDROID ${Build.VERSION.RELEASE}"

    internal val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Fixed string sent in the token; it changes only when this line is edited.
     */
    internal val driverVersion = "se.curity.identityserver.haapi.android.driver:4.5.1"

    /**
     * Generates a DPoP proof compatible Risk Assessment JWT.
     *
     * @param dpopProof DPoP proof string whose hash is included in the token
     * @param dpopHelper DPoP Helper providing the JWS algorithm and the signing key
     */
    @Throws(NoSuchAlgorithmException::class)
    fun generateRiskAssessmentJWT(
        dpopProof: String,
        dpopHelper: DpopHelper
    ): String {
        HaapiLogger.debug(
            javaClass,
            DriverFollowUpTag.HAAPI_DRIVER_FLOW,
            "Generating Dpop proof of possession for Risk Assessment"
        )

        // Device details are nested as one object under the "app" claim rather than as top-level
        // claims.
        val deviceInfo = LinkedHashMap<String, Any>().apply {
            put(APPLICATION_ID_JSON_KEY, applicationId)
            put(DEVICE_OS_JSON_KEY, deviceOS)
            put(DEVICE_MODEL_JSON_KEY, deviceModel)
            put(DEVICE_ID_JSON_KEY, deviceId)
            put(DRIVER_VERSION_JSON_KEY, driverVersion)
        }

        // The "dph" claim holds a hash of this exact proof, binding the token to it: a different
        // proof gives a different value.
        val dpopHash = dpopProof.base64UrlEncodedsOfSha256Hash()
        val jwsBuilder = JsonWebSignature().apply {
            // JSON payload, encoded with the builder's character encoding
            payloadBytes = StringUtil.getBytesUnchecked(
                JsonUtil.toJson(
                    mapOf(
                        CLAIM_DPOP_HASH to dpopHash,
                        CLAIM_APP to deviceInfo
                    )
                ),
                payloadCharEncoding
            )

            // typ Header Parameter
            setHeader("typ", TYPE_APP_INFO)

            // alg Header Parameter
            val jwsAlgorithm = dpopHelper.jwsAlgorithm
            algorithmHeaderValue = jwsAlgorithm

            // client key
            val privateKey = dpopHelper.keyPair.private
            // The token is signed with the DPoP key pair's private key, with "alg" taken from the
            // same helper so header and key stay consistent.
            key = privateKey
        }
        // Compact form: header, payload and signature joined by dots.
        return jwsBuilder.compactSerialization
    }

    companion object {
        /**
         * Custom claim to abstract specificities regarding the client device.
         */
        const val CLAIM_APP = "app"

        /**
         * Custom claim holding a hash of the DPoP proof.
         */
        const val CLAIM_DPOP_HASH = "dph"

        /**
         * Risk Assessment JWT json field name for the application id.
         */
        const val APPLICATION_ID_JSON_KEY = "appId"

        /**
         * Risk Assessment JWT json field name for the device identifier.
         */
        const val DEVICE_ID_JSON_KEY = "deviceIdentifier"

        /**
         * Risk Assessment JWT json field name for the device operating system.
         */
        const val DEVICE_OS_JSON_KEY = "deviceOs"

        /**
         * Risk Assessment JWT json field name for the device model.
         */
        const val DEVICE_MODEL_JSON_KEY = "deviceModelName"

        /**
         * Risk Assessment JWT json field name for the driver version.
         */
        const val DRIVER_VERSION_JSON_KEY = "driverVersion"

        /**
         * Shared preferences name and key used for the device id.
         */
        const val SHARED_PREFERENCES_NAME = "se.curity.identityserver.haapi:RiskAssessmentManagerInfo"
        const val PREFS_DEVICE_ID_KEY = "se:curity:risk-assess:deviceId"

        /**
         * `typ` JOSE header parameter for the risk assessment JWT.
         */
        const val TYPE_APP_INFO = "haapi+client+info+jwt"
    }
}
