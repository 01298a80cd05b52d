package se.lanvifen.target.presentation.login.tabs

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.login.ILoginViewModel

@ComposablePreviews
@Composable
private fun invokeLoginSkipBankIdPreview() = PreviewSurface {
    Surface {
        // Data is built from positional arguments, so they must follow the order of its
        // constructor. The third argument is null here, while the firmatecknare preview below
        // fills it with an SSN input.
        SkipLoginWithBankIdView(
            ILoginViewModel.ViewState.SkipBankId.Data(
            R.string.login_skip_bank_id_title,
            TextInputModel(
                label = TextData(R.string.login_skip_bank_id_username_field_hint),
                hidden = false,
            ),
            null,
            ButtonModel(
                text = TextData(R.string.login_skip_bank_id),
                onClick = {},
            ),
        )
        )
    }
}

@ComponentPreviews
@Composable
private fun invokeLoginFirmatecknareSkipBankIdPreview() = PreviewSurface {
    Surface {
        // Uses the firmatecknare title, with the organisation number field second and the SSN
        // field third.
        SkipLoginWithBankIdView(
            ILoginViewModel.ViewState.SkipBankId.Data(
            R.string.y_login_firmatecknare_skip_bank_id_title,
            TextInputModel(
                label = TextData(R.string.generic_organisation_number),
                hidden = false,
            ),
            TextInputModel(
                label = TextData(R.string.generic_ssn),
                hidden = false,
            ),
            ButtonModel(
                text = TextData(R.string.login_skip_bank_id),
                onClick = {},
            ),
        )
        )
    }
}
