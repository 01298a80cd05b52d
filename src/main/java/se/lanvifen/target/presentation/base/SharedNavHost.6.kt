package se.lanvifen.target.presentation.base

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsScreen
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdScreen
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreen
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoScreen
import se.lanvifen.target.presentation.login_as_customer.ILoginAsCustomerViewModel
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreen
import se.lanvifen.target.presentation.more.login.ILoginProfileViewModel
import se.lanvifen.target.presentation.more.login.LoginProfileScreen
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreen
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreen

/**
 * Adds the login, developer settings and refill destinations to the graph.
 *
 * Every event is offered to [handleEvent] first; a destination only navigates
 * for events that weren't consumed there.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun NavGraphBuilder.sharedDestinations(
    context: Context,
    navController: NavHostController,
    deepLinkScheme: String,
    bottomSheetContainer: IBottomSheetContainer,
    snackbarDelegate: SnackbarDelegate,
    scrollBehavior: TopAppBarScrollBehavior?,
    handleEvent: (BaseEvent) -> Boolean,
    onNavigateToProductList: () -> Unit,
    logUnhandledEvent: (String) -> Unit,
    getString: (Int) -> String,
) {
    composable(
        route = Graph.RemoteConfigSettings.route,
        arguments = listOf(
            navArgument("title") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.remote_config_settings_title)
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // The Boolean from handleEvent is discarded, so events it does not consume are dropped.
        RemoteConfigSettingsScreen(onEvent = { handleEvent(it) })
    }

}
