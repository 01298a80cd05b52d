package se.lanvifen.target.presentation.firebase.inappmessaging.display

import androidx.compose.runtime.Composable
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason as s_2
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks as t_2
import timber.log.Timber as e_2
import com.google.firebase.inappmessaging.model.ImageOnlyMessage as g_2

@Composable
internal fun ImageMessage(
    imageMessage: g_2,
    callbacks: t_2
) {
    // Nothing is drawn. The image URL is logged, and callbacks.displayErrorEncountered then gets IMAGE_DISPLAY_ERROR.
    e_2.d("ImageMessage is not supported - imageUrl: ${imageMessage.imageData.imageUrl}")
    callbacks.displayErrorEncountered(s_2.IMAGE_DISPLAY_ERROR)
}
