/*
 * Renders the email-and-password login tab from an ILoginViewModel.ViewState.Email.Data value,
 * plus one preview. The scrolling column has three parts. First comes a padded form block with an
 * optional message box, the email and password fields and an optional forgot-password link. Then
 * comes an animated weighted spacer, and last a bottom block holding the main action and, when
 * present, a create-account row. Nullable state members decide what appears, while the field and
 * button models own the input and click handling.
 */
package se.lanvifen.target.presentation.login.tabs

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.MessageBox
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton
import se.lanvifen.target.presentation.login.ILoginViewModel

/**
 * FlowRow, used for the create-account row, is an experimental layout API, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LoginWithEmailView(state: ILoginViewModel.ViewState.Email.Data) {
    // This outer column gets no side padding, only navigation-bar and keyboard insets. Horizontal
    // padding is applied per block instead, which lets the divider further down span the full
    // width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.sideToSide.value,
                    vertical = Spacing.pageTopBottom.value
                )
        ) {
            // When a message box is present, it sits above the fields with cards spacing below it.
            state.messageBox?.let {
                MessageBox(messageBox = it)
                Spacer(modifier = Modifier.height(Spacing.cards.value))
            }
            // The email and password fields are always shown, separated by betweenCards spacing.
            TextInputField(
                modifier = Modifier.fillMaxWidth(),
                model = state.emailField
            )
            Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
            TextInputField(
                modifier = Modifier.fillMaxWidth(),
                model = state.passwordField
            )
            // The forgot-password link appears only when the state carries one. It gets a bare
            // Modifier, so its sizing is left to WhiteLabelTextButton.
            state.forgotPassword?.let {
                Spacer(modifier = Modifier.height(Spacing.betweenCards.value))
                WhiteLabelTextButton(
                    modifier = Modifier,
                    model = it,
                    textStyle = MaterialTheme.typography.label1
                )
            }
        }
        // Pushes the main action and the create account row to the bottom of the screen
        Spacer(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .weight(1f)
        )
        // In the bottom block, the main button is inset on every side by cards spacing inside a
        // Box, rather than by the sideToSide padding the form uses.
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.padding(Spacing.cards.value)) {
                WhiteLabelButton(model = state.mainActionButton)
            }
            // The divider and the create-account row appear only together. When createAccount is
            // null, the main button is the last item on screen.
            state.createAccount?.let {
                // The divider has only vertical padding inside a full-width column, so it runs
                // edge to edge across the screen.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = Spacing.xs.value),
                    thickness = 0.5.dp
                )
                // FlowRow keeps the prompt text and the link on one centred line when both fit,
                // and wraps the link onto the next line when they do not.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.sideToSide.value,
                            vertical = Spacing.lg.value
                        ),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.login_account_mfa_create_account_1),
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    // A fixed 6 dp gap separates the prompt from the link whenever they share a
                    // line.
                    Spacer(modifier = Modifier.width(6.dp))
                    WhiteLabelTextButton(
                        modifier = Modifier,
                        model = it,
                        textStyle = MaterialTheme.typography.label1
                    )
                }
            }
        }
    }
}

/**
 * Preview with dynamicColor disabled, drawing sample state from loginWithEmailPreviewContent.
 */
@Preview
@Composable
fun LoginWithEmailPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        loginWithEmailPreviewContent()
    }
}
