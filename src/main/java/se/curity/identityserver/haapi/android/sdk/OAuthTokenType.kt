/*
 * Pairs each token kind with its lowercase hint string.
 */
package se.curity.identityserver.haapi.android.sdk

internal enum class OAuthTokenType(val hint: String) {
  AccessToken("access_token"), RefreshToken("refresh_token")
}
