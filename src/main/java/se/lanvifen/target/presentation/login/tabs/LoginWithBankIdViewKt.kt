/*
 * Renders the BankId login tab from an ILoginViewModel.ViewState.BankId.Data value, plus two
 * previews that wrap sample content in DefaultMaterial3Theme. LoginWithBankIdView only reads the
 * state. The description, the optional username field and the buttons all come straight from it,
 * and input and clicks are left to the models handed to TextInputField and the button components.
 * The content scrolls vertically, with the text and field at the top and the action buttons after
 * a weighted spacer.
 */
package se.lanvifen.target.presentation.login.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.login.ILoginViewModel
import se.lanvifen.target.presentation.maxButtonWidth
import se.lanvifen.target.presentation.minButtonHeight

/**
 * Preview of the plain BankId tab, drawn with dynamicColor disabled and sample state from
 * loginWithBankIdPreviewContent.
 */
@Preview
@Composable
fun LoginWithBankIdPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        loginWithBankIdPreviewContent()
    }
}

/**
 * Second preview with the same theme setup, rendering the Firmatecknare variant's sample content.
 */
@Preview
@Composable
fun LoginAsFirmatecknareWithBankIdPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        loginAsFirmatecknareWithBankIdPreviewContent()
    }
}

@Composable
fun LoginWithBankIdView(state: ILoginViewModel.ViewState.BankId.Data) {
    // Padding comes after verticalScroll, so it belongs to the scrolled content and moves with it.
    // imePadding adds the on-screen keyboard's inset as extra space inside that same area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = Spacing.sideToSide.value,
                vertical = Spacing.pageTopBottom.value
            )
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // descriptionResId must be a valid string resource id, because stringResource resolves it
        // during composition.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(state.descriptionResId),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colorScheme.onSurface
        )
        // When usernameField is null, neither the field nor its spacer is emitted, so the
        // description is followed directly by the weighted spacer.
        state.usernameField?.let {
            Spacer(modifier = Modifier.height(Spacing.md.value))
            TextInputField(
                modifier = Modifier.fillMaxWidth(),
                model = it
            )
        }
        // Pushes the action buttons to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        // The main action is always shown. It is centred horizontally even though the column
        // aligns its children to Start.
        WhiteLabelButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            model = state.mainActionButton
        )
        // The second action is optional. Its spacer uses betweenCards spacing, and the button's
        // ButtonModel.Type chooses the component that draws it.
        state.secondaryActionButton?.let { button ->
            Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
            // The when is a statement, so a type with no branch here leaves only the spacer on
            // screen. Normal draws a centred WhiteLabelButton like the main one. Text draws a
            // WhiteLabelTextButton sized with minButtonHeight and maxButtonWidth before
            // fillMaxWidth.
            when (button.type) {
                ButtonModel.Type.Normal ->
                    WhiteLabelButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        model = state.secondaryActionButton
                    )
                ButtonModel.Type.Text ->
                    WhiteLabelTextButton(
                        modifier = Modifier
                            .minButtonHeight()
                            .maxButtonWidth()
                            .fillMaxWidth(),
                        model = state.secondaryActionButton,
                        textStyle = MaterialTheme.typography.label1
                    )
            }
        }
    }
}
