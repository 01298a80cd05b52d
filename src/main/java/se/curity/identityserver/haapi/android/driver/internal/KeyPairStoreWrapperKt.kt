@file:JvmName("KeyPairStoreWrapperKt")

package se.curity.identityserver.haapi.android.driver.internal

/**
 * Name of the `KeyStore` where Android stores its KeyPairs.
 */
private const val ANDROID_KEYSTORE = "AndroidKeyStore"
