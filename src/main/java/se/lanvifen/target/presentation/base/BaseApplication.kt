/*
 * Gives the app a base that forwards loading and closing of the HAAPI accessor to a repository
 * each subclass supplies. Subclasses must also provide the WorkManager configuration and an
 * optional Curity configuration.
 */
package se.lanvifen.target.presentation.base

import android.app.Application
import androidx.work.Configuration
import se.curity.identityserver.haapi.android.sdk.HaapiAccessor
import se.lanvifen.target.data.app.HaapiApplication
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.HaapiAccessorRepository

abstract class BaseApplication : Application(), Configuration.Provider, HaapiApplication {

    override suspend fun loadAccessor(
        configuration: BrandRepository.Curity,
        force: Boolean
    ): HaapiAccessor {
        // Passes this application to the repository along with the configuration, and forwards the
        // force flag unchanged.
        return getHaapiAccessorRepository().load(configuration, this, force)
    }

    override fun closeAccessor() {
        getHaapiAccessorRepository().close()
    }

    abstract override val workManagerConfiguration: Configuration

    abstract fun getHaapiAccessorRepository(): HaapiAccessorRepository

    abstract fun getCurityConfiguration(): BrandRepository.Curity?

}
