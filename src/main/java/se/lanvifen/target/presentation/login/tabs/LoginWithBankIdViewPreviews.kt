/*
 * Two preview composables render LoginWithBankIdView on a Surface, each from a fixed BankId.Data
 * state rather than from a view model. Every click and change handler is an empty lambda, so
 * nothing happens on tap or input. Both states share the title, the description and both buttons,
 * and they differ only in usernameField. Each button carries the BankId icon, and the QR-code
 * button is set to the Tertiary hierarchy.
 */
package se.lanvifen.target.presentation.login.tabs

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.login.ILoginViewModel

/**
 * Passes null for usernameField, so this state has no input model at all, unlike the firmatecknare
 * variant below.
 */
@Composable
internal fun loginWithBankIdPreviewContent() {
    // Surface gives the view a Material 3 background and content colour to draw against.
    Surface {
        LoginWithBankIdView(
            ILoginViewModel.ViewState.BankId.Data(
            titleResId = R.string.login_bankid_header,
            descriptionResId = R.string.login_bankid_info,
            usernameField = null,
            mainActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_button),
                onClick = {},
                leftIcon = Icons.BankId.data,
            ),
            secondaryActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_qrcode_button),
                onClick = {},
                leftIcon = Icons.BankId.data,
                hierarchy = ButtonModel.Hierarchy.Tertiary,
            ),
        )
        )
    }
}

/**
 * Same state as above, except that usernameField holds an input labelled with the
 * organisation-number string whose onValueChange drops every value typed.
 */
@Composable
internal fun loginAsFirmatecknareWithBankIdPreviewContent() {
    Surface {
        LoginWithBankIdView(
            ILoginViewModel.ViewState.BankId.Data(
            titleResId = R.string.login_bankid_header,
            descriptionResId = R.string.login_bankid_info,
            usernameField = TextInputModel(
                label = TextData(R.string.generic_organisation_number),
                onValueChange = {},
            ),
            mainActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_button),
                onClick = {},
                leftIcon = Icons.BankId.data,
            ),
            secondaryActionButton = ButtonModel(
                text = TextData(R.string.login_bankid_qrcode_button),
                onClick = {},
                leftIcon = Icons.BankId.data,
                hierarchy = ButtonModel.Hierarchy.Tertiary,
            ),
        )
        )
    }
}
