package se.curity.identityserver.haapi.android.driver

/**
 * [keyAlias] an alias that will help identify a keypair
 * [keyPairAlgorithmConfig] value declares the algorithm that should be used when generating the key pair
 * [storage] object that complies with `Storage` protocol. This can be implemented by the Application
 * developer if a different persistence is desired
 * [currentTimeMillisProvider] an action that can be hooked by the application in order to provide a custom time to the HaapiDriver.
 */
data class TokenBoundConfiguration(
    val keyAlias: String,
    val keyPairAlgorithmConfig: KeyPairAlgorithmConfig,
    val storage: Storage,
    val currentTimeMillisProvider: () -> Long
)
