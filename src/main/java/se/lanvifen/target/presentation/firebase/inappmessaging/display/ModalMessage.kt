package se.lanvifen.target.presentation.firebase.inappmessaging.display

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.T2Dialog
import com.google.firebase.inappmessaging.model.ModalMessage as ModalMessageModel

@Composable
internal fun ModalMessage(
    modalMessage: ModalMessageModel,
    callbacks: FirebaseInAppMessagingDisplayCallbacks,
    onButtonClicked: (String) -> Unit
) {
    // Once this is true, later recompositions of this message return early and show no dialog; a new message starts anew.
    var dismissed by remember(modalMessage) {
        mutableStateOf(false)
    }

    if (dismissed) {
        return
    }

    val title = modalMessage.title.text ?: ""
    val message = modalMessage.body?.text

    // Only the action can become a button. callbacks.messageClicked runs before onButtonClicked, which is skipped when
    // there is no link.
    val action = modalMessage.action?.let {
        // A missing button label falls back to empty text.
        val text = it.button?.text?.text ?: ""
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

    // Without a button in the message, offer a plain close action
    val actions = action?.let { listOf(it) } ?: listOf(
        DialogModel.Action(
            text = TextData(R.string.generic_action_ok_close),
            onClick = {
                dismissed = true
            }
        )
    )
    // Closing without a button runs callbacks.impressionDetected() and marks the dialog dismissed.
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
    callbacks.impressionDetected()
}
