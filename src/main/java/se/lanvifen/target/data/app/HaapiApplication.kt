/*
 * Defines loading a HaapiAccessor from a Curity brand configuration as a suspending call with a
 * force flag, and closing it again.
 */
package se.lanvifen.target.data.app

import se.curity.identityserver.haapi.android.sdk.HaapiAccessor
import se.lanvifen.target.data.repository.BrandRepository

interface HaapiApplication {

    suspend fun loadAccessor(
        configuration: BrandRepository.Curity,
        force: Boolean,
    ): HaapiAccessor

    fun closeAccessor()
}
