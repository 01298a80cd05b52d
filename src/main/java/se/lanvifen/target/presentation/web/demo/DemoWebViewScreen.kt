/*
 * Renders a demo screen for opening a URL: a text input, three labelled checkboxes and a primary
 * button, all driven by one view state that the view model publishes. The model's extension hooks
 * run first, then the state is collected and any pending one-shot event is handled before the
 * layout is drawn. An OpenBrowser event is passed to OpenUri, which clears it through a callback,
 * while the checkbox rows report taps back to model methods with the negated current flag.
 */
package se.lanvifen.target.presentation.web.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnScreenNameEvent
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.extensions.toAnnotatedString
import se.lanvifen.target.presentation.util.OpenUri

@Composable
fun DemoWebViewScreen(
    model: IDemoWebViewModel = hiltViewModel<DemoWebViewModel>(),
    onEvent: (BaseEvent) -> Unit = { }
) {
    model.OnEventUpdated(onEvent)
    model.OnScreenNameEvent(onEvent)
    model.OnStart()
    model.OnResume()

    // collectAsState makes this composable recompose on every new state, so the event check and
    // the layout below always reflect the latest emission.
    val viewState by model.viewState.collectAsState()

    // Only a non-None event enters this block. The when must still list None because it is used as
    // an expression and has to cover every Event subtype.
    if (viewState.event != IDemoWebViewModel.Event.None) {
        // The browser event is consumed by OpenUri itself
        val consumed = when (val event = viewState.event) {
            is IDemoWebViewModel.Event.OpenBrowser -> {
                // The lambda handed to OpenUri calls onEventConsumed, so OpenUri decides when the
                // event is cleared. Returning false stops the check below from clearing it a
                // second time.
                event.url.OpenUri({
                    model.onEventConsumed()
                })
                false
            }
            is IDemoWebViewModel.Event.None -> true
        }
        // A consumed event is cleared on the model so that later recompositions of the same state
        // do not handle it again.
        if (consumed) {
            model.onEventConsumed()
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize().systemBarsPadding()
    ) {
        // LoadingBox receives the isLoading flag together with the whole form as its content.
        LoadingBox(
            isLoading = viewState.isLoading,
        ) {
            // imePadding is applied after the vertical page padding, so an open keyboard shrinks
            // the column and the weighted spacer, and the button moves up above it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = Spacing.pageTopBottom.value)
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Url",
                    modifier = Modifier
                        .padding(horizontal = Spacing.sideToSide.value)
                        .padding(bottom = Spacing.betweenCards.value)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.headlineSmall
                )

                TextInputField(
                    modifier = Modifier
                        .padding(horizontal = Spacing.sideToSide.value)
                        .fillMaxWidth(),
                    model = viewState.urlInputModel
                )

                Spacer(modifier = Modifier.height(Spacing.lg.value))

                // The lambda reads isAuthenticated from the state captured at this composition. If
                // it is true, a tap calls onAuthenticatedEnabled(false). The two rows below follow
                // the same pattern.
                CheckboxRow(
                    checked = viewState.isAuthenticated,
                    text = "isAuthenticated".toAnnotatedString(),
                    onClick = { model.onAuthenticatedEnabled(!viewState.isAuthenticated) },
                )

                Spacer(modifier = Modifier.height(Spacing.md.value))

                CheckboxRow(
                    checked = viewState.isEmbedded,
                    text = "isEmbedded".toAnnotatedString(),
                    onClick = { model.onEmbeddedEnabled(!viewState.isEmbedded) },
                )

                Spacer(modifier = Modifier.height(Spacing.md.value))

                CheckboxRow(
                    checked = viewState.isRelativePath,
                    text = "isRelativePath".toAnnotatedString(),
                    onClick = { model.onRelativePathEnabled(!viewState.isRelativePath) },
                )

                // weight(1f) takes all leftover height in the column, which pushes the button to
                // the bottom edge.
                Spacer(modifier = Modifier.weight(1f))

                WhiteLabelButton(
                    modifier = Modifier
                        .padding(horizontal = Spacing.sideToSide.value)
                        .fillMaxWidth(),
                    model = viewState.primaryButtonModel
                )
            }
        }
    }
}

/**
 * Preview with dynamic colour turned off, using the screen's default model and a no-op event
 * callback.
 */
@Composable
@Preview(name = "Default")
fun DemoWebViewScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        DemoWebViewScreen()
    }
}

@Composable
private fun CheckboxRow(
    checked: Boolean,
    text: AnnotatedString,
    onClick: () -> Unit,
) {
    // The pair holds the state text first and the click-action label second. For checked = true,
    // the state reads as the checked string and the action is labelled with the uncheck string;
    // for false, it uses the unchecked string and the check label.
    val checkState = if (checked) {
        stringResource(R.string.accessibility_checkbox_checked) to stringResource(R.string.accessibility_action_uncheck)
    } else {
        stringResource(R.string.accessibility_checkbox_unchecked) to stringResource(R.string.accessibility_action_check)
    }
    val (checkedDescription, uncheckedDescription) = checkState
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.sideToSide.value)
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = { onClick() }
            )
            .semantics {
                // The row's own node is marked hidden, but it keeps the same state text and
                // labelled click action that the checkbox node below also declares.
                hideFromAccessibility()
                stateDescription = checkedDescription
                // Returning true reports the accessibility click as handled after onClick has run.
                onClick(label = uncheckedDescription) { onClick(); true }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Because enabled is false, the checkbox does not toggle itself. Taps reach the row's
        // toggleable instead, and assistive actions go through the semantics onClick, so both
        // paths end in the same onClick.
        Checkbox(
            checked = checked,
            onCheckedChange = { onClick() },
            modifier = Modifier
                .size(20.dp)
                .semantics {
                    stateDescription = checkedDescription
                    // The plain text of the annotated label becomes the spoken name of the
                    // checkbox node.
                    contentDescription = text.text
                    onClick(label = uncheckedDescription) { onClick(); true }
                },
            enabled = false,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = MaterialTheme.colorScheme.onSurface,
                checkmarkColor = MaterialTheme.colorScheme.onPrimary
            )
        )
        // A fixed 12 dp gap separates the 20 dp checkbox from its label.
        Spacer(modifier = Modifier.width(12.dp))
        // The label overrides the row's top alignment and is centred vertically against the
        // checkbox.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colorScheme.onSurface)
        )
    }
}
