package se.curity.identityserver.haapi.android.driver

import java.security.KeyPair

/**
 * This protocol outlines how to perform the actions of reading and deleting the keypair for a given alias.
 */
interface KeyPairGetDeleting {
    /**
     * Delete the KeyPair for an alias
     */
    fun deleteKeyPair(keyAlias: String)

    /**
     * Reads a KeyPair from the secret store, otherwise returns null
     */
    fun getKeyPair(keyAlias: String): KeyPair?
}
