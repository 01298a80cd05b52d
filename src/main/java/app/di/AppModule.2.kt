package app.di

import se.lanvifen.target.data.remote.models.customer.balances.CoreBalancesApi
import se.lanvifen.target.data.remote.models.customer.engagements.CustomerEngagementsApi
import se.lanvifen.target.data.repository.CoreBalancesRepository
import se.lanvifen.target.data.repository.EngagementRepository
import se.lanvifen.target.domain.repository.CoreBalancesRepositoryImpl
import se.lanvifen.target.domain.repository.CoreBalancesRepositoryMocked
import se.lanvifen.target.domain.repository.EngagementRepositoryImpl
import se.lanvifen.target.domain.repository.EngagementRepositoryMocked
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase


/*
 * Lines of AppModule that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into AppModule once those classes build; then this piece is deleted.
 */
abstract class AppModule_2 {
    companion object {
        @JvmStatic
        fun provideEngagementRepository(
            module: AppModule,
            api: CustomerEngagementsApi,
            developerSettingsRepository: DeveloperSettingsRepository,
            widgetDatabase: WidgetEngagementRoomDatabase,
            sessionRepository: SessionRepository,
            context: Context,
        ): EngagementRepository =
            if (developerSettingsRepository.mockedEngagement) EngagementRepositoryMocked(context, sessionRepository)
            else EngagementRepositoryImpl(api, widgetDatabase, sessionRepository)

        @JvmStatic
        fun provideCoreBalancesRepository(
            module: AppModule,
            api: CoreBalancesApi,
            developerSettingsRepository: DeveloperSettingsRepository,
            context: Context,
        ): CoreBalancesRepository =
            if (developerSettingsRepository.mockedBalances) CoreBalancesRepositoryMocked(context)
            else CoreBalancesRepositoryImpl(api)

    }
}
