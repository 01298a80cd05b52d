package se.lanvifen.target.presentation.base

import androidx.compose.runtime.State as q2_2

/**
 * Offers only the visibility flag for the full-screen loader.
 */
interface ILoadingViewModel {
    val fullScreenLoaderVisible: q2_2<Boolean>
}
