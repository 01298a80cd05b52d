/*
 * Models the two token endpoint response shapes, a Token and an Error, under one sealed type.
 * Token decodes its id token lazily and answers expiry questions from expiresInMillis and the time
 * elapsed since updated.
 */
package se.lanvifen.target.data.local.entities.curity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import kotlinx.serialization.Serializable

@Serializable
sealed class OAuthToken {

    @Serializable
    @JsonClass(generateAdapter = true)
    data class Token(
        @Json(name = "access_token")
        val accessToken: String?,
        @Json(name = "expires_in")
        val expiresInMillis: Long?,
        @Json(name = "id_token")
        val idToken: String?,
        @Json(name = "scope")
        val scope: String?,
        @Json(name = "token_type")
        val tokenType: String?,
        @Json(name = "refresh_token")
        val refreshToken: String?,
        val updated: Long = System.currentTimeMillis()
    ) {
        /**
         * Decoded once, on first access.
         */
        val jwt: Jwt? by lazy {
            idToken?.let { Jwt(it) }
        }

        val jwtPayload: JwtPayload? by lazy {
            jwt?.userData
        }

        /**
         * For 60000 read 20000 ms after updated this gives 40000, floored at 0; a null lifetime
         * gives 0.
         */
        fun getExpiresIn(): Long = maxOf(Duration.ofMillis(expiresInMillis
                ?: 0).toMillis() - (System.currentTimeMillis() - updated), 0L)

        fun getRefreshTokenValid() = !refreshToken.isNullOrEmpty()

        /**
         * A null lifetime counts as expired once any time has passed.
         */
        fun isAccessTokenExpired() = (expiresInMillis
                ?: 0L) < System.currentTimeMillis() - updated

        /**
         * exp is in seconds; no id token or payload counts as expired.
         */
        fun isIdTokenExpired(): Boolean {
            jwtPayload?.let {
                return it.exp < System.currentTimeMillis() / 1000
            } ?: return true
        }

        /**
         * Turns true 30 s early: for 60000, once over 30000 ms have elapsed.
         */
        fun isTimeToRefreshToken(): Boolean {
            val offset = Duration.ofSeconds(30).toMillis()
            return Duration.ofMillis(expiresInMillis
                    ?: 0).toMillis() - offset < System.currentTimeMillis() - updated
        }
    }

    @Serializable
    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "error")
        val error: String?,
        @Json(name = "error_description")
        val errorDescription: String?
    )

}
