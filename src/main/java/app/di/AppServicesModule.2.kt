package app.di

import se.lanvifen.target.data.remote.models.customer.product_settings.CustomerProductSettingsApi
import se.lanvifen.target.data.remote.models.roaming.SharedRoamingApi
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.DeveloperSettingsRepository
import se.lanvifen.target.data.repository.ProductSettingsRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.repository.SharedRoamingRepository
import se.lanvifen.target.domain.repository.ProductSettingsRepositoryImpl
import se.lanvifen.target.domain.repository.ProductSettingsRepositoryMocked
import se.lanvifen.target.domain.repository.SharedRoamingRepositoryImpl
import se.lanvifen.target.domain.repository.SharedRoamingRepositoryMocked


/*
 * Lines of AppServicesModule that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into AppServicesModule once those classes build; then this piece is deleted.
 */
abstract class AppServicesModule_2 {
    companion object {
        @JvmStatic
        fun provideProductSettingsRepository(
            module: AppModule,
            api: CustomerProductSettingsApi,
            developerSettingsRepository: DeveloperSettingsRepository,
            brandRepository: BrandRepository,
            sessionRepository: SessionRepository,
            context: Context,
        ): ProductSettingsRepository {
            // The mock flag is read once, when this provider runs, not per request. Toggling the
            // developer setting afterwards leaves an already provided repository unchanged. The
            // API is still a required parameter, so it is built even when the mocked repository is
            // chosen.
            return if (developerSettingsRepository.mockedProductSettings) {
                ProductSettingsRepositoryMocked(context)
            } else {
                ProductSettingsRepositoryImpl(api, brandRepository, sessionRepository)
            }
        }

        @JvmStatic
        fun provideSharedRoamingRepository(
            module: AppModule,
            sharedRoamingApi: SharedRoamingApi,
            developerSettingsRepository: DeveloperSettingsRepository,
            context: Context,
        ): SharedRoamingRepository {
            // Same rule as for product settings: the roaming mock flag is read only here, and
            // sharedRoamingApi must be supplied even when the mocked repository is returned.
            return if (developerSettingsRepository.mockedRoaming) {
                SharedRoamingRepositoryMocked(context)
            } else {
                SharedRoamingRepositoryImpl(sharedRoamingApi)
            }
        }
    }
}
