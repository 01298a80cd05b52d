/*
 * Draws the multi-factor picker step: the view model's current pickerState supplies a description,
 * a card listing the sign-in options, and a send-code button. Tapping an option reports its index
 * back through viewModel.onOptionSelected. The option card carries list semantics, so
 * accessibility services announce it as a single-column collection and step through the options in
 * order.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication.picker_step

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel

@Composable
fun PickerStepScreen(viewModel: IMultiFactorAuthenticatorViewModel) {
    // collectAsState recomposes this screen each time viewState emits, so the description, options
    // and button always reflect the latest state.
    val viewState by viewModel.viewState.collectAsState()
    val pickerState = viewState.pickerState

    // The whole screen scrolls. The status bar, navigation bar and keyboard insets pad the content
    // so it stays clear of system bars and the IME.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        Column(
            Modifier
                .padding(top = Spacing.betweenSections.value)
                .padding(horizontal = Spacing.sideToSide.value)
                .fillMaxWidth()
        ) {
            Text(
                text = pickerState.description.text(),
                style = MaterialTheme.typography.body1,
            )
            Spacer(Modifier.height(Spacing.betweenSections.value))
            // selectableGroup plus collectionInfo with options.size rows and one column lets a
            // screen reader announce, for example, three options as a list of three items.
            T2Card(
                modifier = Modifier
                    .selectableGroup()
                    .semantics {
                        isTraversalGroup = true
                        collectionInfo = CollectionInfo(pickerState.options.size, 1)
                    },
                paddingContent = PaddingValues(0.dp)
            ) {
                pickerState.options.forEachIndexed { index, item ->
                    Column(
                        Modifier.semantics(mergeDescendants = true) {
                            // Inside the traversal group, accessibility focus visits options by
                            // their list position, so the option at index 1 gets traversalIndex
                            // 1f.
                            traversalIndex = index.toFloat()
                            // Gives each option row index, row span 1, column 0 and column span 1,
                            // matching the single-column CollectionInfo above.
                            collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
                        }
                    ) {
                        // Each row's lambda captures its own index, so tapping the third row calls
                        // onOptionSelected(2).
                        val action = OnClickAction { viewModel.onOptionSelected(index) }

                        // isLastBlock is true only for the final option; with three options, that
                        // is index 2.
                        DrawRow(
                            block = item,
                            isLastBlock = index == pickerState.options.lastIndex,
                            onClickBlockAction = action
                        )
                    }
                    // Dividers go only between options, so three options get two dividers. An
                    // empty list draws no rows and no dividers.
                    if (index < pickerState.options.lastIndex) {
                        HorizontalDivider(
                            Modifier.padding(start = 16.dp, end = 16.dp),
                            thickness = 0.5.dp
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(Spacing.betweenSections.value))
        Spacer(modifier = Modifier.weight(1f))
        Column(Modifier.padding(Spacing.sideToSide.value)) {
            // The button's content and behaviour come entirely from pickerState.sendCodeButton;
            // this screen adds only full width and padding.
            WhiteLabelButton(
                Modifier.fillMaxWidth(),
                pickerState.sendCodeButton
            )
        }
    }
}

/**
 * The preview takes no view model. It shows pickerStepPreviewContent inside DefaultMaterial3Theme
 * with dynamicColor set to false.
 */
@Preview
@Composable
fun PickerStepScreenPreview() {
    DefaultMaterial3Theme(
        dynamicColor = false,
        content = ComposableSingletonsPickerStepScreen.pickerStepPreviewContent
    )
}
