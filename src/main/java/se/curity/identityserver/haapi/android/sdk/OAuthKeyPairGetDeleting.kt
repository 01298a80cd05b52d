/*
 * Combines two key pair stores behind one KeyPairGetDeleting, with the optional store taking
 * precedence when a key pair is looked up.
 */
package se.curity.identityserver.haapi.android.sdk

import java.security.KeyPair
import se.curity.identityserver.haapi.android.driver.KeyPairGetDeleting

internal class OAuthKeyPairGetDeleting(
    private val concreteKeyPairGetDeleting: KeyPairGetDeleting,
    private val optionalKeyPairGetDeleting: KeyPairGetDeleting?,
) : KeyPairGetDeleting {
    /**
     * Deletion goes to both stores, the optional one first, so the alias is removed from each.
     */
    override fun deleteKeyPair(alias: String) {
        optionalKeyPairGetDeleting?.deleteKeyPair(alias)
        concreteKeyPairGetDeleting.deleteKeyPair(alias)
    }

    override fun getKeyPair(alias: String): KeyPair? {
        return optionalKeyPairGetDeleting?.getKeyPair(alias)
            ?: concreteKeyPairGetDeleting.getKeyPair(alias)
    }
}
