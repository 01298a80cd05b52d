package se.lanvifen.target.presentation.firebase.inappmessaging.display

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import he.t_2
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.T2Dialog
import ve.e_2

@Composable
internal fun CardMessage(
    cardMessage: e_2,
    callbacks: t_2,
    onButtonClicked: (String) -> Unit
) {
    // Once this is true, later recompositions return early and draw nothing.
    var dismissed by remember {
        mutableStateOf(false)
    }

    if (dismissed) {
        return
    }

    val title = cardMessage.c.a ?: ""
    val message = cardMessage.d?.a
    // Only the non-null buttons of f and g are kept, in that order. This gives zero, one or two
    // actions.
    val actions = listOfNotNull(cardMessage.f, cardMessage.g)
        .map {
            // A missing button label falls back to empty text.
            val text = it.b?.a?.a ?: ""
            // callbacks.i runs first. onButtonClicked gets called only if the button has a link,
            // and the dialog closes either way.
            val action = DialogModel.Action(
                action = {
                    callbacks.i(it)
                    it.a?.let { link ->
                        onButtonClicked(link)
                    }
                    dismissed = true
                },
                text = text.toTextData()
            )
            action
        }

    // Closing without a button runs callbacks.d() rather than callbacks.i.
    T2Dialog(
        dialogModel = DialogModel.messageDialog(
            title = title,
            message = message,
            actions = actions,
            onDismissed = {
                callbacks.d()
                dismissed = true
            }
        )
    )
}
