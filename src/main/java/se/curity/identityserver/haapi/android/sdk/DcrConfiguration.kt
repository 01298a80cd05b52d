package se.curity.identityserver.haapi.android.sdk

import android.content.Context
import java.net.URI

/**
 * Bundle containing all the data needed to perform DCR using this library.
 *
 * @param templateClientId The client ID of the client configured as a template on the AS.
 * @param clientRegistrationEndpointUri The URI to the AS's client registration endpoint.
 */
data class DcrConfiguration(
   val templateClientId: String,
   val clientRegistrationEndpointUri: URI,
   val context: Context,
)
