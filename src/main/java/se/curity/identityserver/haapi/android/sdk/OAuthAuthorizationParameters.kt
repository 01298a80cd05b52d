/*
 * Holds optional OAuth authorization request settings and writes them as query parameters onto a
 * caller's Uri builder, skipping empty lists and a null nonce.
 */
package se.curity.identityserver.haapi.android.sdk

import android.net.Uri

data class OAuthAuthorizationParameters(
  val scope: List<String> = listOf(),
  val nonce: String? = null,
  val acrValues: List<String> = listOf(),
  var extraRequestParameters: Map<String, String> = mapOf()
) {
  internal fun appendTo(uriBuilder: Uri.Builder) {
    // Scope and acr values are joined with single spaces, so ["openid", "email"] becomes "openid
    // email".
    if (scope.isNotEmpty()) {
      uriBuilder.appendQueryParameter("scope", scope.joinToString(" "))
    }
    if (nonce != null) {
      uriBuilder.appendQueryParameter("nonce", nonce)
    }
    if (acrValues.isNotEmpty()) {
      uriBuilder.appendQueryParameter("acr_values", acrValues.joinToString(" "))
    }
    for ((key, value) in extraRequestParameters) {
      uriBuilder.appendQueryParameter(key, value)
    }
  }
}
