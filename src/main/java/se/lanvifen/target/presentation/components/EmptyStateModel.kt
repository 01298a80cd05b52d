/*
 * Describes an empty or status screen as an icon, a title text, a description text and up to two
 * optional buttons, with ready-made presets kept in the companion object. Constructor defaults
 * fill in any omitted field, so each preset sets only what differs, and copy() can adjust a preset
 * for a single screen.
 */
package se.lanvifen.target.presentation.components

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons

/**
 * All fields are vals with defaults, so EmptyStateModel() alone gives the generic empty state with
 * no buttons.
 */
data class EmptyStateModel(
    val icon: DrawableData = Icons.LaptopMobile.data,
    val title: TextData = TextData(R.string.empty_state_title),
    val description: TextData = TextData(R.string.empty_state_description),
    val button: ButtonModel? = null,
    val secondaryButton: ButtonModel? = null
) {
    /**
     * Each preset is one shared instance built when the companion initializes; change a field for
     * one screen with copy() instead of editing callers.
     */
    companion object {
        val Default = EmptyStateModel()

        /**
         * Same icon as Default with unable-to-load texts and no buttons, so it differs from
         * Default only in title and description.
         */
        val Error = EmptyStateModel(
            icon = Icons.LaptopMobile.data,
            title = TextData(R.string.error_unable_to_load_title),
            description = TextData(R.string.error_unable_to_load_message)
        )

        /**
         * Gears icon with maintenance texts and no button, so the screen offers no action.
         */
        val Maintenance = EmptyStateModel(
            icon = Icons.Gears.data,
            title = TextData(R.string.empty_state_maintenance_title),
            description = TextData(R.string.empty_state_maintenance_description)
        )

        /**
         * Welcome and ForceUpdate are the only presets with a large primary button; the text here
         * is passed by position.
         */
        val Welcome = EmptyStateModel(
            icon = Icons.FaceParty.data,
            title = TextData(R.string.welcome_screen_title),
            description = TextData(R.string.welcome_screen_description),
            button = ButtonModel(
                TextData(R.string.welcome_screen_button_text),
                size = ButtonModel.Size.Large
            )
        )

        /**
         * One large button with force-update text; what pressing it does is left to whoever
         * renders the model.
         */
        val ForceUpdate = EmptyStateModel(
            icon = Icons.ArrowsRotate.data,
            title = TextData(R.string.empty_state_force_update_title),
            description = TextData(R.string.empty_state_force_update_description),
            button = ButtonModel(
                text = TextData(R.string.empty_state_force_update_button),
                size = ButtonModel.Size.Large
            )
        )

        /**
         * Only preset with both buttons: a login button at default size and hierarchy, plus a
         * tertiary create-account button.
         */
        val LoggedOut = EmptyStateModel(
            icon = Icons.User.data,
            title = TextData(R.string.prelogin_title),
            description = TextData(R.string.prelogin_info_overview),
            button = ButtonModel(
                text = R.string.generic_action_login.toTextData()
            ),
            secondaryButton = ButtonModel(
                text = R.string.login_first_time_button_create_account.toTextData(),
                hierarchy = ButtonModel.Hierarchy.Tertiary
            )
        )

        /**
         * Both widget presets use the same single close button and differ only in icon and texts.
         */
        val WidgetLoggedOut = EmptyStateModel(
            icon = Icons.User.data,
            title = TextData(R.string.widget_logged_out_configuration_title),
            description = TextData(R.string.widget_logged_out_configuration_info),
            button = ButtonModel(
                text = R.string.generic_action_close.toTextData()
            )
        )

        /**
         * SIM card icon with no-products texts; otherwise it matches WidgetLoggedOut.
         */
        val WidgetEmpty = EmptyStateModel(
            icon = Icons.SimCard.data,
            title = TextData(R.string.widget_no_products_title),
            description = TextData(R.string.widget_no_products_info),
            button = ButtonModel(
                text = R.string.generic_action_close.toTextData()
            )
        )
    }
}
