/*
 * Holds a HAAPI manager and a non-null OAuth token manager for HaapiAccessor.
 */
package se.curity.identityserver.haapi.android.sdk

internal class ConcreteHaapiAccessor(
    override val haapiManager : HaapiManager,
    override val oAuthTokenManager : OAuthTokenManager)  : HaapiAccessor
