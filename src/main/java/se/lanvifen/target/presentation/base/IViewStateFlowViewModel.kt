package se.lanvifen.target.presentation.base

import kotlinx.coroutines.flow.StateFlow as c1_2

/**
 * viewState may be null, so callers must handle its absence.
 */
interface IViewStateFlowViewModel<T> {
    val viewState: c1_2<T>?
}
