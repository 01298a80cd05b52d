/*
 * Renders the numbers sheet from a view model's state. NumbersSheetScreen collects the view state
 * and passes it to NumbersSheet, which picks one of four sheet cases (none, loading, select or
 * error) and wires each visible sheet's close to a matching view model call. The select sheet
 * shows a title, the number's msisdn when there is one, and a card with two rows whose taps go
 * through NumbersClickAction with the same view model and number. The two functions at the end
 * pass a number on to the view model's alias and removal calls, and the preview draws the error
 * and select states with fixed data.
 */
package se.lanvifen.target.presentation.more.numbers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.display4
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.DrawRow
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

@Composable
fun NumbersSheetScreen(
    viewModel: INumbersViewModel
) {
    // collectAsState with no initial value takes the flow's current value at first composition,
    // and the by delegate makes every later emission recompose the sheet.
    val state by viewModel.viewState.collectAsState()
    NumbersSheet(state, viewModel)
}

@Composable
fun NumbersSheet(
    viewState: INumbersViewModel.ViewState,
    viewModel: INumbersViewModel
) {
    // The surface-coloured column fills the whole space even when the sheet is None, so that case
    // still paints an empty surface.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        // Binding sheet in the when smart-casts each branch, so Select can read number and Error
        // can read errorMessage. In the Error branch, closeErrorClicked is given both as the sheet
        // model's close and as the button close, so either path ends in the same view model call.
        when (val sheet = viewState.sheet) {
            is INumbersViewModel.Sheet.None -> Unit
            is INumbersViewModel.Sheet.Loading        -> LoadingSheet(
                model = SheetModel(
                    onClose = viewModel::cancelLoadingSheetClicked
                )
            )

            is INumbersViewModel.Sheet.Select         -> SelectSheet(
                model = viewModel,
                number = sheet.number,
                sheetModel = SheetModel(
                    onClose = viewModel::closeSelectSheetClicked
                )
            )

            is INumbersViewModel.Sheet.Error          -> ErrorSheet(
                model = SheetModel(
                    onClose = viewModel::closeErrorClicked
                ),
                reactionData = TextData(R.string.generic_ok),
                onClose = viewModel::closeErrorClicked,
                error = sheet.errorMessage
            )
        }
    }
}

/**
 * The default empty SheetModel is never used from NumbersSheet, which always passes one wired to
 * closeSelectSheetClicked.
 */
@Composable
private fun SelectSheet(
    model: INumbersViewModel,
    number: INumbersViewModel.Number,
    sheetModel: SheetModel = SheetModel()
) {
    Sheet(
        model = sheetModel,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center
            ) {
                // The title comes from a fixed string resource and is the same for every number.
                Text(
                    text = stringResource(R.string.y_profile_my_products_menu_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.display4
                )
                Spacer(modifier = Modifier.height(8.dp))
                // When msisdn is null, both the text and its 12dp spacer are skipped, so the card
                // sits straight after the 8dp spacer.
                number.msisdn?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Zero content padding leaves the spacing to the rows themselves and to the 16dp
                // inset of the divider between them.
                T2Card(paddingContent = PaddingValues(0.dp)) {
                    // Both rows get the same model and number; only the integer given to
                    // NumbersClickAction (2 here, 3 for the delete row) tells them apart.
                    DrawRow(
                        block = Block.ListItem(
                            leftIcon = Icons.Pencil.update(
                                MaterialTheme.colorScheme.onSurface
                            ),
                            header = stringResource(R.string.profile_my_products_menu_change_alias),
                            clickAction = AnyClickAction
                        ),
                        onClickBlockAction = NumbersClickAction(model, number, 2)
                    )
                    Divider()
                    DrawRow(
                        block = Block.ListItem(
                            leftIcon = Icons.Trash.update(
                                MaterialTheme.colorScheme.onSurface
                            ),
                            header = stringResource(R.string.profile_my_products_menu_delete),
                            clickAction = AnyClickAction
                        ),
                        onClickBlockAction = NumbersClickAction(model, number, 3)
                    )
                }
            }
        }
    )
}

/**
 * The thin outline-coloured rule is inset 16dp on both sides, so it does not reach the card's
 * edges.
 */
@Composable
private fun Divider() {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outline
    )
}

@Composable
fun NumbersSheetPreview(
) {
    // A single preview view model built from the current context is shared by both sample sheets.
    val compose = NumbersViewModelCompose(
        LocalContext.current
    )

    DefaultMaterial3Theme(dynamicColor = false) {
        Column(
            modifier = Modifier
                .background(Color.White)
        ) {
            // The error sample passes a literal message, so it shows without any string resource.
            NumbersSheet(
                viewModel = compose,
                viewState = INumbersViewModel.ViewState(
                    sheet = INumbersViewModel.Sheet.Error("Ops something went wrong!")
                )
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The select sample has a non-empty third field, so this preview always draws the
            // optional msisdn line if that field is the msisdn.
            NumbersSheet(
                viewModel = compose,
                viewState = INumbersViewModel.ViewState(
                    sheet = INumbersViewModel.Sheet.Select(
                        INumbersViewModel.Number(
                            "1",
                            "name",
                            "0701111111",
                            "alias",
                            false
                        )
                    )
                )
            )
        }
    }
}

// The row taps that NumbersClickAction hands on, by its kind.
internal fun onChangeAliasClicked(model: INumbersViewModel, number: INumbersViewModel.Number, clickAction: IClickAction?) = model.changeAliasClicked(number)
/**
 * Like onChangeAliasClicked above, this takes a click action but passes only the number to the
 * view model.
 */
internal fun onRemoveNumberClicked(model: INumbersViewModel, number: INumbersViewModel.Number, clickAction: IClickAction?) = model.removeNumberClicked(number)
