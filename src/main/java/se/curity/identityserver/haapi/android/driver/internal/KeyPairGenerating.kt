package se.curity.identityserver.haapi.android.driver.internal

import java.security.KeyPair

import se.curity.identityserver.haapi.android.driver.KeyPairGetDeleting

/**
 * Adds key pair creation to get and delete.
 */
interface KeyPairGenerating : KeyPairGetDeleting {
    fun generateKeyPair(alias: String): KeyPair
}
