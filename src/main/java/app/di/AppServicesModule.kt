/*
 * Supplies app-wide services through static factory methods on a companion object: preferences,
 * session, file storage, analytics, product settings and shared roaming. The TargetPreferences
 * built from a Context is handed to both the session repository and the analytics service, so the
 * preferences must be provided before either of them. Two providers pick a mocked or a
 * network-backed repository by reading a flag on DeveloperSettingsRepository. Every provider takes
 * the module argument but none of them reads it.
 */
package app.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import se.lanvifen.target.analytics.repository.AnalyticsRepository
import se.lanvifen.target.analytics.services.FirebaseAnalyticsService
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.repository.AppConsentRepository
import se.lanvifen.target.domain.repository.FileRepositoryImpl
import se.lanvifen.target.domain.repository.SessionRepositoryImpl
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
abstract class AppServicesModule {

    companion object {

        /**
         * Each call builds a new TargetPreferences, so whether the app shares one instance depends
         * on how the caller scopes this provider.
         */
        @JvmStatic
        fun provideTargetPreferences(module: AppModule, context: Context): TargetPreferences =
            TargetPreferences(context)

        /**
         * The return type is the concrete SessionRepositoryImpl rather than the SessionRepository
         * interface that other providers here take as a parameter.
         */
        @JvmStatic
        fun provideSessionRepository(
            module: AppModule,
            targetPreferences: TargetPreferences
        ): SessionRepositoryImpl =
            SessionRepositoryImpl(targetPreferences)

        @JvmStatic
        fun provideFileRepository(module: AppModule, context: Context): FileRepositoryImpl {
            return FileRepositoryImpl(context)
        }

        /**
         * FirebaseAnalytics.getInstance returns the process-wide instance, so repeated calls hand
         * back the same object.
         */
        @JvmStatic
        fun provideFirebaseAnalytics(module: AppModule, context: Context): FirebaseAnalytics {
            return FirebaseAnalytics.getInstance(context)
        }

        @JvmStatic
        fun provideFirebaseAnalyticsService(
            module: AppModule,
            analyticsRepository: AnalyticsRepository,
            analytics: FirebaseAnalytics,
            targetPreferences: TargetPreferences,
            appConsentRepository: AppConsentRepository,
        ): FirebaseAnalyticsService {
            // The constructor takes the consent repository before the preferences, which is the
            // reverse of this method's parameter order; keep the positions matched if either
            // signature changes.
            return FirebaseAnalyticsService(
                analyticsRepository,
                analytics,
                appConsentRepository,
                targetPreferences
            )
        }

        @JvmStatic
        fun provideProductSettingsRepository(
            module: AppModule,
            api: CustomerProductSettingsApi,
            developerSettingsRepository: DeveloperSettingsRepository,
            brandRepository: BrandRepository,
            sessionRepository: SessionRepository,
            context: Context,
        ): ProductSettingsRepository {
            // The flag is read only when this provider runs, so toggling it afterwards does not
            // replace a repository that has already been handed out.
            return if (developerSettingsRepository.mockedProductSettings) {
                // The mocked branch needs only the Context, and the api, brand and session
                // arguments go unused.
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
            // This works the same way as the product-settings choice. The roaming flag is read
            // once per call, and the mocked branch ignores sharedRoamingApi.
            return if (developerSettingsRepository.mockedRoaming) {
                SharedRoamingRepositoryMocked(context)
            } else {
                SharedRoamingRepositoryImpl(sharedRoamingApi)
            }
        }
    }

}
