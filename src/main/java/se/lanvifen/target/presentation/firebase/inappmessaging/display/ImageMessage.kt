/*
 * Handles image-only in-app messages by drawing nothing. It logs the image URL and reports an
 * image display error through the callbacks.
 */
package se.lanvifen.target.presentation.firebase.inappmessaging.display

import androidx.compose.runtime.Composable
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import timber.log.Timber
import com.google.firebase.inappmessaging.model.ImageOnlyMessage

@Composable
internal fun ImageMessage(
    imageMessage: ImageOnlyMessage,
    callbacks: FirebaseInAppMessagingDisplayCallbacks
) {
    // Nothing is drawn. The image URL is logged, and callbacks.displayErrorEncountered then gets IMAGE_DISPLAY_ERROR.
    Timber.d("ImageMessage is not supported - imageUrl: ${imageMessage.imageData.imageUrl}")
    // This call sits directly in the composable body, so it runs again each time this function
    // recomposes.
    callbacks.displayErrorEncountered(InAppMessagingErrorReason.IMAGE_DISPLAY_ERROR)
}
