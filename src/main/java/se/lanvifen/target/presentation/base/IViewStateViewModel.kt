package se.lanvifen.target.presentation.base

import g1.q2_2

/**
 * Unlike IViewStateFlowViewModel, viewState here is never null.
 */
interface IViewStateViewModel<T> {
    val viewState: q2_2<T>
}
