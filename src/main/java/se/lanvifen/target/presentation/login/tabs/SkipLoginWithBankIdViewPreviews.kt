package se.lanvifen.target.presentation.login.tabs

import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputModel
import se.lanvifen.target.presentation.login.ILoginViewModel

// Data is built from positional arguments, so they must follow the order of its constructor. The
// third argument is null here, while the firmatecknare state below fills it with an SSN input.
internal fun fakeViewStateSkipBankId() =
            ILoginViewModel.ViewState.SkipBankId.Data(
            R.string.login_skip_bank_id_title,
            TextInputModel(
                label = TextData(R.string.login_skip_bank_id_username_field_hint),
            ),
            null,
            ButtonModel(
                text = TextData(R.string.login_skip_bank_id),
                onClick = {},
            ),
        )

// Uses the firmatecknare title, with the organisation number field second and the SSN field third.
internal fun fakeViewStateFirmatecknarenSkipBankId() =
            ILoginViewModel.ViewState.SkipBankId.Data(
            R.string.y_login_firmatecknare_skip_bank_id_title,
            TextInputModel(
                label = TextData(R.string.generic_organisation_number),
            ),
            TextInputModel(
                label = TextData(R.string.generic_ssn),
            ),
            ButtonModel(
                text = TextData(R.string.login_skip_bank_id),
                onClick = {},
            ),
        )
