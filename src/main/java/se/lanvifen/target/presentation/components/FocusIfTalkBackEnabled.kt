package se.lanvifen.target.presentation.components

import g1.z0_2
import x1.q_2

internal suspend fun focusIfTalkBackEnabled(
    focusRequester: q_2,
    talkBackEnabled: z0_2<Boolean>,
) {
    // The flag is read once per call, so later changes to it are not observed here.
    if (talkBackEnabled.value) {
        q_2.b(focusRequester)
    }
}
