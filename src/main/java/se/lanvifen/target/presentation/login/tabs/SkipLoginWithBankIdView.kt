/*
 * Renders the view for the SkipBankId view state as one scrollable, horizontally centered column.
 * It shows a heading, one or two username input fields and a main action button, all taken from
 * the passed Data. Two previews render it inside the default theme with different fake states.
 */
package se.lanvifen.target.presentation.login.tabs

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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.login.ILoginViewModel

@Composable
fun SkipLoginWithBankIdView(data: ILoginViewModel.ViewState.SkipBankId.Data) {
    // verticalScroll comes before padding, so the padding scrolls with the content; imePadding is
    // applied last so the keyboard inset is added inside the scroll area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.sideToSide.value, vertical = Spacing.pageTopBottom.value)
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading semantics let screen readers jump to this title as a heading.
        Text(
            text = stringResource(data.titleResId),
            modifier = Modifier.semantics { heading() },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.display3,
        )
        Spacer(Modifier.height(8.dp))
        // The primary username field is always shown.
        TextInputField(Modifier.fillMaxWidth(), data.primaryUsernameField)

        // The secondary field and its spacer only appear when the field is non-null, so no empty
        // gap is left when it is absent.
        data.secondaryUsernameField?.let {
            Spacer(Modifier.height(8.dp))
            TextInputField(Modifier.fillMaxWidth(), it)
        }

        // Pushes the button to the bottom of the column
        Spacer(Modifier.weight(1f))

        // The button's label and behaviour come entirely from mainActionButton in the Data.
        WhiteLabelButton(
            Modifier.fillMaxWidth(),
            data.mainActionButton,
        )
    }
}

@Preview
@Composable
fun LoginSkipBankIdPreview() {
    // dynamicColor is turned off so the preview uses the theme's fixed colors.
    DefaultMaterial3Theme(dynamicColor = false) {
        SkipLoginWithBankIdView(data = fakeViewStateSkipBankId())
    }
}

/**
 * Renders a second fake state, so the layout can be checked with a different Data.
 */
@Preview
@Composable
fun LoginFirmatecknareSkipBankIdPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SkipLoginWithBankIdView(data = fakeViewStateFirmatecknarenSkipBankId())
    }
}
