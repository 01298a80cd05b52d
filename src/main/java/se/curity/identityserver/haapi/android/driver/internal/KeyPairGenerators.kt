/*
 * Holds the provider name for Android's key store, visible only within this file.
 */
package se.curity.identityserver.haapi.android.driver.internal

private const val ANDROID_KEYSTORE = "AndroidKeyStore"
