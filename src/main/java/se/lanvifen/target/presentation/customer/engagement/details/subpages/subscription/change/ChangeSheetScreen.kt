/*
 * Renders the subscription-change bottom sheet that matches the view model's current state, and
 * sends each sheet's button and close actions back to that view model. ChangeSheetScreen collects
 * the state flow and passes the current value to ChangeSheet. ChangeSheet picks exactly one sheet,
 * or nothing, from the changeSheet variant. The four previews draw the Terms, Loading, Error and
 * Done variants from fixed states.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.cart.ConversionType
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.components.ErrorSheet
import se.lanvifen.target.presentation.components.LoadingSheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.SuccessSheet
import se.lanvifen.target.presentation.components.TermsSheet

@Composable
fun ChangeSheetScreen(
    viewModel: IChangeProductViewModel,
) {
    // collectAsState recomposes this function whenever the flow emits a new state, and the
    // delegate hands ChangeSheet only the latest value.
    val viewState by viewModel.viewState.collectAsState()
    ChangeSheet(
        viewState = viewState,
        viewModel = viewModel,
    )
}

/**
 * Stateless renderer: it reads only the state it is given, so previews can pass hand-built states
 * while user actions still go to the real view model.
 */
@Composable
fun ChangeSheet(
    viewState: IChangeProductViewModel.ViewState,
    viewModel: IChangeProductViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // Binding the variant to a local lets the Error and Loading branches read their own fields
        // through smart casts. With None, only the empty surface-coloured column is drawn.
        when (val changeSheet = viewState.changeSheet) {
            is IChangeProductViewModel.ChangeSheet.None -> Unit
            is IChangeProductViewModel.ChangeSheet.Terms -> {
                // Only onClose is overridden on a default SheetModel. The terms and privacy links
                // go to separate view model callbacks.
                TermsSheet(
                    model = SheetModel().copy(
                        onClose = { viewModel.closeTermsClicked() },
                    ),
                    onTerms = { viewModel.openTermsClicked() },
                    onPrivacy = { viewModel.openIntegrityPolicyClicked() },
                )
            }
            is IChangeProductViewModel.ChangeSheet.Done -> {
                // The conversion type picks the confirmation wording. PREPAID_TO_POSTPAID and
                // UPGRADE get the direct-activation text. Every other value, for example any other
                // ConversionType entry, gets the next-bill-run text.
                val productChangeDoneTextRes = when (viewState.cartConversionType) {
                    ConversionType.PREPAID_TO_POSTPAID, ConversionType.UPGRADE -> R.string.product_change_done_direct_activation_text
                    else -> R.string.product_change_done_next_bill_run_text
                }
                SuccessSheet(
                    model = SheetModel().copy(
                        onClose = { viewModel.doneClicked() },
                    ),
                    data = TextData(resourceId = R.string.product_change_subscription_cart_success_title),
                    reactionData = TextData(text = stringResource(productChangeDoneTextRes, viewState.cartProductName)),
                    firstButtonData = TextData(resourceId = R.string.generic_done),
                )
            }
            is IChangeProductViewModel.ChangeSheet.Error -> {
                // closeErrorClicked is wired both to the model's onClose and to the sheet's own
                // onClose parameter, so either close path has the same effect.
                ErrorSheet(
                    model = SheetModel().copy(
                        onClose = { viewModel.closeErrorClicked() },
                    ),
                    reactionData = TextData(resourceId = R.string.generic_ok),
                    onClose = { viewModel.closeErrorClicked() },
                    error = changeSheet.errorMessage,
                )
            }

            is IChangeProductViewModel.ChangeSheet.Loading -> {
                // The lambda captures this composition's Loading variant. Closing calls
                // cancelBankIdClicked when bankIdSigningEnabled is true and cancelLoadingClicked
                // otherwise.
                LoadingSheet(
                    model = SheetModel().copy(
                        onClose = {
                            if (changeSheet.bankIdSigningEnabled) {
                                viewModel.cancelBankIdClicked()
                            } else {
                                viewModel.cancelLoadingClicked()
                            }
                        },
                    ),
                    data = changeSheet.text,
                )
            }
        }
    }
}

/**
 * Each preview builds a ChangeProductViewModelCompose from the preview context and a ViewState
 * with only changeSheet set. Every other state field keeps its default.
 */
@Preview
@Composable
fun ChangeSheetTermsPreview() {
    val viewModel = ChangeProductViewModelCompose(LocalContext.current)
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(modifier = Modifier.background(Color.Transparent)) {
            ChangeSheet(
                viewState = IChangeProductViewModel.ViewState(
                    changeSheet = IChangeProductViewModel.ChangeSheet.Terms,
                ),
                viewModel = viewModel,
            )
        }
    }
}

@Preview
@Composable
fun ChangeSheetLoadingPreview() {
    val viewModel = ChangeProductViewModelCompose(LocalContext.current)
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(modifier = Modifier.background(Color.Transparent)) {
            ChangeSheet(
                viewState = IChangeProductViewModel.ViewState(
                    changeSheet = IChangeProductViewModel.ChangeSheet.Loading(),
                ),
                viewModel = viewModel,
            )
        }
    }
}

@Preview
@Composable
fun ChangeSheetErrorPreview() {
    val viewModel = ChangeProductViewModelCompose(LocalContext.current)
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(modifier = Modifier.background(Color.Transparent)) {
            ChangeSheet(
                viewState = IChangeProductViewModel.ViewState(
                    changeSheet = IChangeProductViewModel.ChangeSheet.Error("Ops something went wrong!"),
                ),
                viewModel = viewModel,
            )
        }
    }
}

@Preview
@Composable
fun ChangeSheetDonePreview() {
    val viewModel = ChangeProductViewModelCompose(LocalContext.current)
    DefaultMaterial3Theme(dynamicColor = false) {
        Column(modifier = Modifier.background(Color.Transparent)) {
            // Only changeSheet is set here, so the Done text uses ViewState's default conversion
            // type and product name.
            ChangeSheet(
                viewState = IChangeProductViewModel.ViewState(
                    changeSheet = IChangeProductViewModel.ChangeSheet.Done,
                ),
                viewModel = viewModel,
            )
        }
    }
}
