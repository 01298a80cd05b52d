package app.injection

import se.lanvifen.target.widget.engagement.EngagementAppWidgetReceiver_GeneratedInjector
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository

/*
 * Lines of ComponentBase that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into ComponentBase's supertypes once those classes build; then this piece is deleted.
 */
abstract class ComponentBase_2 :
    EngagementAppWidgetReceiver_GeneratedInjector,
    EngagementWidgetRepository.EngagementWidgetRepositoryEntryPoint
