/*
 * Renders a Material 3 modal dialog whose whole content and behaviour come from one DialogModel,
 * then adds preview functions that show it with several models. T2Dialog lays the content out top
 * to bottom: a padded header (hero, icon, title, message), an optional list of items, an optional
 * body slot, and a right-aligned row of text buttons. Every section is optional and is skipped
 * when its model value is null or empty. Button clicks only call the model's callbacks, so the
 * caller must remove T2Dialog from composition to close it.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import timber.log.Timber
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.ListItem
import se.lanvifen.target.presentation.extensions.toActionUppercase

@Composable
fun T2Dialog(
    model: DialogModel
)
{
    // onDismissRequest and the dismiss button both call model.onDismiss, so a back press or an
    // outside tap (when the properties allow them) ends up on the same path as tapping the dismiss
    // button.
    Dialog(
        onDismissRequest = model.onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = model.dismissOnBackPress,
            dismissOnClickOutside = model.dismissOnClickOutside
        )
    ) {
        // Dim behind the dialog using the alpha of the theme's scrim colour
        val dimAmount = MaterialTheme.colorScheme.scrim.alpha
        (LocalView.current.parent as DialogWindowProvider).window.setDimAmount(dimAmount)

        // The surface fills the width the dialog window allows, and its height grows with
        // whichever optional sections are present.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Only the header column has no bottom padding; the sections below it add their own
            // top spacing (24dp for items, 24dp for the button row), so the gaps stay even
            // whichever sections are missing.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header order is hero, icon, title, message. Each of the first three is
                    // followed by a 16dp spacer; the message is not, because the next section
                    // supplies its own top gap.
                    model.hero?.let { hero ->
                        hero()
                        Spacer(Modifier.height(16.dp))
                    }
                    // The icon sits in a full-width Column with the default Start alignment, so it
                    // lines up with the left edge instead of being centred by the parent column.
                    model.icon?.let { icon ->
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Icon(
                                modifier = Modifier
                                    .width(56.dp)
                                    .height(56.dp)
                                    .clickable {},
                                painter = icon.painter(),
                                tint = icon.tint(),
                                contentDescription = icon.contentDescription()
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                    }
                    // The title is centred only when a hero is present. For example, a model with
                    // a hero and a title centres the title, while a model with only a title
                    // left-aligns it.
                    model.title?.let { title ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = if (model.hero != null) Arrangement.Center else Arrangement.Start
                        ) {
                            Text(
                                text = title.text(),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.display3
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                    }
                    // The message row fills the width and is always start-aligned, whether or not
                    // a hero is shown.
                    model.message?.let { message ->
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = message.text(),
                                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                                style = MaterialTheme.typography.body1
                            )
                        }
                    }
                }
                // The list section and its 24dp top padding are only added when there is at least
                // one item.
                if (model.items.isNotEmpty()) {
                    Column(
                        modifier = Modifier.padding(top = 24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        model.items.forEachIndexed { index, item ->
                            ListItem(item) {}
                            // A divider is drawn between items but not after the last one. With
                            // five items, lastIndex is 4, so dividers follow indices 0 to 3, which
                            // makes four dividers.
                            if (index < model.items.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    thickness = 0.5.dp
                                )
                            }
                        }
                    }
                }
                // The body slot comes after the items and is preceded by a theme-token spacer
                // rather than a fixed dp value.
                model.body?.let { body ->
                    Spacer(Modifier.height(Spacing.md.value))
                    body()
                }
                // The buttons appear in this order: dismiss, confirm, then each custom action.
                // Every button, including the last, is followed by an 8dp spacer, so the row's
                // right edge has that gap plus the 24dp end padding.
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp, end = 24.dp, bottom = 24.dp)
                        .align(Alignment.End),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The dismiss button only appears when dismissText is non-null. Its label is
                    // run through toActionUppercase, like every button label here.
                    model.dismissText?.let { text ->
                        WhiteLabelTextButton(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = 12.dp, vertical = 10.dp),
                            model = ButtonModel(
                                text = text.toActionUppercase(),
                                maxLines = 1,
                                onClick = { model.onDismiss() }
                            ),
                            textStyle = MaterialTheme.typography.label1
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                    // The confirm button appears only when confirmText is set. Unlike the other
                    // buttons, it has no wrapContentWidth modifier.
                    model.confirmText?.let { text ->
                        WhiteLabelTextButton(
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                            model = ButtonModel(
                                text = text.toActionUppercase(),
                                maxLines = 1,
                                onClick = { model.onConfirm() }
                            ),
                            textStyle = MaterialTheme.typography.label1
                        )
                        Spacer(Modifier.width(8.dp))
                    }

                    // This debug line runs on every composition of the button row, so it can
                    // repeat on each recomposition.
                    Timber.d("[] model.actions = ${model.actions.size}")
                    // Each action button calls only that action's own onClick. Closing the dialog
                    // after an action is left to whatever code stops calling T2Dialog.
                    model.actions.forEach { action ->
                        WhiteLabelTextButton(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = 12.dp, vertical = 10.dp),
                            model = ButtonModel(
                                text = action.text.toActionUppercase(),
                                maxLines = 1,
                                onClick = { action.onClick() }
                            ),
                            textStyle = MaterialTheme.typography.label1
                        )
                        Spacer(Modifier.width(8.dp))
                    }
                }
            }
        }
    }
}

/**
 * Previews the model built by DialogModel.sessionLostDialog, with an empty dismiss callback.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun SessionLostDialogPreview()
{
    // Each preview wraps the dialog in the app theme with dynamicColor turned off, so it uses the
    // theme's own palette.
    DefaultMaterial3Theme(dynamicColor = false) {
        T2Dialog(
            DialogModel.sessionLostDialog(
                onDismiss = {}
            )
        )
    }
}

/**
 * Previews the URL-opening dialog, with no-op callbacks for both dismiss and confirm.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun OpenUrlDialogPreview()
{
    DefaultMaterial3Theme(dynamicColor = false) {
        T2Dialog(
            DialogModel.openUrlDialog(
                url = "http://google.com/",
                onDismiss = {},
                onConfirm = {}
            )
        )
    }
}

/**
 * Previews the dialog produced by DialogModel.openBankIdDialog with its default arguments.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun OpenBankIdDialogPreview()
{
    DefaultMaterial3Theme(dynamicColor = false) {
        T2Dialog(DialogModel.openBankIdDialog())
    }
}

/**
 * Previews the logout dialog with its factory defaults.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun LogoutDialogPreview()
{
    DefaultMaterial3Theme(dynamicColor = false) {
        T2Dialog(DialogModel.logoutDialog())
    }
}

/**
 * Builds a DialogModel directly instead of through a factory, so the list-item section can be seen
 * with real content.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun FirebaseMessageDialogPreview()
{
    // The range 0..4 is inclusive, so five identical items are added. Each left icon's tint is
    // replaced with a lambda that reads onSurface from the theme when it is drawn.
    val items = buildList {
        (0..4).forEach { _ ->
            add(
                Block.ListItem(
                    rightIcon = Icons.AngleRight.data,
                    leftIcon = Icons.User.data.copy(
                        tintColor = { MaterialTheme.colorScheme.onSurface }
                    ),
                    header = "List item"
                )
            )
        }
    }
    // Passing a non-empty items list turns on the list section and its four dividers. Both dismiss
    // paths are enabled, and the callbacks do nothing.
    val model = DialogModel(
        true,
        TextData(text = "Dialog Title"),
        TextData(text = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made. "),
        TextData(text = "Action 1"),
        TextData(text = "Action 2"),
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        onDismiss = {},
        onConfirm = {},
        items = items
    )

    // The hand-built model is rendered inside the same non-dynamic theme as the other previews.
    DefaultMaterial3Theme(dynamicColor = false) {
        T2Dialog(model)
    }
}
