package app.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import se.lanvifen.target.analytics.repository.AnalyticsRepository
import se.lanvifen.target.analytics.services.FirebaseAnalyticsService
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.repository.AppConsentRepository
import se.lanvifen.target.domain.repository.FileRepositoryImpl
import se.lanvifen.target.domain.repository.SessionRepositoryImpl
abstract class AppServicesModule {

    companion object {

        @JvmStatic
        fun provideTargetPreferences(module: AppModule, context: Context): TargetPreferences =
            TargetPreferences(context)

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

        @JvmStatic
        fun provideFirebaseAnalytics(module: AppModule, context: Context): FirebaseAnalytics {
            // getInstance returns the process-wide Firebase Analytics instance, so repeated calls
            // share one object.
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
            // The constructor takes appConsentRepository before targetPreferences, which is the
            // reverse of this method's parameter order.
            return FirebaseAnalyticsService(
                analyticsRepository,
                analytics,
                appConsentRepository,
                targetPreferences
            )
        }

    }

}
