/*
 * Declares a view model contract exposing its BaseEvent stream as a SharedFlow.
 */
package se.lanvifen.target.presentation.base

import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

public interface IEventViewModel {

    public val eventFlow: SharedFlow<BaseEvent>

}
