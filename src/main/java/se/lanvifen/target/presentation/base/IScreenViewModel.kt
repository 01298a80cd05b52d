package se.lanvifen.target.presentation.base

import androidx.compose.runtime.State as q2_2

/**
 * Both values are read by OnScreenNameEvent and OnTopBarActionEvent.
 */
interface IScreenViewModel {
    val screenName: q2_2<String>
    val topBarActions: q2_2<TopBarActions>
}
