package se.lanvifen.target.data.remote.models.auth

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import se.lanvifen.target.data.local.entities.curity.NonceResponse
import se.lanvifen.target.data.local.entities.curity.OAuthToken
import se.lanvifen.target.data.remote.models.identity.OpenIdConfiguration

/**
 * The sign-in server's OAuth endpoints. Every address comes whole from the brand's sign-in
 * configuration or its OpenID configuration, so each call takes its URL.
 */
interface AuthApiService {

    @GET
    suspend fun getOpenIdConfiguration(@Url url: String): Response<OpenIdConfiguration>

    /**
     * Exchanges an authorization code (with its PKCE verifier) for the user's tokens.
     */
    @FormUrlEncoded
    @POST
    suspend fun auth(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): Response<OAuthToken.Token>

    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_secret") deviceSecret: String,
    ): Response<OAuthToken.Token>

    /**
     * Revokes the refresh token; the server answers with an empty body.
     */
    @FormUrlEncoded
    @POST
    suspend fun revokeToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("token") refreshToken: String,
        @Field("client_secret") deviceSecret: String,
    ): Response<Unit>

    @FormUrlEncoded
    @POST
    suspend fun getNonce(
        @Url url: String,
        @Field("id_token") idToken: String,
    ): Response<NonceResponse>
}
