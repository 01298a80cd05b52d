package se.lanvifen.target.presentation.components

import androidx.compose.runtime.MutableState as z0_2
import androidx.compose.ui.focus.FocusRequester as q_2

internal suspend fun focusIfTalkBackEnabled(
    focusRequester: q_2,
    talkBackEnabled: z0_2<Boolean>,
) {
    // The flag is read once per call, so later changes to it are not observed here.
    if (talkBackEnabled.value) {
        focusRequester.requestFocus()
    }
}
