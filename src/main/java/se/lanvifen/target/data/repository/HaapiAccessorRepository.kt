package se.lanvifen.target.data.repository

import android.content.Context

import se.braveto.identityserver.haapi.android.sdk.HaapiAccessor

interface HaapiAccessorRepository {
    /**
     * load suspends and must run in a coroutine; close does not.
     */
    suspend fun load(configuration: BrandRepository.Braveto, context: Context, force: Boolean): HaapiAccessor
    fun close()
}
