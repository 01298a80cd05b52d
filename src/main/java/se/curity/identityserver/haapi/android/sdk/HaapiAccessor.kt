package se.curity.identityserver.haapi.android.sdk

/**
 * Interface for the entry point to accessing the HAAPI and OAuth managers needed to start this flow.
 */
interface HaapiAccessor {
    /**
     * The HAAPI manager for this configuration.
     * @see HaapiManager
     */
    val haapiManager : HaapiManager

    /**
     * The OAuth manager for this configuration, if one is required.
     * @see OAuthTokenManager
     * @see OidcTokenManager
     */
    val oAuthTokenManager : OAuthTokenManager?
}
