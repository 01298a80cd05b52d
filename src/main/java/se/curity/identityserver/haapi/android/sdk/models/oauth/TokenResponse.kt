/*
 * Sealed root for token responses, each of which converts to JSON.
 */
package se.curity.identityserver.haapi.android.sdk.models.oauth

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable

sealed interface TokenResponse : JsonObjectable
