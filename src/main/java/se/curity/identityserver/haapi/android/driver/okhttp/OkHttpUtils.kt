package se.curity.identityserver.haapi.android.driver.okhttp

import okhttp3.OkHttpClient
import se.curity.identityserver.haapi.android.driver.HaapiTokenManager

/**
 * This adds an application interceptor, which allows the retry's second proceed. The token
 * manager's isAllowedUri decides which requests get HAAPI headers.
 */
object OkHttpUtils {
    /**
     * Add the HAAPI interceptor to the OkHttpClient that will transparently add HAAPI headers to outgoing
     * requests to allowed hosts.
     * @param tokenManager Must be the TokenManager instance used for making token-bound HAAPI requests
     */
    @JvmStatic
    fun OkHttpClient.Builder.addHaapiInterceptor(tokenManager: HaapiTokenManager): OkHttpClient.Builder =
        this.addInterceptor(OkHttpHaapiInterceptor(tokenManager, tokenManager.config.isAllowedUri))
}
