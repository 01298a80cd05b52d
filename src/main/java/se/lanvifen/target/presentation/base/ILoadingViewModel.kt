/*
 * Exposes, as Compose state, whether a full-screen loader should be shown.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.runtime.State

interface ILoadingViewModel {
    val fullScreenLoaderVisible: State<Boolean>
}
