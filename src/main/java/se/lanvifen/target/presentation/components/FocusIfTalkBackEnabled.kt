/*
 * Requests focus through the given FocusRequester only while the TalkBack flag is true.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal suspend fun focusIfTalkBackEnabled(
    focusRequester: FocusRequester,
    talkBackEnabled: MutableState<Boolean>,
) {
    // The flag is read once per call, so later changes do not refocus.
    if (talkBackEnabled.value) {
        focusRequester.requestFocus()
    }
}
