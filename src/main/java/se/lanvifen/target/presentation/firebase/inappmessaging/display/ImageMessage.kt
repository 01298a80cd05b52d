package se.lanvifen.target.presentation.firebase.inappmessaging.display

import androidx.compose.runtime.Composable
import he.s_2
import he.t_2
import timber.log.Timber as e_2
import ve.g_2

@Composable
internal fun ImageMessage(
    imageMessage: g_2,
    callbacks: t_2
) {
    // Nothing is drawn. The image URL is logged, and callbacks.b then gets IMAGE_DISPLAY_ERROR.
    e_2.d("ImageMessage is not supported - imageUrl: ${imageMessage.c.a}")
    callbacks.b(s_2.IMAGE_DISPLAY_ERROR)
}
