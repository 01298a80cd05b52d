/*
 * Shows the sheet content for installing an eSIM, picking one sheet from the view model's current
 * sheet state. The entry composable collects the view model's state flow and passes both the state
 * and the view model to an inner composable. That inner composable switches on the sealed sheet
 * type and wires each sheet's close action to a view model callback. In the manual-install sheet,
 * rows show the SM-DP address and activation code parts derived from the state's activation code,
 * and tapping a row copies that part to the clipboard. A preview stacks all five visible sheet
 * states in one column.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.components.annotatedStringResource
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.simcard.activate_esim.common.activationCode
import se.lanvifen.target.presentation.simcard.activate_esim.common.smdpAddress

/**
 * Entry point. collectAsState turns viewModel.viewState into Compose state, so each value the view
 * model emits recomposes the sheet with the newest ViewState.
 */
@Composable
fun InstallESimSheetScreen(
    viewModel: IInstallESimViewModel
) {
    val state by viewModel.viewState.collectAsState()
    InstallESimSheet(
        state = state,
        model = viewModel
    )
}

/**
 * Renders exactly one branch per recomposition, chosen from state.sheet. Each branch builds a
 * fresh SheetModel and copies in onClose, so closing routes to a different view model callback per
 * sheet type.
 */
@Composable
private fun InstallESimSheet(
    state: IInstallESimViewModel.ViewState,
    model: IInstallESimViewModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Binding `sheet` in the when lets the Error branch read sheet.errorMessage through the
        // smart cast.
        when (val sheet = state.sheet) {
            is IInstallESimViewModel.Sheet.ManualInstall -> {
                // The clipboard manager must be read during composition. The click lambdas below
                // run outside composition and only capture this reference.
                val clipboardManager = LocalClipboardManager.current
                // The whole activationCode string goes in as address, and ManualInstallSheet
                // splits it with smdpAddress() and activationCode(). The copy handlers split it
                // the same way; if a part comes back null, an empty string is copied instead.
                ManualInstallSheet(
                    sheetModel = SheetModel().copy(onClose = model::closeManualIntallClicked),
                    address = state.activationCode,
                    onSmdpAddressRowClicked = {
                        clipboardManager.setText(AnnotatedString(state.activationCode.smdpAddress() ?: ""))
                    },
                    onActivationCodeRowClicked = {
                        clipboardManager.setText(AnnotatedString(state.activationCode.activationCode() ?: ""))
                    },
                    onLinkRowClicked = model::openGuideClicked
                )
                // This call is in the composable body, not in an effect. It therefore runs each
                // time this branch recomposes, not only once when the sheet first appears.
                model.trackSheetScreen(sheet)
            }
            is IInstallESimViewModel.Sheet.Loading -> {
                // Closing the loading sheet reports to cancelLoadingClicked rather than to a
                // generic close.
                LoadingSheet(
                    model = SheetModel().copy(onClose = model::cancelLoadingClicked),
                    data = TextData(R.string.y_install_esim_sheet_loading)
                )
            }
            is IInstallESimViewModel.Sheet.Done -> {
                // The success sheet's close action, including its close-labelled button, goes to
                // doneClicked.
                SuccessSheet(
                    model = SheetModel().copy(onClose = model::doneClicked),
                    data = TextData(R.string.sim_activate_voice_esim_digital_same_device_success_title),
                    reactionData = TextData(R.string.sim_activate_voice_esim_digital_same_device_success_message),
                    firstButtonData = TextData(R.string.generic_action_close)
                )
            }
            is IInstallESimViewModel.Sheet.Error -> {
                // The error text comes from the Error state itself. The sheet model's onClose and
                // the separate onClose parameter both go to closeErrorClicked.
                ErrorSheet(
                    model = SheetModel().copy(onClose = model::closeErrorClicked),
                    reactionData = TextData(R.string.generic_action_close),
                    onClose = model::closeErrorClicked,
                    error = sheet.errorMessage
                )
            }
            is IInstallESimViewModel.Sheet.InstallError -> {
                // Closes the same way as Error, but the title and message are fixed string
                // resources, so no text is carried in the InstallError state.
                ErrorSheet(
                    model = SheetModel().copy(onClose = model::closeErrorClicked),
                    data = TextData(R.string.sim_activate_voice_esim_digital_same_device_error_title),
                    reactionData = TextData(R.string.generic_action_close),
                    onClose = model::closeErrorClicked,
                    error = stringResource(R.string.y_install_esim_sheet_failed_message)
                )
            }

            is IInstallESimViewModel.Sheet.None -> {
                // None draws nothing inside the Column, yet it is still reported through
                // trackSheetScreen, just like ManualInstall.
                model.trackSheetScreen(sheet)
            }
        }
    }
}

