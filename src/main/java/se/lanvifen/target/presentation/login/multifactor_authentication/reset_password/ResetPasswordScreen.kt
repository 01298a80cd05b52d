/*
 * Renders the reset-password form from the view model's view state. The screen collects
 * `viewState` and reads `resetPasswordState` from it. It then lays out a description, a first
 * password field, the validation indicators and a confirmation field, followed by a reset button.
 * The fields and the button each receive their own state object, so input and click handling are
 * not in this file. The preview hosts the screen in the app theme.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication.reset_password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.password.DrawPasswordValidationFields
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose

@Composable
fun ForgotPasswordScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            // Builds a real view model from `LocalContext.current`, so the preview needs a
            // composition that provides a context.
            ResetPasswordScreen(MultiFactorAuthenticatorViewModelCompose(LocalContext.current))
        }
    }
}

@Composable
internal fun ResetPasswordScreen(viewModel: IMultiFactorAuthenticatorViewModel) {
    // `collectAsState` recomposes this function whenever the state flow emits, so every read of
    // `viewState` below sees the latest value.
    val viewState by viewModel.viewState.collectAsState()
    val resetPasswordState = viewState.resetPasswordState

    // The inset paddings follow `verticalScroll`, so the scrolled content is kept clear of the
    // status bar, the navigation bar and the on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        val spacing = Spacing

        // `isTraversalGroup` makes accessibility services treat this column as one unit. The
        // `traversalIndex` values 1f and 2f then order the two fields only among this column's
        // children.
        Column(
            modifier = Modifier
                .padding(top = spacing.betweenSections.value)
                .padding(horizontal = spacing.sideToSide.value)
                .fillMaxWidth()
                .semantics { isTraversalGroup = true }
        ) {
            // Description
            Text(text = resetPasswordState.description.text(), style = MaterialTheme.typography.body1)

            Spacer(modifier = Modifier.height(spacing.betweenSections.value))

            // Password fields are read in this order by accessibility services
            TextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { traversalIndex = 1f },
                resetPasswordState.passwordInputField
            )

            // Validate password
            DrawPasswordValidationFields(viewState.resetPasswordState.validPasswordFields)

            Spacer(modifier = Modifier.height(spacing.betweenSections.value))

            // This is the confirmation field. Its index 2f makes it read after the first field,
            // even with the validation list placed between them.
            TextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { traversalIndex = 2f },
                resetPasswordState.password2InputField
            )
        }

        // The top padding uses `betweenSections` and so does this spacer, which separates the form
        // from the button area.
        Spacer(modifier = Modifier.height(spacing.betweenSections.value))

        Spacer(modifier = Modifier.weight(1f, true))

        // This column pads the button by `sideToSide` on every side, not only horizontally.
        Column(
            modifier = Modifier
                .padding(spacing.sideToSide.value)
        ) {
            WhiteLabelButton(
                modifier = Modifier
                    .fillMaxWidth(),
                resetPasswordState.resetButton
            )
        }
    }
}
