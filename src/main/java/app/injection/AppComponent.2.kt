package app.injection

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import se.lanvifen.target.widget.engagement.domain.service.EngagementWidgetSyncWorker
import se.lanvifen.target.data.remote.models.customer.balances.BalanceMapper
import se.lanvifen.target.data.repository.CoreBalancesRepository
import se.lanvifen.target.data.repository.SharedRoamingRepository
import se.lanvifen.target.domain.use_case.balances.GetCoreBalancesUseCase
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase
import se.lanvifen.target.widget.engagement.EngagementAppWidgetReceiver
import se.lanvifen.target.widget.engagement.EngagementAppWidgetReceiver_MembersInjector
import se.lanvifen.target.widget.engagement.EngagementWidgetUpdater
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesCoreBalanceWidgetDaoFactory
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesEngagementWidgetDaoFactory
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesGlanceWidgetDaoFactory
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository


/*
 * Lines of AppComponent that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into AppComponent once those classes build; then this piece is deleted.
 */
class AppComponent_2 {
    /**
     * Balances are fetched through a fresh GetCoreBalancesUseCase and mapped with a BalanceMapper
     * bound to the provided Context.
     */
    fun roamingBalance() =
        GetRoamingBalanceUseCase(
            sharedRoamingRepository.get() as SharedRoamingRepository,
            GetCoreBalancesUseCase(coreBalancesRepository.get() as CoreBalancesRepository),
            BalanceMapper(context.get() as Context),
        )

    /**
     * The three DAOs are each taken from widgetEngagementRoomDatabase.get(), so they come from whichever
     * database that provider returns. The application context is passed straight through as the
     * repository's context.
     */
    override fun widgetRepository(): EngagementWidgetRepository =
        EngagementWidgetRepository(
            ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule),
            DbModule_ProvidesEngagementWidgetDaoFactory.providesEngagementWidgetDao(widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase),
            DbModule_ProvidesCoreBalanceWidgetDaoFactory.providesCoreBalanceWidgetDao(widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase),
            DbModule_ProvidesGlanceWidgetDaoFactory.providesGlanceWidgetDao(widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase),
            sessionRepository.get() as SessionRepository,
        )
    /**
     * Fills the receiver's updater from engagementWidgetUpdater. Members of a receiver that never
     * goes through this call are left unset.
     */
    override fun injectEngagementAppWidgetReceiver(receiver: EngagementAppWidgetReceiver) {
        EngagementAppWidgetReceiver_MembersInjector.injectUpdater(receiver, engagementWidgetUpdater.get() as EngagementWidgetUpdater)
    }

}
