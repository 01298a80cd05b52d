package se.lanvifen.target.presentation.base

import kotlinx.coroutines.flow.StateFlow as c1_2

interface IViewStateFlowViewModel<T> {
    val viewState: c1_2<T>
}
