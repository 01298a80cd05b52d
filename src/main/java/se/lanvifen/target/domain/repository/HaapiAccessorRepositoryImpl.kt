/*
 * Caches a single HaapiAccessor and reuses it across load calls until a forced load or close
 * releases it. On a cache miss, load builds a factory from the brand's Curity configuration. When
 * the device secret, template client id, registration path and endpoint URI are all present, the
 * factory is set for dynamic client registration with secret client authentication. Otherwise it
 * keeps whatever toHaapiConfiguration produced.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import se.curity.identityserver.haapi.android.driver.ClientAuthenticationMethodConfiguration
import se.curity.identityserver.haapi.android.sdk.DcrConfiguration
import se.curity.identityserver.haapi.android.sdk.HaapiAccessor
import se.curity.identityserver.haapi.android.sdk.HaapiAccessorFactory
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.HaapiAccessorRepository
import se.lanvifen.target.domain.util.toHaapiConfiguration

class HaapiAccessorRepositoryImpl : HaapiAccessorRepository {

    private var accessor: HaapiAccessor? = null

    override suspend fun load(
        configuration: BrandRepository.Curity,
        context: Context,
        force: Boolean
    ): HaapiAccessor {

        if (force) {
            // The old manager is closed before the reference is dropped, so a forced load never
            // leaves a live manager unreferenced.
            accessor?.haapiManager?.close()
            accessor = null
        }

        if (accessor != null) {
            // A cached accessor is returned as is, and the configuration and context passed to
            // this call are ignored.
            return accessor!!
        }

        val haapiConfiguration = configuration.toHaapiConfiguration()
        val accessorFactory = HaapiAccessorFactory(haapiConfiguration)

        // Holding the endpoint in a local val lets the null check below smart-cast it, so it can
        // be passed as non-null.
        val dcrEndpoint = configuration.dcrClientRegistrationEndpointUri

        // Private Client - Dynamic Client Registration
        if (!configuration.deviceSecret.isNullOrEmpty() &&
            configuration.dcrTemplateClientId.isNullOrEmpty().not() &&
            configuration.dcrClientRegistrationEndpointPath.isNullOrEmpty().not() &&
            dcrEndpoint != null
        ) {

            val dcrConfig = DcrConfiguration(
                configuration.dcrTemplateClientId!!,
                dcrEndpoint,
                context
            )

            accessorFactory
                .setDcrConfiguration(dcrConfig)
                .setClientAuthenticationMethodConfiguration(
                    ClientAuthenticationMethodConfiguration.Secret(
                        configuration.deviceSecret!!
                    )
                )
        }

        // The new accessor is stored before it is returned, so the next load without force reuses
        // it.
        accessor = accessorFactory.create()
        return accessor!!
    }

    override fun close() {
        // After close, the next load builds a new accessor whether or not force is set.
        accessor?.haapiManager?.close()
        accessor = null
    }
}
