package app.injection

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import se.lanvifen.target.widget.engagement.EngagementAppWidgetReceiver_GeneratedInjector
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository

/**
 * What the app-wide component offers to Hilt's runtime: the application's and the widget
 * receiver's injection, the widget's entry point and the builder of the activity-retained
 * component that activities and their view models come from.
 */
abstract class ComponentBase :
    SingletonComponent,
    GeneratedComponent,
    LandetorApp_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    EngagementAppWidgetReceiver_GeneratedInjector,
    EngagementWidgetRepository.EngagementWidgetRepositoryEntryPoint
