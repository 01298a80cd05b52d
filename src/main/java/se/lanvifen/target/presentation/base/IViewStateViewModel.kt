package se.lanvifen.target.presentation.base

import androidx.compose.runtime.State as q2_2

/**
 * Unlike IViewStateFlowViewModel, viewState here is never null.
 */
interface IViewStateViewModel<T> {
    val viewState: q2_2<T>
}
