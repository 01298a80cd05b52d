@file:JvmName("HaapiTokenManagerKt")

package se.braveto.identityserver.haapi.android.driver

import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/**
 * One manager per alias. ConcurrentHashMap allows lookups from several threads.
 */
private val tokenManagersByAlias = ConcurrentHashMap<String, HaapiTokenManager>()
private val DEFAULT_VALIDITY_DELTA = Duration.ofSeconds(10)

private const val HAAPI_SCOPE = "urn:se:braveto:scopes:haapi"
