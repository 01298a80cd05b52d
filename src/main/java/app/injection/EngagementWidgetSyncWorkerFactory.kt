/*
 * WorkManager gets EngagementWidgetSyncWorker instances from this factory, which reaches the app
 * component through the SwitchingProvider it was given. The preferences and the widget database
 * are fetched once per worker and shared. The preferences feed four of the sync use cases, and the
 * database yields both widget DAOs. The remaining inputs come straight from the component's
 * accessors, or are built here around its engagement and brand repositories.
 */
package app.injection

import android.content.Context
import androidx.work.WorkerParameters
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.EngagementRepository
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.domain.use_case.engagement.ObserveEngagementsUseCase
import se.lanvifen.target.presentation.customer.engagement.list.WidgetMapper
import se.lanvifen.target.widget.core.domain.use_case.IsWidgetSyncAvailableUseCase
import se.lanvifen.target.widget.core.domain.use_case.IsWidgetSyncEnabledUseCase
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncEnabledUseCase
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncLastUpdatedUseCase
import se.lanvifen.target.widget.engagement.EngagementWidgetsCountUseCase
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesCoreBalanceWidgetDaoFactory
import se.lanvifen.target.widget.engagement.di.DbModule_ProvidesEngagementWidgetDaoFactory
import se.lanvifen.target.widget.engagement.domain.service.EngagementWidgetSyncWorker
import se.lanvifen.target.widget.engagement.domain.service.EngagementWidgetSyncWorker_AssistedFactory

/**
 * Binding 13: builds the widget sync worker when WorkManager runs it, with its use cases made
 * fresh from the component's providers on each run.
 */
class EngagementWidgetSyncWorkerFactory(private val provider: SwitchingProvider<*>) : EngagementWidgetSyncWorker_AssistedFactory {
    override fun create(appContext: Context, params: WorkerParameters): EngagementWidgetSyncWorker {
        // The component is read from the provider on each create call.
        val component = provider.component
        // Results of get() are cast to their types here. A provider holding another type would
        // fail with ClassCastException at this point.
        val preferences = component.targetPreferences.get() as TargetPreferences
        val database = component.widgetEngagementRoomDatabase.get() as WidgetEngagementRoomDatabase
        // The arguments are positional and must follow the worker constructor's order.
        // isLoggedIn() is requested twice: once inside IsWidgetSyncEnabledUseCase and once on its
        // own.
        return EngagementWidgetSyncWorker(
            appContext,
            params,
            component.refreshToken(),
            component.engagements(),
            ObserveEngagementsUseCase(component.engagementRepository.get() as EngagementRepository),
            component.roamingBalance(),
            component.getProducts(),
            DbModule_ProvidesEngagementWidgetDaoFactory.providesEngagementWidgetDao(database),
            DbModule_ProvidesCoreBalanceWidgetDaoFactory.providesCoreBalanceWidgetDao(database),
            component.openIdConfiguration(),
            IsWidgetSyncEnabledUseCase(component.isLoggedIn(), preferences),
            SetWidgetSyncEnabledUseCase(preferences),
            IsWidgetSyncAvailableUseCase(preferences),
            SetWidgetSyncLastUpdatedUseCase(preferences),
            EngagementWidgetsCountUseCase(component.context.get() as Context),
            component.isLoggedIn(),
            WidgetMapper(component.context.get() as Context, component.brandRepository.get() as BrandRepository),
        )
    }
}
