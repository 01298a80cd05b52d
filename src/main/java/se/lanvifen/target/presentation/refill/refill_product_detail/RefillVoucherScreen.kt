/*
 * Renders a screen for entering and redeeming a refill voucher code, driven by the view model's
 * state flow. Field text, supporting or error text, the button's enabled and loading flags, and
 * the bottom sheet all come from viewState. Edits and button clicks go back to the view model.
 * Events from the view model's eventFlow, plus a title event on each resume, are passed out
 * through onEvent. The sheet container's content and visible properties are set here so the
 * container shows the error or success sheet picked by viewState.sheet.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TrackScreen
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.EmptyBottomSheetContainer
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.LargeButton
import se.lanvifen.target.presentation.components.LoadingBox
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.TextInputField
import se.lanvifen.target.presentation.components.TextInputModel

@Composable
fun RefillVoucherScreen(
    viewModel: IRefillVoucherViewModel = hiltViewModel<RefillVoucherViewModel>(),
    sheetContainer: IBottomSheetContainer = EmptyBottomSheetContainer(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // Both receivers are brought into scope so content, visible, onCloseSheet, eventFlow,
    // onVoucherCodeChanged and refillVouncherClicked can be used unqualified; the view model's
    // members come from the inner receiver.
    with(sheetContainer) {
        with(viewModel) {
            TrackScreen()
            val screenName = viewModel.screenName.value
            val viewState by viewModel.viewState.collectAsState()
            // The lambdas are remembered with no keys, so they are built only on first
            // composition. The first lambda still shows the current sheet because it reads the
            // delegated viewState each time it runs. Dismissing the container calls
            // onCloseSheet(false), the same as closing an error sheet.
            content = remember {
                content.copy(
                    { RefillVoucherSheet(viewState.sheet, viewModel) },
                    { onCloseSheet(false) },
                    { false },
                )
            }
            // This is recomputed on every recomposition, so the container follows the state. For
            // example, Sheet.Success makes it true, and going back to Sheet.None hides it.
            visible = viewState.sheet != IRefillVoucherViewModel.Sheet.None

            // The title event is sent on every resume and again whenever screenName changes. The
            // empty onPauseOrDispose block is needed because the effect must return that result.
            LifecycleResumeEffect(screenName) {
                onEvent(UiEvent.Title(screenName))
                onPauseOrDispose { }
            }
            // The key never changes, so one collector runs for as long as the screen is composed.
            // It is cancelled when the screen leaves composition.
            LaunchedEffect(true) { eventFlow.collectLatest { onEvent(it) } }
            LoadingBox(modifier = Modifier.fillMaxSize()) {
                // This is read here, inside composition, so the button's onClick can clear focus
                // and close the keyboard before the voucher request starts.
                val focusManager = LocalFocusManager.current
                Box(Modifier.fillMaxSize()) {
                    // verticalScroll comes before padding so the padding scrolls with the content.
                    // imePadding and navigationBarsPadding keep the button above the keyboard and
                    // the navigation bar.
                    Column(
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(start = 16.dp,
                                top = 24.dp,
                                end = 16.dp,
                                bottom = 24.dp)
                            .imePadding()
                            .navigationBarsPadding()) {

                        Text(
                            text = stringResource(id = R.string.refill_voucher_messages_enter_code_text),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.body1,
                        )

                        Spacer(modifier = Modifier.height(12.dp))

                        // Supporting text falls back to the default hint only when errorText is
                        // empty. For example, errorText "" shows refill_voucher_supporting_text,
                        // while any message replaces it. Clearing the field sends "" through the
                        // same onVoucherCodeChanged path as typing, so validation runs either way.
                        TextInputField(
                            modifier = Modifier.fillMaxWidth(),
                            model = TextInputModel().copy(
                                label = TextData(R.string.refill_voucher_title),
                                value = viewState.voucherCode,
                                supportingText = if (viewState.errorText.isEmpty()) TextData(R.string.refill_voucher_supporting_text)
                                else TextData(text = viewState.errorText),
                                keyboardOptions = KeyboardOptions.Default.copy(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Next,
                                ),
                                isError = viewState.isError,
                                onClearClicked = { onVoucherCodeChanged("") },
                                onValueChange = { onVoucherCodeChanged(it) },
                            )
                        )

                        // Padding on an empty Spacer applies on all sides, so its height is twice
                        // Spacing.md.
                        Spacer(modifier = Modifier.padding(Spacing.md.value))

                        // Pushes the button to the bottom of the column
                        Spacer(modifier = Modifier.weight(1f))

                        // The button can only be pressed while viewState.isValid is true, so the
                        // view model decides when a code may be submitted.
                        LargeButton(
                            modifier = Modifier.fillMaxWidth(),
                            data = TextData(R.string.refill_voucher_use_voucher),
                            enabled = viewState.isValid,
                            loading = viewState.loading,
                            onClick = {
                                focusManager.clearFocus()
                                refillVouncherClicked()
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview calls the screen with all default arguments, in light mode with dynamic color turned
 * off.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun RefillVoucherScreenPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        RefillVoucherScreen()
    }
}

/**
 * Maps each Sheet state to a composable. Error sheets close with false and the success sheet
 * closes with true, which tells onCloseSheet which outcome is being dismissed. Sheet.None draws
 * nothing.
 */
@Composable
fun RefillVoucherSheet(
    sheet: IRefillVoucherViewModel.Sheet,
    viewModel: IRefillVoucherViewModel
) {
    when (sheet) {
        is IRefillVoucherViewModel.Sheet.Error -> ErrorSheet(
            model = SheetModel(
                onClose = { viewModel.onCloseSheet(false) },
            ),
            data = TextData(R.string.refill_payment_choice_message_error_title),
            reactionData = TextData(R.string.generic_ok),
            onClose = { viewModel.onCloseSheet(false) },
            error = sheet.message,
        )

        // The success sheet is the only place that passes true to onCloseSheet.
        IRefillVoucherViewModel.Sheet.Success -> SuccessSheet(
            model = SheetModel(
                onClose = { viewModel.onCloseSheet(true) },
            ),
            data = TextData(R.string.refill_payment_choice_message_success_title),
            firstButtonData = TextData(R.string.generic_done)
        )
        IRefillVoucherViewModel.Sheet.None -> Unit
    }
}
