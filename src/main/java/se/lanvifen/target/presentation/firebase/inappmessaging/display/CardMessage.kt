package se.lanvifen.target.presentation.firebase.inappmessaging.display

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.T2Dialog
import com.google.firebase.inappmessaging.model.CardMessage as CardMessageModel

@Composable
internal fun CardMessage(
    cardMessage: CardMessageModel,
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
    onButtonClicked: (String) -> Unit
) {
    // Once this is true, later recompositions of this message return early and draw nothing; a new message starts anew.
    var dismissed by remember(cardMessage) {
        mutableStateOf(false)
    }

    if (dismissed) {
        return
    }

    val title = cardMessage.title.text ?: ""
    val message = cardMessage.body?.text
    // Only the non-null primary and secondary actions are kept, in that order. This gives zero, one or two
    // actions.
    val actions = listOfNotNull(cardMessage.primaryAction, cardMessage.secondaryAction)
        .map {
            // A missing button label falls back to empty text.
            val text = it.button?.text?.text ?: ""
            // callbacks.messageClicked runs first. onButtonClicked gets called only if the button has a link,
            // and the dialog closes either way.
            val action = DialogModel.Action(
                onClick = {
                    callbacks.messageClicked(it)
                    it.actionUrl?.let { link ->
                        onButtonClicked(link)
                    }
                    dismissed = true
                },
                text = text.toTextData()
            )
            action
        }

    // Closing without a button runs callbacks.impressionDetected() rather than callbacks.messageClicked.
    T2Dialog(
        model = DialogModel.messageDialog(
            title = title,
            body = message,
            actions = actions,
            onDismiss = {
                callbacks.impressionDetected()
                dismissed = true
            }
        )
    )
}
