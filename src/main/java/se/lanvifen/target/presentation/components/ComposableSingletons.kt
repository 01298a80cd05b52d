/*
 * Holds ready-made composable lambdas and preview functions that show the bottom sheets and
 * several WhiteLabelTextButton variants, using fixed sample data and callbacks that do nothing. In
 * SheetKt, each sheet lambda builds one sheet, and a matching host lambda passes that sheet as the
 * content of a Surface. The button functions build a ButtonModel inside a Column padded by 18 dp.
 * The framed variants call those functions inside a plain Surface. No state is kept: every member
 * is either a constant lambda or a composable without state.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.functions.t_2
import app.functions.y_2
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.components.Block
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object ComposableSingletons {
    object SheetKt {
        /**
         * Empty lambdas with a receiver, for slots that need sheet or top-bar content of that
         * receiver type but should draw nothing.
         */
        internal val noOpSheetContent: @Composable t_2.() -> Unit = {}
        internal val noOpTopBarContent: @Composable y_2.() -> Unit = {}

        // Each "host" shows its sheet inside a Surface painted with the theme's surface colour.

        internal val loadingSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = loadingSheet)
        }

        /**
         * loadingSheetHost refers to this value before it is declared. That works because the host
         * reads it only when its lambda runs, after the object has finished initialising. Reading
         * it outside a lambda during object initialisation would give null, and the same holds for
         * every host/sheet pair below.
         */
        internal val loadingSheet: @Composable () -> Unit = {
            LoadingSheet()
        }

        internal val termsSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = termsSheet)
        }

        /**
         * Accept and decline get empty lambdas, so tapping either button in a preview changes
         * nothing.
         */
        internal val termsSheet: @Composable () -> Unit = {
            TermsSheet(
                onAccept = {},
                onDecline = {}
            )
        }

        internal val errorSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = errorSheet)
        }

        /**
         * Only a title and an exit message are passed, both as fixed Swedish sample text.
         */
        internal val errorSheet: @Composable () -> Unit = {
            ErrorSheet(
                serverErrorTitle = TextData(text = "Ops! Något gick fel!"),
                exitMessage = "Nätverksfel"
            )
        }

        internal val bankIdMissingSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = bankIdMissingSheet)
        }

        internal val bankIdMissingSheet: @Composable () -> Unit = {
            BankIdMissingSheet()
        }

        internal val signBankIdSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = signBankIdSheet)
        }

        internal val signBankIdSheet: @Composable () -> Unit = {
            SignBankIdSheet()
        }

        internal val bankIdOnAnotherDeviceSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = bankIdOnAnotherDeviceSheet)
        }

        /**
         * A fixed sample URL is the only argument given to this sheet.
         */
        internal val bankIdOnAnotherDeviceSheet: @Composable () -> Unit = {
            BankIdOnAnotherDeviceSheet(
                url = "https://www.operator.example/"
            )
        }

        internal val bankIdVerifyingSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = bankIdVerifyingSheet)
        }

        internal val bankIdVerifyingSheet: @Composable () -> Unit = {
            BankIdVerifyingSheet()
        }

        internal val successSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = successSheet)
        }

        /**
         * The body is joined from three literals with explicit line breaks, so it breaks at those
         * points whatever the sheet width.
         */
        internal val successSheet: @Composable () -> Unit = {
            SuccessSheet(
                header = TextData(text = "Bytet av mobilabonnemang är klart!"),
                body = TextData(text = "Ditt nya abonnemang Mobilabonnemang \n" +
                        "100 GB kommer att börja gälla inom \n" +
                        "30 minuter.")
            )
        }

        /**
         * Unlike the other hosts, this one sets no background modifier, so the Surface uses its
         * own default colour.
         */
        internal val listOptionsSheetHost: @Composable () -> Unit = {
            Surface(content = listOptionsSheet)
        }

        /**
         * One GroupList with a title and four items. Each item has the same trailing AngleRight
         * icon and a leading icon passed through update with the theme's onSurface colour. That
         * colour is read during composition, so it follows the active theme.
         */
        internal val listOptionsSheet: @Composable () -> Unit = {
            ListOptionsSheet(
                elements = listOf(
                    Block.GroupList(
                        Block.ListTitle("Fler alternativ"),
                        listOf(
                            Block.ListItem(
                                text = "Logga in med e-postadress",
                                trailing = Icons.AngleRight.data,
                                leading = Icons.User.update(
                                    MaterialTheme.colorScheme.onSurface)
                            ),
                            Block.ListItem(
                                text = "Skapa konto",
                                trailing = Icons.AngleRight.data,
                                leading = Icons.PlusSign.update(
                                    MaterialTheme.colorScheme.onSurface)
                            ),
                            Block.ListItem(
                                text = "Använd appen i utloggat läge",
                                trailing = Icons.AngleRight.data,
                                leading = Icons.LockOpen.update(
                                    MaterialTheme.colorScheme.onSurface)
                            ),
                            Block.ListItem(
                                text = "Ge feedback",
                                trailing = Icons.AngleRight.data,
                                leading = Icons.Pencil.update(
                                    MaterialTheme.colorScheme.onSurface)
                            )
                        )
                    )
                )
            )
        }

        internal val registerPrepaidCardSheetHost: @Composable () -> Unit = {
            Surface(modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                content = registerPrepaidCardSheet)
        }

        internal val registerPrepaidCardSheet: @Composable () -> Unit = {
            RegisterPrepaidCardSheet()
        }
    }

    /**
     * Preview content for [WhiteLabelTextButton], alone in a padded column or framed in a surface.
     */
    @Composable
    fun sendToAnotherAddressButton(): Unit {
        // The 18 dp padding keeps the button away from the preview edges. Every button function
        // here that is not framed uses this same Column layout.
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(text = "Skicka till en annan adress")
                )
            )
        }
    }

    @Composable
    fun largeButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // Only the size is set, so text, icon and other fields fall back to ButtonModel's
            // defaults.
            WhiteLabelTextButton(
                model = ButtonModel(
                    size = ButtonModel.Size.Large
                )
            )
        }
    }

    @Composable
    fun framedDefaultButton(): Unit {
        // Frames largeButton in a Surface. The Surface adds no padding, so spacing comes from the
        // inner Column.
        Surface {
            ComposableSingletons.largeButton()
        }
    }

    @Composable
    fun oneRowIconButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // The icon is a copy of ThumbsUp's data with an empty onClick, so the icon is shown
            // but tapping it does nothing.
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(text = "One Row"),
                    icon = Icons.ThumbsUp
                        .data
                        .copy(
                            onClick = {}
                        )
                )
            )
        }
    }

    @Composable
    fun smallButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // Only the small size is set, giving the small counterpart of largeButton with the
            // same default text.
            WhiteLabelTextButton(
                model = ButtonModel(
                    size = ButtonModel.Size.Small
                )
            )
        }
    }

    @Composable
    fun framedSmallButtonRow(): Unit {
        // Wraps framedSmallButtonWithIcon, whose model sets only the small size and no icon, so
        // its output matches framedSmallButton.
        Surface {
            ComposableSingletons.framedSmallButtonWithIcon()
        }
    }

    @Composable
    fun framedSmallButtonWithIcon(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // Same model as smallButton: size Small with every other field left at its default.
            WhiteLabelTextButton(
                model = ButtonModel(
                    size = ButtonModel.Size.Small
                )
            )
        }
    }

    @Composable
    fun framedLongTextButton(): Unit {
        Surface {
            // Frames longTextButton in a Surface, so the wrapped text is shown against the
            // Surface's background.
            ComposableSingletons.longTextButton()
        }
    }

    @Composable
    fun framedSmallButton(): Unit {
        Surface {
            ComposableSingletons.smallButton()
        }
    }

    @Composable
    fun framedOneRowButton(): Unit {
        Surface {
            ComposableSingletons.oneRowIconButton()
        }
    }

    @Composable
    fun longTextButton(): Unit {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            // Same model as oneRowIconButton, including the ThumbsUp copy with a no-op onClick,
            // except that the text is much longer, so the button must lay it out over several
            // lines.
            WhiteLabelTextButton(
                model = ButtonModel(
                    text = TextData(
                        text =
                        "This is a much longer text that will definitely wrap onto multiple lines within the available space."
                    ),
                    icon = Icons.ThumbsUp
                        .data
                        .copy(
                            onClick = {}
                        )
                )
            )
        }
    }

    @Composable
    fun framedSendToAddressButton(): Unit {
        Surface {
            // The Surface only frames the button; the 18 dp spacing comes from
            // sendToAnotherAddressButton's own Column.
            ComposableSingletons.sendToAnotherAddressButton()
        }
    }
}
