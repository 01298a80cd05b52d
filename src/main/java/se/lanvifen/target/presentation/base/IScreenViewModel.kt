/*
 * Compose state holding a screen's title and its top bar actions.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.runtime.State

interface IScreenViewModel {
    val screenName: State<String>
    val topBarActions: State<TopBarActions>
}
