/*
 * Creates a fresh key pair on each call from the configured algorithm settings, using ES256 unless
 * another KeyPairAlgorithmConfig is passed. When debug logging is on, it logs the masked algorithm
 * name first. Any failure during generation is logged and rethrown as an
 * UnsupportedHaapiException.
 */
package se.curity.identityserver.haapi.android.driver.internal

import java.security.KeyPair
import java.security.KeyPairGenerator

import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.driver.KeyPairAlgorithmConfig

internal class EphemeralKeyPairGenerator(private val keyPairAlgorithmConfig: KeyPairAlgorithmConfig = KeyPairAlgorithmConfig.ES256)
    : GenKeyPair
{
    override fun genKeyPair(): KeyPair
    {
        if(HaapiLogger.isDebugEnabled())
        {
            HaapiLogger.debug(javaClass, DriverFollowUpTag.HAAPI_DRIVER_DCR,
                  "Generating an Ephemeral KeyPair using algorithm: " +
                  HaapiLogger.maskedValue(keyPairAlgorithmConfig.jwtAlgorithmName));
        }
        // An unknown algorithm type or a rejected parameter spec lands in the catch below.
        try
        {
            // Inside with, genKeyPair resolves to the KeyPairGenerator's own method, not a
            // recursive call to this one.
            return with(KeyPairGenerator.getInstance(keyPairAlgorithmConfig.algorithmType))
            {
                initialize(keyPairAlgorithmConfig.algorithmParameterSpec)
                genKeyPair()
            }
        }
        catch(e: Exception)
        {
            HaapiLogger.error(javaClass, DriverFollowUpTag.HAAPI_DRIVER_DCR, "Failed generating KeyPair.", e)
            throw HaapiError.UnsupportedHaapiException(e)
        }
    }
}
