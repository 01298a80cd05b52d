package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.engagements.HardwareType
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductScreen
import se.lanvifen.target.presentation.customer.engagement.add_product.IAddProductViewModel
import se.lanvifen.target.presentation.customer.engagement.add_product.link.ILinkProductViewModel
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.IBlockHardwareViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.IInsuranceViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreen
import se.lanvifen.target.presentation.first_login.FirstLoginScreen
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreen

/**
 * The shared onEvent returns true when it consumed the event. Anything it leaves unhandled is
 * reported through onError, because this screen has no local navigation of its own.
 */
private fun NavGraphBuilder.insuranceRoute(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    onError: (String) -> Unit
) {
    composable(
        route = Screen.Insurance.build(),
        arguments = listOf(navArgument(IInsuranceViewModel.INSURANCE_MODE) {
            // This argument has no default and is not nullable, so the route must always carry an
            // insurance mode.
            type = NavType.InsuranceModeNavType
        }) + navArgument(IInsuranceViewModel.INSURANCE_ID) {
            type = NavType.StringType
            // Optional: a missing id reaches the screen as null rather than failing the route
            // match.
            nullable = true
            defaultValue = null
        } + navArgument(IInsuranceViewModel.SHOW_TOP_BAR) {
            type = NavType.BooleanType
            // The top bar is shown unless the caller explicitly passes false.
            defaultValue = true
        }
    ) {
        InsuranceScreen(
            onEvent = { event ->
                val handled = onEvent(event)
                if (!handled) onError("Unhandled event")
            },
            container = container,
        )
    }
}

private fun NavGraphBuilder.blockHardwareRoute(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onError: (String) -> Unit,
    stringResource: (Int) -> String,
) {
    composable(
        route = Screen.BlockHardware.build(),
        arguments = listOf(
            navArgument(IBlockHardwareViewModel.TITLE) {
                type = NavType.StringType
                // The title is resolved once, when this graph is built, not on each navigation.
                val title = stringResource(R.string.product_hardware_block_title)
                defaultValue = title
            },
            navArgument(IBlockHardwareViewModel.PRODUCT_ID) {
                type = NavType.StringType
                // An empty string rather than null, so PRODUCT_ID is never null for the screen.
                defaultValue = ""
            }
        )
    ) {
        BlockHardwareScreen(
            onEvent = { event ->
                val handled = onEvent(event)
                if (!handled) {
                    // Only Navigate events get a local fallback here. Any other event the caller
                    // did not handle is reported as an error.
                    if (event is UiEvent.Navigate) {
                        // There is no else branch, so a Navigate route other than BlockSim is
                        // silently ignored.
                        when (val route = event.route) {
                            is IBlockHardwareViewModel.Navigation.BlockSim -> {
                                navController.navigate(Screen.OrderSim.build(route.msisdn))
                            }
                        }
                    } else {
                        onError("Unhandled event")
                    }
                }
            },
            container = container,
        )
    }
}
