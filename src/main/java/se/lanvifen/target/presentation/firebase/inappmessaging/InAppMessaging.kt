/*
 * Connects Firebase In-App Messaging to Compose. While the lifecycle is resumed, a display
 * listener stores each incoming message and its callbacks in Compose state, and the change in
 * state redraws the message. SetMessageDisplayComponent owns that state and registers and
 * unregisters the listener. The first CreateMessage unpacks the stored pair and renders nothing
 * unless both parts are non-null. The second CreateMessage picks a renderer by message type.
 * Banner and image-only renderers run inside caller-supplied wrappers, while card and modal
 * renderers receive onClick directly.
 */
package se.lanvifen.target.presentation.firebase.inappmessaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LifecycleResumeEffect

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason
import com.google.firebase.inappmessaging.model.BannerMessage
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ImageOnlyMessage
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.MessageType
import com.google.firebase.inappmessaging.model.ModalMessage

import se.lanvifen.target.presentation.firebase.inappmessaging.display.BannerMessage
import se.lanvifen.target.presentation.firebase.inappmessaging.display.CardMessage
import se.lanvifen.target.presentation.firebase.inappmessaging.display.DisplayComponent
import se.lanvifen.target.presentation.firebase.inappmessaging.display.ImageMessage
import se.lanvifen.target.presentation.firebase.inappmessaging.display.ModalMessage

@Composable
fun SetMessageDisplayComponent(
    bannerWrapper: @Composable (@Composable ((BannerMessage) -> Unit) -> Unit) -> Unit = { content -> content {} },
    imageWrapper: @Composable (@Composable () -> Unit) -> Unit = { content -> content() },
    onClick: (String) -> Unit = {},
) {
    // remember keeps the latest message across recompositions, and each listener call replaces the
    // whole value.
    val displayState = remember {
        mutableStateOf(DisplayComponent())
    }

    // Messages are only displayed while the lifecycle is resumed
    LifecycleResumeEffect(true) {
        val inAppMessaging = FirebaseInAppMessaging.getInstance()
        // The listener is registered again on every resume because the pause or dispose block
        // clears it.
        inAppMessaging.setMessageDisplayComponent { inAppMessage, callbacks ->
            displayState.value = DisplayComponent(inAppMessage, callbacks)
        }
        inAppMessaging.setMessagesSuppressed(false)

        // Suppressing on pause or dispose stops messages from arriving while not resumed; the
        // display listener is cleared and set again on resume.
        onPauseOrDispose {
            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
            FirebaseInAppMessaging.getInstance().clearDisplayListener()
        }
    }

    // Reading displayState.value here subscribes this composable, so each message the listener
    // stores triggers a recomposition that renders it.
    CreateMessage(displayState.value, onClick, bannerWrapper, imageWrapper)
}

@Composable
private fun CreateMessage(
    component: DisplayComponent,
    onClick: (String) -> Unit,
    bannerWrapper: @Composable (@Composable ((BannerMessage) -> Unit) -> Unit) -> Unit = { content -> content {} },
    imageWrapper: @Composable (@Composable () -> Unit) -> Unit = { content -> content() },
) {
    val (inAppMessage, callbacks) = component

    if (inAppMessage != null && callbacks != null) {
        CreateMessage(inAppMessage, callbacks, onClick, bannerWrapper, imageWrapper)
    }
}

@Composable
private fun CreateMessage(
    inAppMessage: InAppMessage,
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
    onClick: (String) -> Unit,
    bannerWrapper: @Composable (@Composable ((BannerMessage) -> Unit) -> Unit) -> Unit = { content -> content {} },
    imageWrapper: @Composable (@Composable () -> Unit) -> Unit = { content -> content() },
) {
    val messageType = inAppMessage.messageType
    // A null type renders nothing and reports no error, unlike an unhandled type, which reaches
    // the else branch.
    if (messageType != null) {
        when (messageType) {
            MessageType.CARD -> {
                // Each cast depends on the reported type matching the message subclass, and a
                // mismatch throws ClassCastException.
                val cardMessage = inAppMessage as CardMessage

                CardMessage(cardMessage, callbacks, onClick)
            }

            MessageType.BANNER -> {
                val bannerMessage = inAppMessage as BannerMessage

                bannerWrapper { onClick ->
                    val onClickCallback = remember(bannerMessage, onClick) { { onClick(bannerMessage) } }

                    BannerMessage(bannerMessage, callbacks, onClickCallback)
                }
            }

            MessageType.MODAL -> {
                val modalMessage = inAppMessage as ModalMessage

                ModalMessage(modalMessage, callbacks, onClick)
            }

            MessageType.IMAGE_ONLY -> {
                val imageMessage = inAppMessage as ImageOnlyMessage

                // Image-only messages get no onClick and only receive the callbacks.
                imageWrapper {
                    ImageMessage(imageMessage, callbacks)
                }
            }

            else -> {
                // Types with no renderer are reported to Firebase as a render error instead of
                // being shown.
                callbacks.displayErrorEncountered(InAppMessagingErrorReason.UNSPECIFIED_RENDER_ERROR)
            }
        }
    }
}
