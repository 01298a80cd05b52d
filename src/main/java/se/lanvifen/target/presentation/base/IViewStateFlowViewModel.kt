/*
 * Exposes a view model's screen state of type T as a StateFlow.
 */
package se.lanvifen.target.presentation.base

import kotlinx.coroutines.flow.StateFlow

interface IViewStateFlowViewModel<T> {
    val viewState: StateFlow<T>
}
