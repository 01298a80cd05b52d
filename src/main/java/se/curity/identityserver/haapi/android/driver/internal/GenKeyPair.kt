/*
 * Lets callers obtain key pairs without depending on a particular generation method.
 */
package se.curity.identityserver.haapi.android.driver.internal

import java.security.KeyPair

interface GenKeyPair
{
    fun genKeyPair(): KeyPair
}
