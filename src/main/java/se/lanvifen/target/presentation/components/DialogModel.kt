package se.lanvifen.target.presentation.components

import androidx.compose.runtime.Composable
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.customer.engagement.components.Block

data class DialogModel(

    //
    // Defaulted properties
    // --------------------

    val visible: Boolean = false,
    val title: TextData? = null,
    val message: TextData? = null,
    val confirmText: TextData? = null,
    val dismissText: TextData? = null,
    val icon: DrawableData? = null,
    val hero: (@Composable () -> Unit)? = null,
    val body: (@Composable () -> Unit)? = null,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {},

    //
    // Lists
    // -----

    /**
     * Custom actions.
     * See also the [primarySecondaryDialog] factory function.
     */
    val actions: List<Action> = emptyList(),

    /**
     * A list of blocks used for advanced customization.
     */
    val items: List<Block.ListItem> = emptyList(),

    ) {

    data class Action(

        // Text
        // ----
        val text: TextData,

        // Callbacks
        // ---------
        val onClick: () -> Unit = { /* NOOP */ }

    )

    companion object {

        //
        // **DO NOT EDIT ANY OF THE BELOW FACTORY FUNCTIONS**
        // ------------------------------------------------
        // IF YOU WANT TO CREATE A ONE OFF DIALOG MODEL
        // THEN USE YOUR OWN FACTORY IN YOUR OWN CLASS.
        // ------------------------------------------------
        // DO NOT ADD ANY NEW DEFAULTS
        // ------------------------------------------------

        fun logoutDialog(
            onConfirm: () -> Unit = {},
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = TextData(R.string.profile_overview_logout_alert_title),
                message = TextData(R.string.profile_overview_logout_alert_message),
                confirmText = TextData(R.string.profile_overview_logout_alert_confirm),
                dismissText = TextData(R.string.profile_overview_logout_alert_cancel),
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }

        fun doneDialog(
            title: TextData,
            message: TextData,
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = title,
                message = message,
                dismissText = TextData(R.string.generic_done),
                icon = Icons.CircleCheck.data,
                onDismiss = onDismiss,
            )
        }

        fun infoDialog(
            title: String,
            message: String,
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = TextData(null, title),
                message = TextData(null, message),
                dismissText = TextData(R.string.generic_ok),
                onDismiss = onDismiss,
            )
        }

        fun errorDialog(
            title: String,
            message: String,
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = TextData(null, title),
                message = TextData(null, message),
                dismissText = TextData(R.string.generic_action_close),
                icon = Icons.FaceFrown.data,
                onDismiss = onDismiss,
            )
        }

        fun messageDialog(
            title: String,
            body: String?,
            actions: List<Action> = emptyList(),
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = title.toTextData(),
                message = body?.toTextData(),
                dismissText = null,
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                actions = actions,
                onDismiss = onDismiss,
            )
        }

        fun openUrlDialog(
            url: String = "",
            onConfirm: () -> Unit = {},
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = TextData(R.string.open_uri_title),
                message = TextData(R.string.open_uri_message).apply {
                    setResourceArguments(url)
                },
                confirmText = TextData(R.string.copy_to_clipboard),
                dismissText = TextData(R.string.generic_action_close),
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }

        fun loggedOutDialog(
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = TextData(R.string.y_logged_out_title),
                message = TextData(R.string.y_logged_out_message),
                dismissText = TextData(R.string.generic_ok),
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                onDismiss = onDismiss,
            )
        }

        fun sessionLostDialog(
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = TextData(R.string.login_session_lost_title),
                message = TextData(R.string.login_session_lost_message),
                dismissText = TextData(R.string.generic_ok),
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                onDismiss = onDismiss,
            )
        }

        fun openBankIdDialog(
            onDismiss: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = TextData(R.string.y_esim),
                message = TextData(R.string.y_bank_id_sign_message),
                dismissText = TextData(R.string.generic_action_cancel),
                hero = {
                    LoaderView(
                        action = LoaderViewAction.Transparent(
                            message = null,
                            size = LoaderViewAction.Size.Large
                        )
                    )
                },
                onDismiss = onDismiss,
            )
        }

        fun confirmDismissDialog(
            title: TextData,
            message: TextData,
            confirmText: TextData,
            dismissText: TextData,
            onDismiss: () -> Unit = {},
            onOnConfirm: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = title,
                message = message,
                confirmText = confirmText,
                dismissText = dismissText,
                onConfirm = onOnConfirm,
                onDismiss = onDismiss,
            )
        }

        fun primarySecondaryDialog(
            title: TextData,
            message: TextData,
            confirmText: TextData,
            secondaryText: TextData,
            allowToDismiss: Boolean = true,
            onDismiss: () -> Unit = {},
            onConfirm: () -> Unit = {},
            onSecondary: () -> Unit = {},
        ): DialogModel {
            return DialogModel(
                visible = true,
                title = title,
                message = message,
                confirmText = confirmText,
                dismissOnBackPress = allowToDismiss,
                dismissOnClickOutside = allowToDismiss,
                actions = listOf(
                    Action(
                        text = secondaryText,
                        onClick = onSecondary
                    )
                ),
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }

    }

}
