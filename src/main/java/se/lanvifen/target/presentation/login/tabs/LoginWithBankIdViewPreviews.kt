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
 * Plain BankID tab. organizationNumberInput is null, and that is the only difference from the
 * firmatecknare preview below.
 */
@ComposablePreviews
@Composable
private fun invokeLoginWithBankIdPreview() = PreviewSurface {
    Surface {
        // Both buttons use the BankID icon. The QR-code button differs only in text and its
        // Tertiary hierarchy.
        LoginWithBankIdView(
            ILoginViewModel.ViewState.BankId.Data(
            header = R.string.login_bankid_header,
            info = R.string.login_bankid_info,
            organizationNumberInput = null,
            bankIdButton = ButtonModel(
                text = TextData(R.string.login_bankid_button),
                onClick = {},
                icon = Icons.BankId.data,
            ),
            bankIdQrCodeButton = ButtonModel(
                text = TextData(R.string.login_bankid_qrcode_button),
                onClick = {},
                icon = Icons.BankId.data,
                hierarchy = ButtonModel.Hierarchy.Tertiary,
            ),
        )
        )
    }
}

/**
 * Same state as the preview above, except organizationNumberInput is set so the organisation
 * number field is rendered. Its onValueChange is a no-op, so typing changes nothing here.
 */
@ComponentPreviews
@Composable
private fun invokeLoginAsFirmatecknareWithBankIdPreview() = PreviewSurface {
    Surface {
        LoginWithBankIdView(
            ILoginViewModel.ViewState.BankId.Data(
            header = R.string.login_bankid_header,
            info = R.string.login_bankid_info,
            organizationNumberInput = TextInputModel(
                label = TextData(R.string.generic_organisation_number),
                onValueChange = {},
            ),
            bankIdButton = ButtonModel(
                text = TextData(R.string.login_bankid_button),
                onClick = {},
                icon = Icons.BankId.data,
            ),
            bankIdQrCodeButton = ButtonModel(
                text = TextData(R.string.login_bankid_qrcode_button),
                onClick = {},
                icon = Icons.BankId.data,
                hierarchy = ButtonModel.Hierarchy.Tertiary,
            ),
        )
        )
    }
}
