/*
 * Declares how a HaapiAccessor is loaded from a Curity brand configuration and Context, with a
 * force flag, and how it is closed.
 */
package se.lanvifen.target.data.repository

import android.content.Context

import se.curity.identityserver.haapi.android.sdk.HaapiAccessor

interface HaapiAccessorRepository {
    suspend fun load(configuration: BrandRepository.Curity, context: Context, force: Boolean): HaapiAccessor
    fun close()
}
