/*
 * Declares a Curity HAAPI authentication flow. State is published as LiveData, while start,
 * followLink, submit and the token calls return nothing and drive the flow.
 */
package se.lanvifen.target.data.repository


import se.curity.identityserver.haapi.android.sdk.models.Link
import se.curity.identityserver.haapi.android.sdk.models.OAuthAuthorizationResponseStep
import se.curity.identityserver.haapi.android.sdk.models.actions.FormActionModel

import io.reactivex.rxjava3.core.Completable
import androidx.lifecycle.LiveData
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.curity.identityserver.haapi.android.sdk.models.oauth.TokenResponse
import java.util.Optional

interface HaapiRepository {
    val isLoading: LiveData<Boolean>
    /**
     * The Result is nullable, so observers see three states: null, success and failure.
     */
    val liveStep: LiveData<Result<HaapiResponse>?>
    val liveOAuthResponse: LiveData<Result<TokenResponse>?>
    val clientId: LiveData<Optional<String>>
    val secret: LiveData<Optional<String>>
    val isAutoPolling: Boolean

    fun clear()
    fun start()
    fun followLink(link: Link)
    /**
     * When no parameters are given, the form is submitted with an empty map.
     */
    fun submit(form: FormActionModel, parameters: Map<String, String> = emptyMap())
    fun refreshAccessToken(refreshToken: String)
    fun fetchAccessToken(authorizationCode: String)
    fun fetchAccessToken(oAuthAuthorizationResponseStep: OAuthAuthorizationResponseStep)
    /**
     * Unlike HaapiAccessorRepository.close, this close returns a Completable that callers must
     * subscribe to.
     */
    fun close(): Completable
}