/**
 * Stateless. Every action is a callback that defaults to a no-op, so the preview and callers can
 * omit them. address may be null; the two subheaders are whatever smdpAddress() and
 * activationCode() return for it.
 */
@Composable
private fun ManualInstallSheet(
    sheetModel: SheetModel = SheetModel(),
    address: String?,
    onSmdpAddressRowClicked: () -> Unit = {},
    onActivationCodeRowClicked: () -> Unit = {},
    onLinkRowClicked: () -> Unit = {}
) {
    Sheet(
        model = sheetModel
    ) {
        // Scrolls vertically so the title, paragraphs and both cards stay reachable when they are
        // taller than the sheet.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.sim_activate_voice_esim_digital_manual_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.display4
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Install info section with formatting baked into the string resources themselves
            listOf(
                annotatedStringResource(R.string.sim_activate_voice_esim_digital_manual_info_1),
                annotatedStringResource(R.string.sim_activate_voice_esim_digital_manual_info_2)
            ).forEachIndexed { i, text ->
                if (i > 0) {
                    // The i > 0 check puts a spacer only between paragraphs, so the two info texts
                    // get exactly one Spacing.sm gap and none above the first.
                    Spacer(modifier = Modifier.height(Spacing.sm.value))
                }
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.body1
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Zero content padding lets the rows reach the card edges. Only the divider is inset,
            // by 16dp on each side.
            T2Card(
                paddingContent = PaddingValues(0.dp)
            ) {
                // Install section with a list of values that can be copied
                DrawRow(
                    block = Block.ListItem(
                        header = stringResource(R.string.sim_activate_voice_esim_digital_manual_instruction_address),
                        subHeader = address.smdpAddress(),
                        rightIcon = Icons.Copy.data,
                        clickAction = AnyClickAction
                    ),
                    onClickBlockAction = { onSmdpAddressRowClicked() }
                )
                // A thin outline-coloured divider separates the two copyable rows within the same
                // card.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 0.5.dp,
                    color = MaterialTheme.colorScheme.outline
                )
                // Same row layout as the address row, but its subheader is the activation code
                // part of the same string. Tapping it triggers the activation-code copy handler.
                DrawRow(
                    block = Block.ListItem(
                        header = stringResource(R.string.sim_activate_voice_esim_digital_manual_instruction_activation),
                        subHeader = address.activationCode(),
                        rightIcon = Icons.Copy.data,
                        clickAction = AnyClickAction
                    ),
                    onClickBlockAction = { onActivationCodeRowClicked() }
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // A separate card holds the guide link. It has no subheader and shows the ArrowSquare
            // icon instead of Copy, and tapping it forwards to openGuideClicked.
            T2Card(
                paddingContent = PaddingValues(0.dp)
            ) {
                DrawRow(
                    block = Block.ListItem(
                        header = stringResource(R.string.sim_activate_voice_esim_digital_manual_instruction_link_title),
                        rightIcon = Icons.ArrowSquare.data,
                        clickAction = AnyClickAction
                    ),
                    onClickBlockAction = { onLinkRowClicked() }
                )
            }
        }
    }
}

/**
 * One InstallESimViewModelCompose instance serves all five stacked sheets. Each ViewState sets
 * only its sheet, so every other field keeps its default, including the activation code shown in
 * the manual rows.
 */
@Preview
@Composable
fun InstallESimSheetPreview() {
    val viewModel = InstallESimViewModelCompose()
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            modifier = Modifier.background(Color.White)
        ) {
            InstallESimSheet(
                state = IInstallESimViewModel.ViewState(sheet = IInstallESimViewModel.Sheet.ManualInstall),
                model = viewModel
            )
            // The 16dp spacers keep the stacked preview sheets visually apart.
            Spacer(modifier = Modifier.height(16.dp))
            InstallESimSheet(
                state = IInstallESimViewModel.ViewState(
                    sheet = IInstallESimViewModel.Sheet.Error("Ops something went wrong!")
                ),
                model = viewModel
            )
            Spacer(modifier = Modifier.height(16.dp))
            InstallESimSheet(
                state = IInstallESimViewModel.ViewState(sheet = IInstallESimViewModel.Sheet.Loading),
                model = viewModel
            )
            Spacer(modifier = Modifier.height(16.dp))
            InstallESimSheet(
                state = IInstallESimViewModel.ViewState(sheet = IInstallESimViewModel.Sheet.Done),
                model = viewModel
            )
            Spacer(modifier = Modifier.height(16.dp))
            InstallESimSheet(
                state = IInstallESimViewModel.ViewState(sheet = IInstallESimViewModel.Sheet.InstallError),
                model = viewModel
            )
        }
    }
}
