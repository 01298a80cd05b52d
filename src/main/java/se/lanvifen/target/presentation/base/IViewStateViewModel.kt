/*
 * Same view-state contract as IViewStateFlowViewModel, but backed by Compose State.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.runtime.State

interface IViewStateViewModel<T> {
    val viewState: State<T>
}
