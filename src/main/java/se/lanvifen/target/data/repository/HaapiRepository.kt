package se.lanvifen.target.data.repository

import j6.a0_2

import se.braveto.identityserver.haapi.android.sdk.models.Link
import se.braveto.identityserver.haapi.android.sdk.models.OAuthAuthorizationResponseStep
import se.braveto.identityserver.haapi.android.sdk.models.actions.FormActionModel

import si.b_2

interface HaapiRepository {
    val isLoading: a0_2
    val liveStep: a0_2
    val liveOAuthResponse: a0_2
    val clientId: a0_2
    val secret: a0_2
    val isAutoPolling: Boolean

    fun clear()
    fun start()
    fun followLink(link: Link)
    /**
     * parameters defaults to an empty map, so submit(form) is valid on its own.
     */
    fun submit(form: FormActionModel, parameters: Map<String, String> = emptyMap())
    fun refreshAccessToken(refreshToken: String)
    fun fetchAccessToken(authorizationCode: String)
    /**
     * One overload takes a raw authorization code, the other an OAuthAuthorizationResponseStep.
     */
    fun fetchAccessToken(oAuthAuthorizationResponseStep: OAuthAuthorizationResponseStep)
    fun close(): b_2
}
