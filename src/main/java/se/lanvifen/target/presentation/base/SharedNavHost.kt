/*
 * Builds the app's shared Compose navigation graph and the host composable that runs it.
 * SharedNavHost turns cross-cutting UI events (titles, top bar actions, toasts, browser links,
 * BankID launch, session loss, restart, consent) into one handler that returns true when it
 * consumed the event. It also wraps system back and passes that handler, with the other callbacks,
 * to sharedNavGraph, which registers every destination. Each destination offers its screen's
 * events to that handler first; only when it returns false does the destination turn a
 * UiEvent.Navigate route from the screen's view model into a Screen.*.build route, and many
 * destinations log the rest through Timber. Several destinations fetch the view model of the back
 * stack entry below them through hiltViewModel, so they can report a result to it before popping
 * back. Every route pattern's {placeholders} must agree with the argument names declared beside it
 * and with what the matching Screen builder writes.
 */
package se.lanvifen.target.presentation.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.compose.runtime.remember

import androidx.compose.material3.ExperimentalMaterial3Api


import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.not_logged_in.NotLoggedInScreen
import se.lanvifen.target.presentation.util.toBankIdIntent
import se.lanvifen.target.presentation.welcome.WelcomeScreen
import se.lanvifen.target.presentation.force_update.ForceUpdateScreen
import se.lanvifen.target.presentation.web.webview.IWebViewViewModel
import se.lanvifen.target.presentation.web.webview.WebViewScreen
import se.lanvifen.target.presentation.extensions.appendArgument
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import se.lanvifen.target.presentation.create_account.CreateAccountScreen
import se.lanvifen.target.presentation.create_account.ICreateAccountViewModel
import se.lanvifen.target.presentation.first_login.FirstLoginScreen
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel
import se.lanvifen.target.presentation.login.ILoginViewModel
import se.lanvifen.target.presentation.login.LoginScreen
import se.lanvifen.target.presentation.login.LoginViewModel
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordScreen
import se.lanvifen.target.presentation.login.forgot_password.IForgotPasswordViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorScreen
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.navigation
import java.util.UUID
import se.lanvifen.target.presentation.about.AboutScreen
import se.lanvifen.target.presentation.about.IAboutViewModel
import se.lanvifen.target.presentation.about.logging.LoggingScreen
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsScreen
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdScreen
import se.lanvifen.target.presentation.developer_settings.session.SessionInfoScreen
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreen
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreen
import se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel
import se.lanvifen.target.presentation.maintenance.MaintenanceScreen
import se.lanvifen.target.presentation.more.numbers.INumbersViewModel
import se.lanvifen.target.presentation.more.numbers.NumbersScreen
import se.lanvifen.target.presentation.more.overview.IMoreViewModel
import se.lanvifen.target.presentation.more.overview.MoreScreen
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreen
import se.lanvifen.target.presentation.refill.refill_products.IRefillProductsViewModel
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreen
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreen
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreen
import se.lanvifen.target.presentation.web.demo.IDemoWebViewModel
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductScreen
import se.lanvifen.target.presentation.customer.engagement.add_product.IAddProductViewModel
import se.lanvifen.target.presentation.invoices.settings.IInvoiceSettingsViewModel
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsScreen
import se.lanvifen.target.presentation.more.profile.IProfileViewModel
import se.lanvifen.target.presentation.more.profile.ProfileScreen
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreen
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel
import se.lanvifen.target.presentation.login_as_customer.ILoginAsCustomerViewModel
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreen
import se.lanvifen.target.data.remote.models.customer.engagements.HardwareType
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryParamType
import se.lanvifen.target.presentation.customer.engagement.add_product.link.ILinkProductViewModel
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.IAddonsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreen
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreen
import se.lanvifen.target.presentation.order.order_status.IOrderStatusViewModel
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreen
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel
import se.lanvifen.target.presentation.refill.payment.RefillPaymentScreen
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherScreen
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreen
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreen
import com.squareup.moshi.adapter
import kotlin.reflect.typeOf
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.remote.models.invoices.Account
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreen
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreen
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsScreen
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreen
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsScreen
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreen
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsScreen
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchScreen
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceProductsViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreen
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreen
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreen
import timber.log.Timber
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.data.remote.models.customer.simcards.AddressParamType
import se.lanvifen.target.presentation.customer.settings.ISubscriptionSettingsViewModel
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreen
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreen
import se.lanvifen.target.presentation.more.contact.ContactEditMode
import se.lanvifen.target.presentation.more.contact.CustomerContactScreen
import se.lanvifen.target.presentation.more.contact.ICustomerContactViewModel
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressScreen
import se.lanvifen.target.presentation.simcard.order.common.SimType
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreen
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel
import se.lanvifen.target.presentation.util.asGBFormat
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.IRouterSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.IRestartViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreen
import se.lanvifen.target.presentation.more.login.ILoginProfileViewModel
import se.lanvifen.target.presentation.more.login.LoginProfileScreen
import se.lanvifen.target.presentation.more.login.LoginProfileEditMode
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.IBlockHardwareViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceScreen

import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.IChangeNetworkNameViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoScreen
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.IComplementProfileViewModel
import se.lanvifen.target.data.remote.models.products.subscriptions.ProductParamType
import androidx.compose.material3.Surface
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.PopUpToBuilder
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductScreen
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreen
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedNavHost(
    modifier: Modifier = Modifier,
    navHostController: NavHostController,
    bottomSheetContainer: IBottomSheetContainer,
    startDestination: String = Screen.Root.route,
    route: String? = null,
    onBack: () -> Unit = {},
    onTitle: (String) -> Unit = {},
    onExtras: (TopBarActions) -> Unit = {},
    onRestart: () -> Unit = {},
    onDisplayConsent: (Boolean) -> Unit = {},
    onBrowser: (String) -> Boolean = { false },
    hostState: TopAppBarScrollBehavior?,
    snackbarDelegate: SnackbarDelegate,
    hostName: String = "app",
    contentModifier: Modifier = Modifier.fillMaxSize(),
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
) {
    // Read once per composition. The helper lambdas below, and every localized argument default
    // the graph reads while it is built, resolve through this context.
    val context: Context = LocalContext.current

    // Launching can throw ActivityNotFoundException when no installed app handles the intent; the
    // BankId branch is the caller that relies on this and catches it.
    val startActivity: (Intent) -> Unit = { intent -> context.startActivity(intent) }
    // Passed into the graph, where it reads localized default titles for the screenName arguments;
    // those reads happen when the destinations are registered, not on each navigation.
    val getString: (Int) -> String = { resId -> context.getString(resId) }
    val showToast: (String) -> Unit = { message ->
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    val navigateUp: () -> Unit = { navHostController.navigateUp() }

    // Returns true when the event was handled here.
    val onEvent: (BaseEvent) -> Boolean = { event ->
        when (event) {
            is UiEvent.Title -> {
                // Titles go straight to the shell. Returning true stops the destination's own
                // handler from seeing the event, so no destination needs to handle titles itself.
                onTitle(event.title)
                true
            }
            is UiEvent.NotifyDataChanged -> false
            is UiEvent.TopBar -> {
                // The actions replace the shell's current ones and stay until the DisposableEffect
                // below resets them on the next change of back stack entry.
                onExtras(event.actions)
                true
            }
            is UiEvent.NavigateBack -> {
                // Reported as handled even when navigateUp pops nothing, for example on the start
                // destination, so the event never reaches the destination's fallback code.
                navHostController.navigateUp()
                true
            }
            is UiEvent.SessionLost -> {
                // Pushed on top of the current entries with no popUpTo, so the screens the user
                // was on stay on the back stack below the not-logged-in screen.
                navHostController.navigate(Screen.NotLoggedIn.build())
                true
            }
            is UiEvent.ShowToast -> {
                showToast(event.message)
                true
            }
            is UiEvent.OpenBrowser -> when {
                // The shell gets the URL first; when onBrowser returns true it has taken the link
                // and nothing else happens. With the default onBrowser, which always returns
                // false, the next branches decide.
                onBrowser(event.url) -> true
                // autoHandle asks the host itself to open the link in the in-app web view, passing
                // the screen name values along. When autoHandle is false the event is reported as
                // unhandled, so it falls through to the destination's own code.
                event.autoHandle -> {
                    navHostController.navigate(
                        Screen.WebView.build(
                            event.url,
                            screenName = event.screenName,
                            updateScreenName = event.updateScreenName,
                        )
                    ) {
                        // If a WebView entry is already on top of the back stack it is reused
                        // rather than another one being pushed; compare handleWebViewEvent, which
                        // pushes a new entry for each nested link.
                        launchSingleTop = true
                    }
                    true
                }
                else -> false
            }
            is UiEvent.RestartApp, is UiEvent.LoggedOut -> {
                // Restart and logout are treated the same: both are left to the shell through
                // onRestart, and the graph itself does not clear its back stack here.
                onRestart()
                true
            }
            is UiEvent.BankId -> {
                val intent = event.autostartToken.toBankIdIntent(event.redirect)
                try {
                    // Throws ActivityNotFoundException when no app on the device handles the
                    // BankID intent; the catch below logs it and shows a snackbar instead of
                    // letting the exception escape the event callback.
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "Unable to launch activity")
                    // The padding and the dismiss call come before showSnackbar, so the error
                    // snackbar is shown with this padding in effect and after whatever dismiss
                    // clears.
                    snackbarDelegate.paddingBottom = 40.dp
                    snackbarDelegate.dismiss()
                    snackbarDelegate.showSnackbar(
                        getString(R.string.error_login_bankid_open),
                        withDismissAction = true,
                        duration = SnackbarDuration.Short,
                    )
                }
                // Reported as handled even when the launch failed, because the failure has already
                // been shown to the user here and the destination has nothing left to do.
                true
            }
            is UiEvent.DisplayConsent -> {
                // forceShow is passed through unchanged; the shell decides whether the consent UI
                // appears.
                onDisplayConsent(event.forceShow)
                true
            }
            else -> false
        }
    }

    // Enabled unconditionally, so system back in this host is routed here: it first tries to go up
    // within the graph.
    BackHandler(true) {
        // navigateUp returns false when there is nothing to go up to, for example on the start
        // destination; only in that case does the shell's onBack run.
        if (!navHostController.navigateUp()) {
            onBack()
        }
    }

    // Observed as state so that the DisposableEffect below, keyed on the entry, restarts on every
    // navigation.
    val currentBackStackEntry by navHostController.currentBackStackEntryAsState()

    // Clears the top bar actions whenever the destination changes.
    DisposableEffect(currentBackStackEntry) {
        // onDispose runs when the key changes to a new entry or when the host leaves composition,
        // so a screen that never sends a TopBar event does not inherit the previous screen's
        // actions.
        onDispose {
            onExtras(TopBarActions())
        }
    }

    // All host-level transitions are None. Destinations that pass fadeIn/fadeOut or their own
    // transition lambdas override them one by one. route is null, so the host graph has no route
    // of its own.
    NavHost(
        navController = navHostController,
        startDestination = startDestination,
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        route = null as String?,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // The arguments are positional, so their order must match sharedNavGraph's parameter list
        // exactly. Some neighbours would still compile if swapped; for example route (String?) and
        // hostName (String) accept each other's values.
        sharedNavGraph(
            contentModifier,
            backgroundColor,
            route,
            navHostController,
            onEvent,
            context,
            bottomSheetContainer,
            snackbarDelegate,
            navigateUp,
            hostState,
            showToast,
            getString,
            onBrowser,
            hostName,
        )
    }
}

/**
 * The destinations of the shared graph. Screens whose files do not build yet are still in the
 * numbered SharedNavHost pieces.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun NavGraphBuilder.sharedNavGraph(
    contentModifier: Modifier,
    backgroundColor: Color,
    route: String?,
    navHostController: NavHostController,
    onEvent: (BaseEvent) -> Boolean,
    context: Context,
    bottomSheetContainer: IBottomSheetContainer,
    snackbarDelegate: SnackbarDelegate,
    navigateUp: () -> Unit,
    hostState: TopAppBarScrollBehavior?,
    showToast: (String) -> Unit,
    getString: (Int) -> String,
    onBrowser: (String) -> Boolean,
    hostName: String,
) {
    // The same function as onEvent under a second name. Both names are used below and behave
    // identically: true means the host consumed the event.
    val handleEvent = onEvent
    // Events that no handler took are only logged.
    val logUnhandledEvent: (String) -> Unit = { message -> Timber.d(message) }
    // Root fades instead of sliding.
    composable(
        route = Screen.Root.route,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
    ) {
        // The root shows only the host's background until the start destination is known; with a
        // route given, it moves on there once laid out.
        cardDestination(contentModifier, backgroundColor, route, navHostController, this, it)
    }

    // Welcome fades in and out instead of using the host's None transitions.
    composable(
        route = Screen.Welcome.route,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
    ) {
        // welcomeComposable discards the handler's Boolean; Welcome has no destination-level
        // navigation, so every event it raises either reaches the host or is dropped.
        welcomeComposable(onEvent, this, it)
    }

    // NotLoggedInScreen is given no callback, so nothing on it passes through onEvent. The host's
    // SessionLost handling is what pushes this destination.
    composable(
        route = Screen.NotLoggedIn.route,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
    ) {
        NotLoggedInScreen()
    }

    // The handler's result is ignored: every event is only passed on.
    composable(
        route = Screen.ForceUpdate.route,
        exitTransition = { ExitTransition.None },
    ) {
        ForceUpdateScreen(onEvent = { event -> onEvent(event) })
    }

    // The values are query placeholders, so a caller may leave any of them out and the defaults
    // below apply.
    composable(
        route = Screen.WebView.route
            .appendArgument("url", "{url}")
            .appendArgument("nonceRequired", "{nonceRequired}")
            .appendArgument("updateScreenName", "{updateScreenName}")
            .appendArgument("screenName", "{screenName}"),
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                // Nullable with no default, so a build call can leave the screen name out and the
                // route still matches.
                nullable = true
            },
            navArgument("updateScreenName") { requiredFalseBooleanArgument() },
            navArgument("url") {
                // The URL is nullable too, so the route matches even when a caller omits it.
                type = NavType.StringType
                nullable = true
            },
            navArgument("nonceRequired") { requiredFalseBooleanArgument() },
        ),
    ) {
        // WebView events go to the host first; nested links are handled in handleWebViewEvent.
        webViewDestination(onEvent, navHostController)
    }

    // First login's Main navigation pops first login itself, inclusive, so back from the product
    // list does not return to it.
    firstLoginRoute(bottomSheetContainer, onEvent, navHostController)

    // The product list is the first tab; it swaps in without animation.
    composable(
        route = Screen.ProductList.route,
        arguments = listOf(navArgument("screenName") { engagementListTitleArgument(context) }),
        enterTransition = { engagementListEnterTransition() },
        exitTransition = { engagementListExitTransition() },
    ) {
        // hostState may be null, in which case the list scrolls without driving the top bar; see
        // EngagementListDestination.
        EngagementListDestination(hostState, onEvent, navHostController, logUnhandledEvent)
    }

    // All four login values are optional query parameters. For example,
    // Screen.Login.build(loginMethod = "EMAIL", recentPasswordReset = true) from the
    // password-reset flow fills two of them, and the rest fall back to the defaults below.
    composable(
        route = Screen.Login.route +
            "?loginMethod={loginMethod}&targetDestination={targetDestination}&email={email}&recentPasswordReset={recentPasswordReset}",
        arguments = listOf(
            navArgument("screenName") { loginTitleArgument(context) },
            navArgument("loginMethod") {
                // With no loginMethod in the route, the view model picks its default method.
                // The value is a LoginMethod constant name.
                defaultValue = null
                type = NavType.StringType
                nullable = true
            },
            navArgument("targetDestination") {
                // With no targetDestination in the route, a successful login goes on to the main
                // screen (the first commit's other graph: NavigationManager.TargetDestination.DEFAULT).
                defaultValue = Screen.ProductList.build()
                // The default is computed once, from Screen.ProductList.build(), when the
                // destination is registered.
                type = NavType.StringType
                nullable = true
            },
            navArgument("email") {
                // With no email in the route the screen receives null, as on the CreateAccount and
                // MultiFactorAuthentication destinations.
                defaultValue = null
                type = NavType.StringType
                nullable = true
            },
            navArgument("recentPasswordReset") {
                defaultValue = false
                // Navigation's Boolean type cannot be nullable, so a missing value is represented
                // by the false default. In this file, only the password-reset success path in
                // handleMultiFactorAuthEvent sets it to true.
                type = NavType.BoolType
            }
        ),
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        content = loginComposable(bottomSheetContainer, snackbarDelegate, onEvent, navHostController),
    )

    // Forgot password fades like login; its title comes from forgotPasswordArgument.
    composable(
        route = Screen.ForgotPassword.route,
        arguments = listOf(
            navArgument("screenName") { forgotPasswordArgument(context) }
        ),
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
    ) {
        // The verification step replaces this screen on the back stack; see
        // forgotPasswordComposable.
        forgotPasswordComposable(snackbarDelegate, onEvent, navHostController, this, it)
    }

    // email is nullable, so an absent value reaches the screen as null instead of the empty
    // string other destinations use.
    composable(
        route = Screen.MultiFactorAuthentication.route + "?email={email}&entry={entry}",
        arguments = listOf(
            navArgument("screenName") { nameArgs(context, this) },
            navArgument("email") {
                defaultValue = null
                type = NavType.StringType
                nullable = true
            },
            navArgument("entry") { multiFactorEntryArgument() },
        ),
        enterTransition = { multiFactorAuthEnterTransition() },
        exitTransition = { multiFactorAuthExitTransition() },
    ) {
        // The destination fetches LoginViewModel from whatever entry opened it, so a successful
        // reset can be reported to that login screen; see MultiFactorAuthDestination.
        MultiFactorAuthDestination(bottomSheetContainer, snackbarDelegate, onEvent, navHostController, it)
    }

    // The email is optional: an absent value reaches the screen as null.
    composable(
        route = Screen.CreateAccount.route + "?email={email}",
        arguments = listOf(
            navArgument("screenName") { createAccountTitleArgument(context) },
            navArgument("email") {
                defaultValue = null
                type = NavType.StringType
                nullable = true
            },
        ),
        enterTransition = { createAccountEnterTransition() },
        exitTransition = { createAccountExitTransition() },
    ) {
        // Account creation's only routed navigation goes to login and removes this screen from the
        // back stack.
        CreateAccountDestination(bottomSheetContainer, snackbarDelegate, onEvent, navHostController)
    }

    // Payments tab. Events the host rejects become navigation to invoice details, login, refill or
    // invoice settings, and non-navigation leftovers are logged.
    invoiceListRoute(context, hostState, onEvent, navHostController, logUnhandledEvent)

    // Invoice details can open with an invoice, an invoice number or neither, since both query
    // values are nullable with null defaults. onBrowser is passed as isUrlBlocked: when it returns
    // true, the in-app web view is not opened.
    invoiceOverviewRoute(
        route = Screen.InvoiceDetails.route + "?invoice={invoice}&invoiceNumber={invoiceNumber}",
        arguments = listOf(
            navArgument("invoice") { nullableStringArg() },
            navArgument("invoiceNumber") { nullableStringArg() },
        ),
        container = bottomSheetContainer,
        consumeEvent = onEvent,
        navController = navHostController,
        isUrlBlocked = onBrowser,
        logUnhandled = logUnhandledEvent,
    )

    // The bottom bar tabs swap without animation.
    composable(
        route = Screen.Refill.route,
        arguments = listOf(navArgument("screenName") { refillTitleArg(context) }),
        enterTransition = { noEnterTransition() },
        exitTransition = { noExitTransition() },
    ) {
        // Starts each refill flow with a fresh correlation id; see refillSelectNumberEvent.
        refillSelectNumberEntry(hostState, onEvent, navHostController, logUnhandledEvent)
    }

    composable(
        route = Screen.More.route,
        arguments = listOf(navArgument("screenName") { moreTitleArg(context) }),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // More tab. Its links try onBrowser first and open the in-app web view only when that
        // declines.
        moreDestination(onEvent, navHostController, onBrowser, this, it)
    }

    composable(
        route = Screen.Numbers.route,
        arguments = listOf(navArgument("screenName") { myServicesArg(getString, this) }),
    ) {
        // Numbers screen; see numbersEventHandler for alias changes, add product and login.
        numbersDestination(bottomSheetContainer, onEvent, navHostController, this, it)
    }

    composable(
        route = Screen.AboutApp.route,
        arguments = listOf(navArgument("screenName") { aboutTitleArgument(getString) }),
        // hostName is the scheme of the app's links (landetor://deeplink/app/about_app).
        deepLinks = listOf(navDeepLink { aboutDeepLink(hostName) }),
    ) {
        // When a scroll behavior is present, the about screen's scrolling drives the top bar.
        aboutDestination(hostState, onEvent, navHostController)
    }

    composable(
        route = Screen.Logging.route,
        arguments = listOf(navArgument("screenName") { loggingTitleArgument(getString) }),
    ) {
        // The logging screen only forwards events; there is no navigation out of it.
        loggingDestination(onEvent)
    }

    composable(
        route = Screen.DemoWebView.route,
        arguments = listOf(navArgument("screenName") { demoWebViewTitleArgument(getString) }),
    ) {
        // Demo web view links try onBrowser first; see handleDemoWebViewEvent.
        demoWebViewDestination(onEvent, onBrowser, navHostController)
    }

    composable(
        route = Screen.Maintenance.route,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
    ) {
        // Maintenance fades, and every event it raises is forwarded to the host with no further
        // routing.
        MaintenanceRoute(onEvent, this, it)
    }

    // The login-as-customer title default is read through the context when the destination is
    // registered.
    composable(
        route = Screen.LoginAsCustomer.route,
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.login_as_customer_title)
            },
        ),
    ) {
        LoginAsCustomerScreen(
            onEvent = { event ->
                if (!handleEvent(event) &&
                    event is UiEvent.Navigate &&
                    event.route is ILoginAsCustomerViewModel.Navigation.LoginSuccess
                ) {
                    // Only a LoginSuccess navigation that the host did not take leads on, to the
                    // product list, single-top. The login-as-customer entry stays on the back
                    // stack below it.
                    navHostController.navigate(Screen.ProductList.build()) { launchSingleTop = true }
                }
            },
        )
    }

    // Session info passes the private vals noEnterTransition/noExitTransition as values, while
    // other destinations call the extension functions of the same names inside their own lambdas;
    // both give None.
    composable(
        route = Screen.SessionInfo.route,
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.session_info_title)
            },
        ),
        enterTransition = noEnterTransition,
        exitTransition = noExitTransition,
    ) {
        // Only forwards to the host; the Boolean result is not used.
        SessionInfoScreen(onEvent = { handleEvent(it) })
    }

    composable(
        route = Screen.DeveloperSettings.route,
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.developer_settings)
            },
        ),
    ) {
        // Every developer-settings target is pushed single-top, so a repeated event does not stack
        // a second copy of a screen that is already on top.
        DeveloperSettingsScreen(
            onEvent = { event ->
                if (!handleEvent(event) && event is UiEvent.Navigate) {
                    // Routes not listed below fall into the else branch and are dropped without
                    // logging.
                    when (event.route) {
                        is IDeveloperSettingsViewModel.Navigation.RemoteConfig ->
                            navHostController.navigate(Screen.RemoteConfigSettings.build()) { launchSingleTop = true }

                        is IDeveloperSettingsViewModel.Navigation.ProductList ->
                            navHostController.navigate(Screen.ProductList.build()) { launchSingleTop = true }

                        is IDeveloperSettingsViewModel.Navigation.TestBankId ->
                            navHostController.navigate(Screen.TestBankId.build()) { launchSingleTop = true }

                        is IDeveloperSettingsViewModel.Navigation.DemoWebView ->
                            navHostController.navigate(Screen.DemoWebView.build()) { launchSingleTop = true }

                        is IDeveloperSettingsViewModel.Navigation.SessionInfo ->
                            navHostController.navigate(Screen.SessionInfo.build()) { launchSingleTop = true }

                        else -> Unit
                    }
                }
            },
        )
    }

    // The TestBankId screen sits in its own nested graph; its view model belongs to the graph's entry.
    navigation(
        startDestination = Screen.TestBankId.route + "?sessionId={sessionId}",
        route = Graph.TestBankId.route,
    ) {
    // This is the only destination in the nested graph and is also the graph's start destination,
    // so navigating to Graph.TestBankId.route lands here.
    composable(
        route = Screen.TestBankId.route + "?sessionId={sessionId}",
        arguments = listOf(
            navArgument("sessionId") {
                type = NavType.StringType
                // Nullable with a null default, so sessionId is null when the screen is opened
                // without the query parameter.
                nullable = true
                defaultValue = null
            },
        ),
        deepLinks = listOf(navDeepLink { testBankIdDeepLink(hostName) }),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) { backStackEntry ->
        // Looked up again only when the entry changes.
        val testBankIdEntry = remember(backStackEntry) {
            // getBackStackEntry throws IllegalArgumentException when the route is not on the back
            // stack; here the graph's entry is always present, because this composable sits inside
            // that graph.
            navHostController.getBackStackEntry(Graph.TestBankId.route)
        }
        TestBankIdScreen(testBankIdEntry) { handleEvent(it) }
    }
    }

    // Refill for a number the user types in. The correlation id comes from the refill tab, which
    // generates a new UUID for each flow.
    composable(
        route = Screen.RefillOtherNumber.route + "?correlationId={correlationId}",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.refill_phone_number_title)
            },
            navArgument("correlationId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) {
        // Without a scroll behavior, the plain Modifier leaves the top bar unaffected by this
        // screen's scrolling.
        val modifier = if (hostState != null) {
            Modifier.nestedScroll(hostState.nestedScrollConnection)
        } else {
            Modifier
        }
        RefillOtherNumberScreen(
            modifier = modifier,
            bottomSheetContainer = bottomSheetContainer,
            snackbarDelegate = snackbarDelegate,
            onEvent = { event ->
                if (!handleEvent(event)) {
                    // Non-navigation events that the host rejected are only logged.
                    if (event !is UiEvent.Navigate) {
                        logUnhandledEvent("Unhandled event")
                    } else {
                        val route = event.route
                        // Any other navigation route is dropped silently.
                        if (route is IRefillOtherNumberViewModel.Navigation.RefillProducts) {
                            // The view model's msisdn and correlation id are carried on, so the
                            // products screen belongs to the same refill flow as this one.
                            navHostController.navigate(
                                Screen.RefillProducts.build(route.msisdn, route.correlationId),
                            )
                        }
                    }
                }
            },
        )
    }

    // msisdn is a required path segment and correlationId an optional query value.
    // refillSelectNumberEvent, for example, builds this route with the chosen msisdn and a fresh
    // UUID.
    composable(
        route = Screen.RefillProducts.route + "/{msisdn}?correlationId={correlationId}",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                // Read through getString when the destination is registered, like the other title
                // defaults.
                defaultValue = getString(R.string.refill_options_title)
            },
            navArgument("msisdn") { requiredStringArgument() },
            navArgument("correlationId") {
                type = NavType.StringType
                // Nullable with no default, so a route without the correlation id still matches.
                nullable = true
            },
        ),
    ) {
        // Every event goes through handleRefillProductsEvent, which carries the correlation id
        // into each next step.
        RefillProductsScreen(
            onEvent = { event -> handleRefillProductsEvent(handleEvent, navHostController, logUnhandledEvent, event) },
        )
    }

    // refillPlan has neither a default nor nullable set, so nothing supplies it when the query
    // omits it. correlationId may be absent.
    composable(
        route = Screen.RefillPayment.route + "?refillPlan={refillPlan}&correlationId={correlationId}",
        arguments = listOf(
            navArgument("screenName") { refillPaymentChoiceArgument(getString) },
            navArgument("refillPlan") { stringArgumentFour() },
            navArgument("correlationId") {
                type = NavType.StringType
                nullable = true
            },
        ),
        content = refillPaymentComposable(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent),
    )

    // Voucher refill takes the msisdn as a path segment and the correlation id as an optional
    // query value.
    composable(
        route = Screen.RefillVoucher.route + "/{msisdn}?correlationId={correlationId}",
        arguments = listOf(
            navArgument("screenName") { refillVoucherArgument(getString) },
            navArgument("msisdn") { stringArgumentSix() },
            navArgument("correlationId") {
                type = NavType.StringType
                nullable = true
            },
        ),
        content = refillVoucherComposable(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent),
    )

    // Order status leads to order details or to login; see handleOrderStatusEvent.
    composable(
        route = Screen.OrderStatus.route,
        arguments = listOf(navArgument("screenName") { moreOrdersArgument(getString) }),
        content = orderStatusComposable(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent),
    )

    // orderId is a required path segment; order details only forwards events.
    composable(
        route = Screen.OrderDetails.route + "/{orderId}",
        arguments = listOf(
            navArgument("screenName") { generalCartArgument(getString) },
            navArgument("orderId") { stringArgumentEight() },
        ),
        content = orderDetailsComposable(bottomSheetContainer, onEvent),
    )

    // iccid is a required path segment. The title default is read when the destination is
    // registered.
    composable(
        route = Screen.ActivateESim.route + "/{iccid}",
        arguments = listOf(
            navArgument("screenName") { voiceEsimDigitalTitleArgument(getString, this) },
            navArgument("iccid") { type = NavType.StringType },
        ),
    ) {
        ActivateESimRoute(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent, this, it)
    }

    // Every value is an optional query parameter.
    composable(
        route = Screen.InstallESim.route + "?msisdn={msisdn}&activationCode={activationCode}&otherDeviceEnabled={otherDeviceEnabled}",
        arguments = listOf(
            navArgument("msisdn") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("activationCode") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("otherDeviceEnabled") {
                type = NavType.BoolType
                // A Boolean query value; when absent it is false.
                defaultValue = false
            },
        ),
    ) {
        // Installation only forwards events and has no navigation of its own.
        InstallESimRoute(bottomSheetContainer, onEvent, this, it)
    }

    // The call transaction travels in the path typed by CustomerCallHistoryParamType, so the
    // Screen builder and that type must agree on how the value is written into and read out of the
    // route.
    composable(
        route = Screen.CallHistoryDetail.route + "/{callTransaction}",
        arguments = listOf(navArgument("callTransaction") { type = CustomerCallHistoryParamType }),
    ) {
        CallHistoryDetailRoute(onEvent, this, it)
    }

    // Link product: every event the host rejects is only logged.
    linkProductRoute(bottomSheetContainer, snackbarDelegate, onEvent, logUnhandledEvent, getString)

    // The service page takes the hardware type as an enum query value; unhandled events are
    // logged.
    serviceRoute(context, onEvent, logUnhandledEvent)

    // Add product leads to link product or to the refill tab.
    addProductRoute(bottomSheetContainer, snackbarDelegate, onEvent, navHostController, logUnhandledEvent, getString)

    // Invoice settings fans out to the collective invoice, auto payment, dispatch, max price and
    // card settings screens.
    invoiceSettingsRoute(
        route = Screen.InvoiceSettings.route,
        arguments = listOf(navArgument("screenName") { invoiceSettingsTitleArgument(context) }),
        consumeEvent = onEvent,
        navController = navHostController,
        logUnhandled = logUnhandledEvent,
    )

    composable(
        route = Screen.Profile.route,
        arguments = listOf(navArgument("screenName") { titleArg(getString, this) }),
    ) {
        profileDestination(onEvent, navHostController, this, it)
    }

    // engagementId is optional here, a nullable query value with a null default, unlike the
    // path-segment ids elsewhere.
    composable(
        route = Screen.Balances.route + "?engagementId={engagementId}",
        arguments = listOf(
            navArgument("screenName") { balancesTitleArgs(getString, this) },
            navArgument("engagementId") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
        ),
    ) {
        // Balances only forwards events to the host.
        balancesComposable(onEvent, this, it)
    }

    // engagementId is a required path segment; it is passed on, with an addon id, when an addon is
    // opened.
    composable(
        route = Screen.Addons.route + "/{engagementId}",
        arguments = listOf(
            navArgument("screenName") { addonArgs(getString, this) },
            navArgument("engagementId") { type = NavType.StringType },
        ),
    ) {
        addonsComposable(onEvent, navHostController, this)
    }

    // Both ids are required path segments, in the order engagementId and then addonId.
    composable(
        route = Screen.Addon.route + "/{engagementId}/{addonId}",
        arguments = listOf(
            navArgument("screenName") { addonDetailArgs(getString, this) },
            navArgument("engagementId") { type = NavType.StringType },
            navArgument("addonId") { type = NavType.StringType },
        ),
    ) {
        addonDetailComposable(onEvent, this, it)
    }

    // Bundle details needs the engagement id, which has no default.
    engagementDestination(
        Screen.BundleDetails.route, context.getString(R.string.generic_your_subscription), handleEvent, logUnhandledEvent,
        query = "?name={name}",
        queryArguments = listOf(navArgument("name") { type = NavType.StringType; defaultValue = "" }),
    ) { BundleDetailsScreen(onEvent = it) }
    // TV details uses no query and a custom screen lambda, so its pattern is
    // "<route>/{engagementId}" and every rejected event is logged.
    engagementDestination(Screen.TvDetails.route, context.getString(R.string.product_details_tv_title), handleEvent, logUnhandledEvent) { TvDetailsScreen(onEvent = it) }

    // aliasEnabled is a Boolean query value that defaults to false; the list's ProductDetails
    // route passes its own flag.
    composable(
        route = Screen.ProductDetails.route + "/{engagementId}?aliasEnabled={aliasEnabled}",
        arguments = listOf(
            navArgument("screenName") { productDetailsTitleArgument(getString) },
            navArgument("engagementId") { productDetailsIdArgument() },
            navArgument("aliasEnabled") { productDetailsAliasArgument() },
        ),
        enterTransition = { engagementGraphEnterTransition() },
        exitTransition = { engagementGraphExitTransition() },
    ) {
        // Product details maps the largest set of navigation routes; see
        // engagementDetailsEventHandler.
        EngagementDetailsDestination(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent)
    }

    // Hardware details shows the engagement details screen without the alias query; from it only
    // the hardware pages (insurance, service, blocking) open.
    composable(
        route = Screen.HardwareDetails.route + "/{engagementId}",
        arguments = listOf(
            navArgument("screenName") { productDetailsTitleArgument(getString, this) },
            navArgument("engagementId") { stringArgument(this) },
        ),
    ) {
        // Any navigation from this page other than the three hardware routes is logged as
        // unhandled.
        engagementDetailsComposable(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent, this, it)
    }

    // engagementId is a path segment. typeCategory and aliasName are optional query values
    // defaulting to TypeCategory.UNKNOWN and the empty string.
    composable(
        route = Screen.ChangeAlias.route + "/{engagementId}?typeCategory={typeCategory}&aliasName={aliasName}",
        arguments = listOf(
            navArgument("screenName") { a_alias(context, this) },
            navArgument("engagementId") { a_default(this) },
            navArgument("typeCategory") { a_typeCategory(this) },
            navArgument("aliasName") { a_current(this) },
        ),
    ) {
        // Every event that the host rejects is logged, navigation included.
        ChangeAliasRoute(onEvent, logUnhandledEvent, this, it)
    }

    // Collective invoice settings can pass its accounts on to the accounts screen as JSON.
    collectiveInvoiceRoute(
        route = Screen.CollectiveInvoiceSettings.route,
        arguments = listOf(navArgument("screenName") { collectiveInvoiceTitleArgument(context) }),
        container = bottomSheetContainer,
        consumeEvent = onEvent,
        navController = navHostController,
        logUnhandled = logUnhandledEvent,
    )

    // accountChoices defaults to the empty string when absent; otherwise it carries the JSON list
    // built in collectiveInvoiceRoute.
    collectiveInvoiceAccountsRoute(
        route = Screen.CollectiveInvoiceAccountsSettings.route + "?accountChoices={accountChoices}",
        arguments = listOf(
            navArgument("screenName") { collectiveInvoiceAccountsTitleArgument(context) },
            navArgument("accountChoices") { collectiveInvoiceAccountsArgument() },
        ),
        consumeEvent = onEvent,
        navController = navHostController,
        logUnhandled = logUnhandledEvent,
    )

    // Auto payment accounts leads to the cards screen for a chosen account.
    autoPaymentAccountsRoute(
        route = Screen.AutoPaymentAccountsSettings.route,
        arguments = listOf(navArgument("screenName") { autoPaymentAccountsTitleArgument(context) }),
        consumeEvent = onEvent,
        navController = navHostController,
        logUnhandled = logUnhandledEvent,
    )

    // Auto payment cards gets no unhandled-event logger, so events the host rejects are dropped
    // silently.
    autoPaymentCardsRoute(
        route = Screen.AutoPaymentCardsSettings.route + "?accountId={accountId}",
        arguments = listOf(
            navArgument("screenName") { autoPaymentCardsTitleArgument(context) },
            navArgument("accountId") { autoPaymentCardsAccountIdArgument() },
        ),
        container = bottomSheetContainer,
        consumeEvent = onEvent,
        navController = navHostController,
    )

    // The account list for invoice dispatch; see invoiceDispatchAccountsEntry.
    composable(
        route = Screen.InvoiceDispatchAccountsSettings.route,
        arguments = listOf(navArgument("screenName") { invoiceDeliveryMethodTitleArgument(context) }),
    ) {
        invoiceDispatchAccountsEntry(onEvent, navHostController, logUnhandledEvent)
    }

    // isParentCollectiveInvoice defaults to false and accountId to the empty string, so the screen
    // always receives a value for both.
    composable(
        route = Screen.InvoiceDispatchSettings.route +
            "?isParentCollectiveInvoice={isParentCollectiveInvoice}&accountId={accountId}",
        arguments = listOf(
            navArgument("screenName") { invoiceDeliveryTitleArg(context) },
            navArgument("isParentCollectiveInvoice") { invoiceBoolArgFalse() },
            navArgument("accountId") { invoiceEmptyStringArg() },
        ),
    ) {
        // The dispatch screen reports back to the view models of the entry below it.
        invoiceDetailsEntry(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent, it)
    }

    composable(
        route = Screen.MaxPriceProductsSettings.route,
        arguments = listOf(navArgument("screenName") { invoiceSpendingLimitTitleArg(context) }),
    ) {
        maxPriceProductsEntry(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent)
    }

    // spendingLimit carries the JSON from spendingLimitDetailsEvent; when absent it is the empty
    // string.
    composable(
        route = Screen.MaxPriceSettings.route + "?spendingLimit={spendingLimit}",
        arguments = listOf(
            navArgument("screenName") { spendingLimitOverviewTitleArg(context) },
            navArgument("spendingLimit") { emptyRequiredStringArg() },
        ),
    ) {
        maxPriceEntry(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent, it)
    }

    composable(
        route = Screen.MyCardsSettings.route,
        arguments = listOf(navArgument("screenName") { myCardsTitleArg(context) }),
    ) {
        myCardsEntry(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent)
    }

    // Both values are query parameters: accountId is nullable with a null default, and
    // contactEditMode is an enum with no default.
    composable(
        route = Screen.CustomerContact.route + "?contactEditMode={contactEditMode}&accountId={accountId}",
        arguments = listOf(
            navArgument("accountId") { optionalStringArg(this) },
            navArgument("contactEditMode") { contactEditModeArg(this) },
        ),
        enterTransition = { contentHolderD(this) },
        exitTransition = { contentProviderD(this) },
    ) {
        customerContactDestination(bottomSheetContainer, onEvent, navHostController, this, it)
    }

    // Consents is opened from the profile's integrity settings entry and only forwards events.
    composable(
        route = Screen.Consents.route,
        arguments = listOf(navArgument("screenName") { privacySettingsArgument(getString) }),
        content = consentListComposable(onEvent),
    )

    // subscriptionId is a required path segment.
    composable(
        route = Screen.ProductSettings.route + "/{subscriptionId}",
        arguments = listOf(
            navArgument("screenName") { genericSettingsArgument(getString, this) },
            navArgument("subscriptionId") { stringArgumentAlt(this) },
        ),
    ) {
        subscriptionSettingsComposable(onEvent, navHostController, logUnhandledEvent, this, it)
    }

    // msisdn is a required path segment. Both SIM card details and hardware blocking open this
    // route.
    composable(
        route = Screen.OrderSim.route + "/{msisdn}",
        arguments = listOf(
            navArgument("screenName") { simOrderTitleArgument(getString, this) },
            navArgument("msisdn") { stringArgumentAltB(this) },
        ),
    ) {
        selectSimTypeComposable(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent, this, it)
    }

    // iccid is a path segment and simType an enum query value with no default.
    composable(
        route = Screen.ReplaceSimCard.route + "/{iccid}?simType={simType}",
        arguments = listOf(
            navArgument("iccid") { stringArgumentAltC(this) },
            navArgument("simType") { simTypeArgument(this) },
        ),
    ) {
        replaceSimCardComposable(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent, this, it)
    }

    // The address is an optional query value of AddressParamType and is null when absent.
    composable(
        route = Screen.DeliveryAddress.route + "?address={address}",
        arguments = listOf(
            navArgument("screenName") { deliveryAddressActionArgument(getString) },
            navArgument("address") { deliveryAddressArgument() },
        ),
    ) {
        // The chosen address is handed to the replace-SIM view model of the entry below.
        DeliveryAddressDestination(onEvent, navHostController, it)
    }

    composable(
        route = Screen.CallHistory.route + "/{msisdn}",
        arguments = listOf(
            navArgument("screenName") { a_type(getString, this) },
            navArgument("msisdn") { a_id(this) },
        ),
    ) {
        CallHistoryRoute(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent, this, it)
    }

    // Both path segments are required, engagementId before msisdn.
    composable(
        route = Screen.SimCardDetails.route + "/{engagementId}/{msisdn}",
        arguments = listOf(
            navArgument("screenName") { a_msisdn_title(getString, this) },
            navArgument("engagementId") { a_base64_data(this) },
            navArgument("msisdn") { a_mimeType(this) },
        ),
    ) {
        SimCardDetailRoute(onEvent, navHostController, logUnhandledEvent, this, it)
    }

    // after and before default to 0.0 formatted by asGBFormat when absent; those defaults are
    // computed when the destination is registered.
    composable(
        route = Screen.TransferDoubleData.route + "/{msisdn}?after={after}&before={before}",
        arguments = listOf(
            navArgument("screenName") { a_msisdn_heading(getString, this) },
            navArgument("msisdn") { a_typeOfTransfer(this) },
            navArgument("after") { a_data(this) },
            navArgument("before") { a_availableData(this) },
        ),
    ) {
        TransferDoubleDataRoute(bottomSheetContainer, snackbarDelegate, onEvent, navHostController, logUnhandledEvent, this, it)
    }

    // Router settings, restart, factory reset and network settings share this pattern: the
    // engagement id in the path and an optional MAC address as a query value.
    composable(
        route = Screen.RouterSettings.route + "/{engagementId}?macAddress={macAddress}",
        arguments = listOf(
            navArgument("screenName") { routerSettingsTitleArgument(getString) },
            navArgument("engagementId") { type = NavType.StringType },
            navArgument("macAddress") { routerSettingsOptionalArgument() },
        ),
    ) {
        routerSettingsDestination(snackbarDelegate, onEvent, navHostController, onBrowser)
    }

    composable(
        route = Screen.RouterRestart.route + "/{engagementId}?macAddress={macAddress}",
        arguments = listOf(
            navArgument("screenName") { restartTitleArgument(getString) },
            navArgument("engagementId") { type = NavType.StringType },
            navArgument("macAddress") { restartOptionalArgument() },
        ),
    ) {
        // On success, restart notifies the router settings view model below it.
        restartDestination(bottomSheetContainer, onEvent, navHostController, it)
    }

    composable(
        route = Screen.RouterFactoryReset.route + "/{engagementId}?macAddress={macAddress}",
        arguments = listOf(
            navArgument("screenName") { factoryResetTitleArgument(getString) },
            navArgument("engagementId") { type = NavType.StringType },
            navArgument("macAddress") { factoryResetOptionalArgument() },
        ),
    ) {
        factoryResetComposable(bottomSheetContainer, onEvent, navHostController, this, it)
    }

    // Insurance: events the host rejects are only logged.
    insuranceRoute(bottomSheetContainer, onEvent, logUnhandledEvent, getString)

    // Blocking hardware can lead on to ordering a new SIM.
    blockHardwareRoute(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent, getString)

    // loginProfileEditMode is an enum query value with no default.
    composable(
        route = Screen.LoginProfile.route + "?loginProfileEditMode={loginProfileEditMode}",
        arguments = listOf(navArgument("loginProfileEditMode") { loginProfileEditModeArg(this) }),
        enterTransition = { contentHolderE(this) },
        exitTransition = { contentProviderE(this) },
    ) {
        LoginProfileScreen(
            container = bottomSheetContainer,
            onEvent = { event ->
                if (!handleEvent(event) && event is UiEvent.Navigate) {
                    val route = event.route
                    if (route is ILoginProfileViewModel.Navigation.LoginProfile) {
                        // A LoginProfile navigation pushes another login-profile entry, with the
                        // new mode, on top of this one. Other routes and non-navigation events are
                        // dropped without logging.
                        navHostController.navigate(Screen.LoginProfile.build(route.mode))
                    }
                }
            },
        )
    }

    // Postpaid subscription. Its handler is remembered, so the screen keeps the same callback
    // instance while onEvent, the controller and the logger stay unchanged.
    composable(
        route = Screen.PostpaidSubscription.route + "/{engagementId}",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = getString(R.string.generic_your_subscription)
            },
            navArgument("engagementId") {
                type = NavType.StringType
            },
        ),
    ) {
        SubscriptionScreen(
            bottomSheetNavigator = bottomSheetContainer,
            snackbarDelegate = snackbarDelegate,
            onEvent = remember(onEvent, navHostController, logUnhandledEvent) {
                { event: BaseEvent ->
                    if (!onEvent(event)) {
                        // Non-navigation events that the host rejected are logged, while
                        // navigation routes not matched below are dropped silently.
                        if (event is UiEvent.Navigate) {
                            when (val route = event.route) {
                                is ISubscriptionViewModel.Navigation.SelectSubscription -> {
                                    // The prepaid flag from the view model's route is passed into
                                    // the SelectProduct route together with the engagement id.
                                    navHostController.navigate(
                                        Screen.SelectProduct.build(
                                            engagementId = route.engagmentId,
                                            prepaid = route.prepaid,
                                        ),
                                    )
                                }
                                is ISubscriptionViewModel.Navigation.TransferDoubleData -> {
                                    // Destructured by position, so the order of the route's
                                    // component functions decides which values become msisdn,
                                    // after and before.
                                    val (msisdn, after, before) = route
                                    navHostController.navigate(
                                        Screen.TransferDoubleData.build(
                                            msisdn = msisdn,
                                            after = after,
                                            before = before,
                                        ),
                                    )
                                }
                                is ISubscriptionViewModel.Navigation.DuoInvite -> {
                                    // The Duo route takes the engagement id and the msisdn as its
                                    // two query values.
                                    navHostController.navigate(
                                        Screen.Duo.build(
                                            engagementId = route.engagementId,
                                            msisdn = route.msisdn,
                                        ),
                                    )
                                }
                            }
                        } else {
                            logUnhandledEvent("Unhandled event")
                        }
                    }
                }
            },
        )
    }

    // Prepaid card page: the same screen as postpaid but without a bottom sheet container, and
    // only product selection is routed.
    composable(
        route = Screen.PrepaidSubscription.route + "/{engagementId}?isOwner={isOwner}",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = getString(R.string.generic_your_prepaid_card)
            },
            navArgument("engagementId") {
                type = NavType.StringType
            },
            // Defaults to true: a route without the flag opens the card as its owner.
            navArgument("isOwner") { requiredTrueBooleanArgument() },
        ),
    ) {
        SubscriptionScreen(
            snackbarDelegate = snackbarDelegate,
            onEvent = remember(onEvent, navHostController, logUnhandledEvent) {
                { event: BaseEvent ->
                    if (!onEvent(event)) {
                        if (event is UiEvent.Navigate) {
                            when (val route = event.route) {
                                is ISubscriptionViewModel.Navigation.SelectSubscription -> {
                                    navHostController.navigate(
                                        Screen.SelectProduct.build(
                                            engagementId = route.engagmentId,
                                            prepaid = route.prepaid,
                                        ),
                                    )
                                }
                            }
                        } else {
                            logUnhandledEvent("Unhandled event")
                        }
                    }
                }
            },
        )
    }

    composable(
        route = Screen.RemoteConfigSettings.route,
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.remote_config_settings_title)
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // Remote config settings only forwards its actions to the host.
        RemoteConfigSettingsScreen(onAction = { handleEvent(it) })
    }

    // isPrepaid defaults to false when the query omits it.
    composable(
        route = Screen.SelectProduct.route + "/{engagementId}?isPrepaid={isPrepaid}",
        arguments = listOf(
            navArgument("screenName") { productSelectTitleArgument(getString, this) },
            navArgument("engagementId") { type = NavType.StringType },
            navArgument("isPrepaid") { booleanArgumentFalse(this) },
        ),
    ) {
        buildSelectProductDestination(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent)
    }

    composable(
        route = Screen.RouterNetworkSettings.route + "/{engagementId}?macAddress={macAddress}",
        arguments = listOf(
            navArgument("screenName") { networkSettingsTitleArgument(getString) },
            navArgument("engagementId") { type = NavType.StringType },
            navArgument("macAddress") { networkSettingsOptionalArgument() },
        ),
    ) {
        networkSettingsDestination(snackbarDelegate, onEvent, navHostController, onBrowser)
    }

    // macAddress and ssidName are optional query values, each null when absent.
    composable(
        route = Screen.ChangeNetworkName.route + "/{engagementId}?macAddress={macAddress}&ssidName={ssidName}",
        arguments = listOf(
            navArgument("screenName") { networkNameArgs(getString, this) },
            navArgument("engagementId") { type = NavType.StringType },
            navArgument("macAddress") { networkNameOptionalArgs(this) },
            navArgument("ssidName") { networkPasswordOptionalArgs(this) },
        ),
    ) {
        changeNetworkNameComposable(bottomSheetContainer, onEvent, navHostController, this, it)
    }

    composable(
        route = Screen.ChangeNetworkPassword.route + "/{engagementId}?macAddress={macAddress}",
        arguments = listOf(
            navArgument("screenName") { changePasswordTitleArgs(getString, this) },
            navArgument("engagementId") { type = NavType.StringType },
            navArgument("macAddress") { nullableStringArg(this) },
        ),
    ) {
        changePasswordComposable(bottomSheetContainer, onEvent, navHostController, this, it)
    }

    // Both query values default to the empty string; the engagement list opens this route with no
    // values through Screen.Duo.build().
    composable(
        route = Screen.Duo.route + "?engagementId={engagementId}&fromMsisdn={fromMsisdn}",
        arguments = listOf(
            navArgument("screenName") { duoCreateArgs(getString, this) },
            navArgument("engagementId") { emptyStringArg(this) },
            navArgument("fromMsisdn") { emptyStringArgAlt(this) },
        ),
    ) {
        // Duo reacts to NotifyDataChanged and to links; see duoComposable.
        duoComposable(bottomSheetContainer, onEvent, onBrowser, navHostController, this, it)
    }

    // All three query values are typed as strings with no default; both the products screen and
    // product details fill them.
    composable(
        route = Screen.RefillProductDetail.route +
            "?msisdn={msisdn}&refillProductId={refillProductId}&correlationId={correlationId}",
        arguments = listOf(
            navArgument("screenName") { refillOptionsArgument(getString) },
            navArgument("msisdn") { stringArgumentOne() },
            navArgument("refillProductId") { stringArgumentTwo() },
            navArgument("correlationId") { stringArgumentThree() },
        ),
        content = refillProductDetailComposable(bottomSheetContainer, onEvent, navHostController, logUnhandledEvent),
    )

    // Complement profile takes the same five values as ChangeProduct, so a completed profile can
    // be forwarded to it unchanged.
    composable(
        route = Screen.ComplementProfile.route +
            "?product={product}&msisdn={msisdn}&engagementId={engagementId}&customerId={customerId}&isPrepaid={isPrepaid}",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.product_change_subscription_complete_profile_title)
            },
            navArgument("product") {
                // product has no default, so every build of this route must supply a value in the
                // form that ProductParamType reads.
                type = ProductParamType
            },
            navArgument("msisdn") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("engagementId") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("customerId") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("isPrepaid") {
                type = NavType.BoolType
                defaultValue = false
            },
        ),
    ) {
        // Events that handleEvent rejects are dropped unless they are a ChangeProduct navigation;
        // logUnhandledEvent is never called here, which is why it is not a remember key.
        val onComplementEvent = remember(handleEvent, navHostController) {
            { event: BaseEvent ->
                if (!handleEvent(event)) {
                    if (event is UiEvent.Navigate) {
                        when (val route = event.route) {
                            is IComplementProfileViewModel.Navigation.ChangeProduct -> {
                                // Popping first removes the complement profile entry, so
                                // ChangeProduct takes its place, and back from it returns to the
                                // screen below, such as product selection.
                                navHostController.popBackStack()
                                // All five values are copied field for field from the view model's
                                // route.
                                navHostController.navigate(
                                    Screen.ChangeProduct.build(
                                        product = route.product,
                                        msisdn = route.msisdn,
                                        engagementId = route.engagementId,
                                        customerId = route.customerId,
                                        isPrepaid = route.isPrepaid,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
        ComplementProfileScreen(
            bottomSheetNavigator = bottomSheetContainer,
            onEvent = onComplementEvent,
        )
    }

    // Broadband and mobile broadband share SubscriptionScreen and differ only in their default title.
    engagementDestination(Screen.BroadbandDetails.route, context.getString(R.string.product_details_broadband_title), handleEvent, logUnhandledEvent)
    engagementDestination(Screen.MobileBroadbandDetails.route, context.getString(R.string.product_details_broadband_mobileTitle), handleEvent, logUnhandledEvent)

    // The same five values as ComplementProfile. msisdn, engagementId and customerId default to
    // the empty string and isPrepaid to false.
    composable(
        route = Screen.ChangeProduct.route +
            "?product={product}&msisdn={msisdn}&engagementId={engagementId}&customerId={customerId}&isPrepaid={isPrepaid}",
        arguments = listOf(
            navArgument("screenName") { changeSubscriptionSummaryTitleArgument(context, this) },
            navArgument("product") { productParamArgument(this) },
            navArgument("msisdn") { emptyStringArgument(this) },
            navArgument("engagementId") { emptyStringArgument(this) },
            navArgument("customerId") { emptyStringArgument(this) },
            navArgument("isPrepaid") { booleanArgumentFalse(this) },
        ),
    ) {
        // Change product forwards every event to the host without further routing.
        changeProductDestination(bottomSheetContainer, onEvent)
    }

    // msisdn is a required path segment.
    composable(
        route = Screen.DataUsage.route + "/{msisdn}",
        arguments = listOf(
            navArgument("screenName") { a_type_title(getString, this) },
            navArgument("msisdn") { a_type_data(this) },
        ),
    ) {
        DataUsageRoute(onEvent, logUnhandledEvent, this, it)
    }
}

/**
 * A Boolean argument that defaults to true. nullable stays false because Navigation's Boolean type
 * cannot hold null.
 */
private fun NavArgumentBuilder.requiredTrueBooleanArgument() {
    type = NavType.BoolType
    nullable = false
    defaultValue = true
}

// A product page that takes the engagement id (and the [query] arguments) and shows [screen], by
// default SubscriptionScreen. Every event that handleEvent rejects is reported with the same
// message; the event itself is not passed on.
private fun NavGraphBuilder.engagementDestination(
    route: String,
    title: String,
    handleEvent: (BaseEvent) -> Boolean,
    logUnhandledEvent: (String) -> Unit,
    query: String = "",
    queryArguments: List<NamedNavArgument> = emptyList(),
    screen: @Composable (onEvent: (BaseEvent) -> Unit) -> Unit = { SubscriptionScreen(onEvent = it) },
) {
    // The pattern is the route plus the engagement id path segment and the optional query.
    // BundleDetails, for example, gives "<route>/{engagementId}?name={name}", and TV details gives
    // "<route>/{engagementId}".
    composable(
        route = "$route/{engagementId}$query",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                // title is captured when the destination is registered, so the default only
                // changes when the graph is built again.
                defaultValue = title
            },
            navArgument("engagementId") { type = NavType.StringType },
        ) + queryArguments,
    ) {
        // Keyed on both lambdas, so the screen receives the same callback instance until either of
        // them changes.
        val onEngagementEvent = remember(
            handleEvent,
            logUnhandledEvent,
        ) {
            { event: BaseEvent ->
                if (!handleEvent(event)) {
                    logUnhandledEvent("Unhandled event")
                }
            }
        }
        // The screen lambda receives the wrapped callback, which returns Unit rather than the
        // host's Boolean.
        screen(onEngagementEvent)
    }
}

/**
 * Every Welcome event is passed to the host; none of them trigger navigation here.
 */
@Composable
private fun welcomeComposable(
    handler: Function1<BaseEvent, Boolean>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    WelcomeScreen { event -> welcomeEventHandler(handler, event) }
}

private fun welcomeEventHandler(handler: Function1<BaseEvent, Boolean>, event: BaseEvent): Unit {
    handler.invoke(event)
}

/**
 * Held as a value so it can be passed directly as a transition parameter, as the session info
 * destination does.
 */
private val noEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    { EnterTransition.None }

private val noExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    { ExitTransition.None }

private fun NavArgumentBuilder.applicationNameArgument(mapper: (Int) -> String) {
    type = NavType.StringType
    defaultValue = mapper(R.string.application_name)
}

/**
 * A Boolean argument with a false default, used for the web view's updateScreenName and
 * nonceRequired flags.
 */
private fun NavArgumentBuilder.requiredFalseBooleanArgument() {
    type = NavType.BoolType
    nullable = false
    defaultValue = false
}

/**
 * The handler is remembered per onEvent and navController, so WebViewScreen keeps one callback
 * instance across recompositions.
 */
@Composable
private fun AnimatedContentScope.webViewDestination(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController
) {
    val handleEvent = remember(onEvent, navController) {
        { event: BaseEvent -> handleWebViewEvent(onEvent, navController, event) }
    }
    WebViewScreen(onEvent = handleEvent)
}

private fun handleWebViewEvent(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    event: BaseEvent
) {
    if (onEvent(event)) return
    if (event is UiEvent.Navigate) {
        // Only a nested WebView navigation is routed. launchSingleTop = false makes each followed
        // link push a new web view entry even when a web view is on top, so back steps through the
        // visited pages.
        when (val route = event.route) {
            is IWebViewViewModel.Navigation.WebView ->
                navController.navigate(Screen.WebView.build(route.url)) { launchSingleTop = false }
        }
    }
}

/**
 * Registers the first-login screen. Its route is the built string of Screen.FirstLogin, so the
 * destination declares no arguments.
 */
private fun NavGraphBuilder.firstLoginRoute(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
) {
    composable(
        route = Screen.FirstLogin.build(),
        exitTransition = { ExitTransition.None },
    ) {
        FirstLoginScreen(
            container = container,
            onEvent = { event ->
                val hasHandledEvent = onEvent(event)
                if (hasHandledEvent) return@FirstLoginScreen

                when (event) {
                    is UiEvent.Navigate -> {
                        when (val route = event.route) {
                            IFirstLoginViewModel.Navigation.Welcome -> {
                                navController.navigate(Screen.Welcome.build()) {
                                    launchSingleTop = true
                                }
                            }

                            is IFirstLoginViewModel.Navigation.Login -> {
                                // The enum constant's name travels as the loginMethod string, in
                                // the same form as the literals "EMAIL" and "BANK_ID" that other
                                // handlers pass.
                                navController.navigate(
                                    Screen.Login.build(
                                        loginMethod = route.loginMethod.name,
                                    )
                                )
                            }

                            IFirstLoginViewModel.Navigation.Main -> {
                                navController.navigate(Screen.ProductList.build()) {
                                    // Removing first login, inclusive, means back from the product
                                    // list does not return to it.
                                    popUpTo(Screen.FirstLogin.build()) { inclusive = true }
                                }
                            }

                            // The remaining targets are pushed single-top without popping, so
                            // first login stays below them and back returns to it.
                            IFirstLoginViewModel.Navigation.CreateAccount -> {
                                navController.navigate(Screen.CreateAccount.build()) {
                                    launchSingleTop = true
                                }
                            }

                            IFirstLoginViewModel.Navigation.DeveloperSettings -> {
                                navController.navigate(Screen.DeveloperSettings.build()) {
                                    launchSingleTop = true
                                }
                            }

                            IFirstLoginViewModel.Navigation.LoginAsCustomer -> {
                                navController.navigate(Screen.LoginAsCustomer.build()) {
                                    launchSingleTop = true
                                }
                            }

                            IFirstLoginViewModel.Navigation.AboutApp -> {
                                navController.navigate(Screen.AboutApp.build()) {
                                    launchSingleTop = true
                                }
                            }
                        }
                    }
                    else -> {}
                }
            },
        )
    }
}


/**
 * Returns the content lambda instead of composing directly, so the caller can pass it as
 * composable's content argument. Each run of that lambda builds a new onEvent wrapper.
 */
private fun loginComposable(
    sheetContainer: IBottomSheetContainer,
    snackbarDelegate: SnackbarDelegate,
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    LoginScreen(
        container = sheetContainer,
        delegate = snackbarDelegate,
        onEvent = {
            handleLoginEvent(
                eventHandler = eventHandler,
                navController = navController,
                event = it
            )
        },
    )
}

private fun handleLoginEvent(
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    event: BaseEvent
) {
    if (eventHandler(event)) return

    when (event) {
        is UiEvent.Navigate -> when (val route = event.route) {
            is ILoginViewModel.Navigation.OnSuccess -> {
                // route.destination is navigated to exactly as given; a string that matches no
                // route in the graph makes navigate throw IllegalArgumentException.
                navController.navigate(route = route.destination) {
                    launchSingleTop = true
                }
            }
            is ILoginViewModel.Navigation.CreateAccount -> {
                // The email typed on login, which may be null, is passed on to account creation.
                navController.navigate(
                    Screen.CreateAccount.build(route.email)
                ) {
                    launchSingleTop = true
                }
            }
            is ILoginViewModel.Navigation.OnVerificationRequired -> {
                // Login verification always opens the MFA screen with Entry.LOGIN; the
                // forgot-password path uses FORGOT_PASSWORD.
                navController.navigate(
                    Screen.MultiFactorAuthentication.build(IMultiFactorAuthenticatorViewModel.Entry.LOGIN)
                ) {
                    launchSingleTop = true
                }
            }
            is ILoginViewModel.Navigation.ResetPassword -> {
                navController.navigate(Screen.ForgotPassword.build()) {
                    launchSingleTop = true
                }
            }
        }
    }
}


/**
 * ForgotPassword
 */
private fun NavArgumentBuilder.forgotPasswordArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.login_account_mfa_forgot_password_title)
}


/** Forgot password composable */
@Composable
private fun forgotPasswordComposable(
    delegate: SnackbarDelegate,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    ForgotPasswordScreen(
        delegate = delegate,
        onEvent = { event ->
            val handled = onEvent(event)
            if (!handled) {
                when (event) {
                    is UiEvent.Navigate -> {
                        when (event.route) {
                            is IForgotPasswordViewModel.Navigation.OnVerificationRequired -> {
                                // FORGOT_PASSWORD marks which flow the MFA screen serves.
                                // handleMultiFactorAuthEvent later pops by this exact built route,
                                // so the two builds must produce the same string.
                                navController.navigate(
                                    Screen.MultiFactorAuthentication.build(
                                        IMultiFactorAuthenticatorViewModel.Entry.FORGOT_PASSWORD
                                    )
                                ) {
                                    launchSingleTop = true
                                    // Forgot password is removed, inclusive, so back from
                                    // verification skips it and returns to the screen below, such
                                    // as login.
                                    popUpTo(Screen.ForgotPassword.build()) {
                                        inclusive = true
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        },
    )
}


/**
 * Enum argument for the entry flow; it is LOGIN when the query omits it.
 */
private fun NavArgumentBuilder.multiFactorEntryArgument() {
    type = NavType.EnumType(IMultiFactorAuthenticatorViewModel.Entry::class.java)
    nullable = false
    defaultValue = IMultiFactorAuthenticatorViewModel.Entry.LOGIN
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.multiFactorAuthEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.multiFactorAuthExitTransition(): ExitTransition =
    ExitTransition.None

@Composable
private fun MultiFactorAuthDestination(
    container: IBottomSheetContainer,
    snackbarDelegate: SnackbarDelegate,
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    // The login view model is shared with the screen that opened this destination
    val previousEntry = remember(backStackEntry) { navController.previousBackStackEntry }
    // With no previous entry there is no login view model, and the success path skips notifying
    // it.
    val model: LoginViewModel? =
        if (previousEntry == null) null else hiltViewModel(previousEntry)

    // Remembered on the handler, the model and the controller, so it is rebuilt only when one of
    // them changes.
    val onEvent: (BaseEvent) -> Unit = remember(onBaseEvent, model, navController) {
        { event -> handleMultiFactorAuthEvent(onBaseEvent, model, navController, event) }
    }

    MultiFactorAuthenticatorScreen(
        container = container,
        delegate = snackbarDelegate,
        onScreenEvent = onEvent,
    )
}

private fun handleMultiFactorAuthEvent(
    onBaseEvent: (BaseEvent) -> Boolean,
    model: LoginViewModel?,
    navController: NavController,
    event: BaseEvent,
) {
    if (!onBaseEvent(event)) {
        if (event is UiEvent.Navigate) {
            val route = event.route
            if (route is IMultiFactorAuthenticatorViewModel.Navigation.PasswordResetSuccessfully) {
                // The login view model below is told first, and then the navigation happens.
                model?.onPasswordResetSuccessfully()

                // Returns to email login with recentPasswordReset = true. The popUpTo target is
                // the MFA route as built for FORGOT_PASSWORD, so it must match the string that
                // forgotPasswordComposable navigated with.
                navController.navigate(
                    Screen.Login.build(loginMethod = "EMAIL", recentPasswordReset = true),
                ) {
                    popUpTo(
                        Screen.MultiFactorAuthentication.build(
                            IMultiFactorAuthenticatorViewModel.Entry.FORGOT_PASSWORD,
                        ),
                    ) { inclusive = true }
                    launchSingleTop = true
                }
            } else if (route is IMultiFactorAuthenticatorViewModel.Navigation.SessionLost) {
                // On a lost session only this screen is popped; this is separate from the host's
                // own SessionLost handling.
                navController.popBackStack()
            }
        }
    }
}

private fun NavArgumentBuilder.createAccountTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.y_create_account_title)
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.createAccountEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.createAccountExitTransition(): ExitTransition =
    ExitTransition.None

@Composable
private fun CreateAccountDestination(
    container: IBottomSheetContainer,
    snackbarDelegate: SnackbarDelegate,
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
) {
    val onEvent: (BaseEvent) -> Unit = remember(onBaseEvent, navController) {
        { event -> handleCreateAccountEvent(onBaseEvent, navController, event) }
    }

    CreateAccountScreen(
        container = container,
        delegate = snackbarDelegate,
        onEvent = onEvent,
    )
}

private fun handleCreateAccountEvent(
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    event: BaseEvent,
) {
    if (!onBaseEvent(event)) {
        if (event is UiEvent.Navigate) {
            val route = event.route
            if (route is ICreateAccountViewModel.Navigation.Login) {
                // loginMethod is "EMAIL" exactly when an email comes back. An email value gives
                // EMAIL plus that email; null gives null for both.
                navController.navigate(
                    Screen.Login.build(
                        loginMethod = if (route.email != null) "EMAIL" else null,
                        email = route.email,
                    ),
                ) {
                    // Account creation is removed, inclusive, so back from the new login screen
                    // does not return to it.
                    popUpTo(Screen.CreateAccount.build()) { inclusive = true }
                    launchSingleTop = true
                }
            }
        }
    }
}


/**
 * Title argument for the MFA destination, written as a plain function that takes the builder
 * rather than as an extension.
 */
private fun nameArgs(
    context: Context,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    scope.defaultValue = context.getString(R.string.login_account_mfa_options_title)
}


/**
 * Payments tab destination. Its route is the built string of Screen.InvoiceList, so screenName can
 * only come from its default.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun NavGraphBuilder.invoiceListRoute(
    context: Context,
    scrollBehavior: TopAppBarScrollBehavior?,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onError: (String) -> Unit,
) {
    composable(
        route = Screen.InvoiceList.build(),
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.tab_payment)
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // Hooks the list's scrolling into the top bar when a scroll behavior is given
        var modifier: Modifier = Modifier
        if (scrollBehavior != null) {
            modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
        }
        InvoiceListScreen(
            modifier = modifier,
            onEvent = { event ->
                val handled = onEvent(event)
                if (!handled) {
                    if (event is UiEvent.Navigate) {
                        when (val route = event.route) {
                            is IInvoiceListViewModel.Navigation.InvoiceDetails -> {
                                // Both invoice identifiers are passed as given; either may be
                                // null, which the details route accepts.
                                navController.navigate(Screen.InvoiceDetails.build(route.invoice, route.invoiceNumber))
                            }

                            is IInvoiceListViewModel.Navigation.Login -> {
                                // The current destination's route, or null if there is none, is
                                // forwarded as the target destination.
                                navController.navigate(
                                    Screen.Login.build(targetDestination = navController.currentDestination?.route)
                                )
                            }

                            is IInvoiceListViewModel.Navigation.Refill -> {
                                // Pushes the refill tab on top rather than switching tabs with
                                // popUpTo.
                                navController.navigate(Screen.Refill.build())
                            }

                            is IInvoiceListViewModel.Navigation.InvoiceSettings -> {
                                navController.navigate(Screen.InvoiceSettings.build())
                            }
                        }
                    } else {
                        // Only non-navigation events are logged; unknown navigation routes are
                        // dropped.
                        onError("Unhandled event")
                    }
                }
            },
        )
    }
}

/**
 * JvmName keeps this extension's JVM signature apart from the top-level nullableStringArg(scope)
 * further down, which would otherwise compile to the same static method.
 */
@JvmName("nullableStringArgument")
private fun NavArgumentBuilder.nullableStringArg() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

/**
 * Registers invoice details under the route and arguments passed in by the caller.
 */
private fun NavGraphBuilder.invoiceOverviewRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    container: IBottomSheetContainer,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    isUrlBlocked: (String) -> Boolean,
    logUnhandled: (String) -> Unit,
) {
    composable(route = route, arguments = arguments) { backStackEntry ->
        // The invoice list lives on the previous back stack entry
        val rootEntry = remember(backStackEntry) { navController.previousBackStackEntry }
        // Null when there is no previous entry; in that case onInvoiceChanged is never called.
        val viewModel = rootEntry?.let { entry ->
            hiltViewModel<InvoiceListViewModel>(entry)
        }
        // onInvoiceClosing tells the list's view model below that an invoice changed; it is
        // remembered per view model.
        InvoiceDetailsScreen(
            container = container,
            onInvoiceClosing = remember(viewModel) { { viewModel?.onInvoiceChanged() } },
            onEvent = { event ->
                val wasHandled = consumeEvent(event)
                if (!wasHandled) {
                    when (event) {
                        is UiEvent.Navigate -> {
                            when (val route = event.route) {
                                is IInvoiceDetailsViewModel.Navigation.AutoPaymentCards -> {
                                    navController.navigate(
                                        route = Screen.AutoPaymentCardsSettings.build(
                                            accountId = route.accountId
                                        ),
                                    )
                                }

                                is IInvoiceDetailsViewModel.Navigation.InvoiceDispatch -> {
                                    navController.navigate(
                                        route = Screen.InvoiceDispatchSettings.build(
                                            isParentCollectiveInvoice = false,
                                            accountId = route.accountId
                                        ),
                                    )
                                }

                                is IInvoiceDetailsViewModel.Navigation.WebView -> {
                                    // The URL goes to onBrowser first; the in-app web view opens,
                                    // single-top, only when onBrowser returns false.
                                    if (!isUrlBlocked(route.url)) {
                                        navController.navigate(
                                            route = Screen.WebView.build(url = route.url),
                                            builder = {
                                                launchSingleTop = true
                                            }
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            // Non-navigation events are logged, while unmatched navigation routes
                            // are dropped.
                            logUnhandled("Unhandled event")
                        }
                    }
                }
            },
        )
    }
}

private fun NavArgumentBuilder.refillTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.tab_refill)
}

/**
 * The extension form used inside transition lambdas; it returns the same None as the private val
 * of the same name.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.noEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.noExitTransition(): ExitTransition =
    ExitTransition.None

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun refillSelectNumberEntry(
    scrollBehavior: TopAppBarScrollBehavior?,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
) {
    var modifier: Modifier = Modifier
    if (scrollBehavior != null) {
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    }
    RefillSelectNumberScreen(
        modifier = modifier,
        onEvent = { event ->
            refillSelectNumberEvent(handleEvent, navController, logUnhandled, event)
        },
    )
}

private fun refillSelectNumberEvent(
    interceptor: (BaseEvent) -> Boolean,
    navController: NavHostController,
    unhandledEventLogger: (String) -> Unit,
    event: BaseEvent,
) {
    if (interceptor(event)) return
    // Each matched route navigates once and returns. A navigation route not listed falls through
    // and is dropped; only non-navigation events are logged.
    if (event is UiEvent.Navigate) {
        val refillSelectNumber = event.route
        if (refillSelectNumber is IRefillSelectNumberViewModel.Navigation.RefillProducts) {
            // A new UUID starts a fresh refill flow: a 36-character value in UUID.toString form
            // that the later refill screens carry forward unchanged.
            navController.navigate(Screen.RefillProducts.build(refillSelectNumber.msisdn, UUID.randomUUID().toString()))
            return
        }
        if (refillSelectNumber is IRefillSelectNumberViewModel.Navigation.OtherNumber) {
            // Refill for another number also gets its own fresh id; the number entered there and
            // this id then go on to the products screen.
            navController.navigate(Screen.RefillOtherNumber.build(UUID.randomUUID().toString()))
            return
        }
        if (refillSelectNumber is IRefillSelectNumberViewModel.Navigation.Login) {
            // The current route is passed along so login knows where it started. It is null when
            // there is no current destination, and no login method is given here.
            navController.navigate(Screen.Login.build(null, navController.currentDestination?.route))
            return
        }
        if (refillSelectNumber is IRefillSelectNumberViewModel.Navigation.EngagementList) {
            navController.navigate(Screen.ProductList.build())
        }
    } else {
        unhandledEventLogger("Unhandled event")
    }
}

private fun NavArgumentBuilder.productListArg() {
    type = NavType.StringType
    defaultValue = Screen.ProductList.build()
}

private fun NavArgumentBuilder.moreTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.tab_more)
}

@Composable
private fun moreDestination(
    onBaseEvent: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onOpenUrl: Function1<String, Boolean>,
    scope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
) {
    // Remembered on all three inputs, so MoreScreen keeps the same callback across recompositions.
    val onEvent = remember(onBaseEvent, navController, onOpenUrl) {
        { event: BaseEvent -> moreEventHandler(onBaseEvent, navController, onOpenUrl, event) }
    }
    MoreScreen(onEvent = onEvent)
}

private fun moreEventHandler(
    onBaseEvent: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onOpenUrl: Function1<String, Boolean>,
    event: BaseEvent,
) {
    if (onBaseEvent.invoke(event)) {
        return
    }
    // Non-navigation events that the host rejects are dropped here without logging.
    if (event !is UiEvent.Navigate) {
        return
    }
    val route = event.route
    // Every push from More is single-top through the moreSingleTopN helpers, which all set the
    // same flag.
    if (route is IMoreViewModel.Navigation.Login) {
        // currentDestination?.route is the registered route pattern, not a concrete path with
        // values filled in; it becomes login's targetDestination.
        navController.navigate(Screen.Login.build(targetDestination = navController.currentDestination?.route)) { moreSingleTop0(this) }
    } else if (route is IMoreViewModel.Navigation.DeveloperSettings) {
        navController.navigate(Screen.DeveloperSettings.build()) { moreSingleTop1(this) }
    } else if (route is IMoreViewModel.Navigation.AddProduct) {
        navController.navigate(Screen.AddProduct.build()) { moreSingleTop2(this) }
    } else if (route is IMoreViewModel.Navigation.OrderStatus) {
        navController.navigate(Screen.OrderStatus.build()) { moreSingleTop3(this) }
    } else if (route is IMoreViewModel.Navigation.Profile) {
        navController.navigate(Screen.Profile.build()) { moreSingleTop4(this) }
    } else if (route is IMoreViewModel.Navigation.AboutApp) {
        navController.navigate(Screen.AboutApp.build()) { moreSingleTop5(this) }
    } else if (route is IMoreViewModel.Navigation.DemoWebView) {
        navController.navigate(Screen.DemoWebView.build()) { moreSingleTop6(this) }
    } else if (route is IMoreViewModel.Navigation.WebView) {
        // The URL is opened in the in-app web view only when no other handler took it
        if (!onOpenUrl.invoke(route.url)) {
            navController.navigate(Screen.WebView.build(route.url)) { moreSingleTop7(this) }
        }
    }
}

/**
 * Sets launchSingleTop. moreSingleTop0 through moreSingleTop7 have the same body.
 */
private fun moreSingleTop0(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun moreSingleTop1(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun moreSingleTop2(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun moreSingleTop3(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun moreSingleTop4(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun moreSingleTop5(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun moreSingleTop6(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun moreSingleTop7(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

/**
 * Title argument for Numbers: string type, with the default read through getString when the
 * destination is registered.
 */
private fun myServicesArg(getString: (Int) -> String, argument: NavArgumentBuilder) {
    argument.type = NavType.StringType
    argument.defaultValue = getString(R.string.profile_overview_settings_my_services)
}

@Composable
private fun numbersDestination(container: IBottomSheetContainer, onBaseEvent: Function1<BaseEvent, Boolean>, navController: NavController, scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    val onEvent = remember(onBaseEvent, navController) {
        { event: BaseEvent -> numbersEventHandler(onBaseEvent, navController, event) }
    }
    NumbersScreen(container = container, onEvent = onEvent)
}

private fun numbersEventHandler(onBaseEvent: Function1<BaseEvent, Boolean>, navController: NavController, event: BaseEvent) {
    if (onBaseEvent.invoke(event)) {
        return
    }
    if (event !is UiEvent.Navigate) {
        return
    }
    val route = event.route
    // Alias change receives the number's id, type and current alias. It is not single-top, so
    // repeated events push repeated entries.
    if (route is INumbersViewModel.Navigation.ChangeAlias) {
        navController.navigate(Screen.ChangeAlias.build(route.id, route.type, route.aliasName))
    } else if (route is INumbersViewModel.Navigation.AddProduct) {
        navController.navigate(Screen.AddProduct.build())
    } else if (route is INumbersViewModel.Navigation.Login) {
        navController.navigate(Screen.Login.build(targetDestination = navController.currentDestination?.route))
    }
}

private fun NavArgumentBuilder.aboutTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.more_about_app_title)
}

private fun NavDeepLinkDslBuilder.aboutDeepLink(deepLinkScheme: String) {
    uriPattern = "$deepLinkScheme://deeplink/app/about_app"
}

// The link's sessionId reaches the destination's argument of that name.
private fun NavDeepLinkDslBuilder.testBankIdDeepLink(deepLinkScheme: String) {
    // For example, with hostName "app" and a link ending in ?sessionId=s1, the TestBankId
    // destination opens with sessionId "s1".
    uriPattern = "$deepLinkScheme://deeplink/app/${Screen.TestBankId.route}?sessionId={sessionId}"
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnimatedContentScope.aboutDestination(
    scrollBehavior: TopAppBarScrollBehavior?,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController
) {
    val handleEvent = remember(onEvent, navController) {
        { event: BaseEvent -> handleAboutEvent(onEvent, navController, event) }
    }
    AboutScreen(
        modifier = if (scrollBehavior != null) {
            Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
        } else {
            Modifier
        },
        onEvent = handleEvent
    )
}

private fun handleAboutEvent(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    event: BaseEvent
) {
    if (onEvent(event)) return

    // Only a Logging route is handled, pushed single-top; other routes are dropped.
    if (event is UiEvent.Navigate) {
        when (event.route) {
            is IAboutViewModel.Navigation.Logging -> {
                navController.navigate(Screen.Logging.build()) { launchSingleTop = true }
            }
        }
    }
}

private fun NavArgumentBuilder.loggingTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.more_about_app_log_title)
}

@Composable
private fun AnimatedContentScope.loggingDestination(
    onEvent: (BaseEvent) -> Boolean
) {
    // Remembered per onEvent; the wrapper returns the host's Boolean unchanged.
    LoggingScreen(handleEvent = remember(onEvent) {
        { event: BaseEvent -> onEvent(event) }
    })
}

private fun NavArgumentBuilder.demoWebViewBoolArgument() {
    type = NavType.BoolType
    nullable = false
    defaultValue = true
}

private fun NavArgumentBuilder.demoWebViewTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.demo_webview)
}

@Composable
private fun AnimatedContentScope.demoWebViewDestination(
    onEvent: (BaseEvent) -> Boolean,
    tryOpenUrl: (String) -> Boolean,
    navController: NavHostController,
) {
    DemoWebViewScreen(onEvent = remember(onEvent, tryOpenUrl, navController) {
        { event: BaseEvent ->
            handleDemoWebViewEvent(onEvent, tryOpenUrl, navController, event)
        }
    })
}

private fun handleDemoWebViewEvent(
    onEvent: (BaseEvent) -> Boolean,
    tryOpenUrl: (String) -> Boolean,
    navController: NavHostController,
    event: BaseEvent,
) {
    if (onEvent(event)) return

    if (event is UiEvent.Navigate) {
        when (val route = event.route) {
            is IDemoWebViewModel.Navigation.WebView -> if (!tryOpenUrl(route.url)) {
                navController.navigate(Screen.WebView.build(route.url)) {
                    launchSingleTop = true
                }
            }
        }
    }
}

@Composable
private fun MaintenanceRoute(
    onEventHandled: (BaseEvent) -> Boolean,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val onEvent = remember(onEventHandled) {
        { event: BaseEvent -> maintenanceRouteEvent(onEventHandled, event) }
    }
    MaintenanceScreen(onEvent = onEvent)
}

private fun maintenanceRouteEvent(onEventHandled: (BaseEvent) -> Boolean, event: BaseEvent) {
    onEventHandled(event)
}

// Navigation helpers of the shared nav host: argument builders for the refill,
// login, order and consent screens, their composable destinations, and the
// event handlers that route events to navigation.

private fun NavArgumentBuilder.requiredStringArgument() {
    // Explicitly non-null with no default, so the msisdn path segment must be present.
    type = NavType.StringType
    nullable = false
}

/**
 * Refill products events
 */
private fun handleRefillProductsEvent(
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit,
    it: BaseEvent
) {
    // When the host has handled the event, nothing more happens here.
    if (eventHandler(it)) return

    when (it) {
        is UiEvent.Navigate -> when (val route = it.route) {
            is IRefillProductsViewModel.Navigation.RefillProductDetail -> {
                // All three steps pass the correlation id on, so detail, voucher and payment share
                // the flow's id.
                navController.navigate(
                    Screen.RefillProductDetail.build(route.msisdn, route.refillProductId, route.correlationId)
                )
            }
            is IRefillProductsViewModel.Navigation.RefillVoucher -> {
                navController.navigate(Screen.RefillVoucher.build(route.msisdn, route.correlationId))
            }
            is IRefillProductsViewModel.Navigation.RefillPayment -> {
                navController.navigate(Screen.RefillPayment.build(route.refillPlan, route.correlationId))
            }
        }
        else -> unhandledEventLogger("Unhandled event")
    }
}

/**
 * Refill payment navigation destination
 */
private fun NavArgumentBuilder.refillPaymentChoiceArgument(mapper: (Int) -> String) {
    type = NavType.StringType
    defaultValue = mapper(R.string.refill_payment_choice_title)
}

private fun NavArgumentBuilder.stringArgumentFour() {
    type = NavType.StringType
}
private fun NavArgumentBuilder.stringArgumentFive() {
    type = NavType.StringType
}

/**
 * A content-lambda factory like loginComposable; the payment screen's only routed navigation goes
 * back to refill.
 */
private fun refillPaymentComposable(
    sheetContainer: IBottomSheetContainer,
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    RefillPaymentScreen(
        sheetContainer = sheetContainer,
        onEvent = {
            handleRefillPaymentEvent(
                eventHandler = eventHandler,
                navController = navController,
                unhandledEventLogger = unhandledEventLogger,
                it = it
            )
        }
    )
}

private fun handleRefillPaymentEvent(
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit,
    it: BaseEvent
) {
    if (eventHandler(it)) return

    when (it) {
        is UiEvent.Navigate -> when (val route = it.route) {
            is IRefillPaymentViewModel.Navigation.Refill -> {
                // Pushes the refill tab on top; the payment entry stays below it.
                navController.navigate(Screen.Refill.build())
            }
        }
        else -> unhandledEventLogger("Unhandled event")
    }
}

/**
 * Refill voucher navigation destination
 */
private fun NavArgumentBuilder.refillVoucherArgument(mapper: (Int) -> String) {
    type = NavType.StringType
    defaultValue = mapper(R.string.refill_voucher_title)
}

private fun NavArgumentBuilder.stringArgumentSix() {
    type = NavType.StringType
}
private fun NavArgumentBuilder.stringArgumentSeven() {
    type = NavType.StringType
}

private fun refillVoucherComposable(
    sheetContainer: IBottomSheetContainer,
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    RefillVoucherScreen(
        sheetContainer = sheetContainer,
        onEvent = {
            handleRefillVoucherEvent(
                eventHandler = eventHandler,
                navController = navController,
                unhandledEventLogger = unhandledEventLogger,
                it = it
            )
        }
    )
}

private fun handleRefillVoucherEvent(
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit,
    it: BaseEvent
) {
    if (eventHandler(it)) return

    when (it) {
        is UiEvent.Navigate -> when (val route = it.route) {
            is IRefillVoucherViewModel.Navigation.Refill -> {
                // Like payment, it returns to refill by pushing the tab rather than popping.
                navController.navigate(Screen.Refill.build())
            }
        }
        else -> unhandledEventLogger("Unhandled event")
    }
}

/**
 * MoreOrders
 */
private fun NavArgumentBuilder.moreOrdersArgument(mapper: (Int) -> String) {
    type = NavType.StringType
    defaultValue = mapper(R.string.more_orders)
}

/**
 * Order status navigation destination
 */
private fun orderStatusComposable(
    sheetContainer: IBottomSheetContainer,
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    OrderStatusScreen(
        sheetContainer = sheetContainer,
        onEvent = {
            handleOrderStatusEvent(
                eventHandler = eventHandler,
                navController = navController,
                unhandledEventLogger = unhandledEventLogger,
                it = it
            )
        }
    )
}

private fun handleOrderStatusEvent(
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit,
    it: BaseEvent
) {
    if (eventHandler(it)) return

    when (it) {
        is UiEvent.Navigate -> when (val route = it.route) {
            is IOrderStatusViewModel.Navigation.ShowOrderDetails -> {
                // The order id becomes the order details path segment.
                navController.navigate(Screen.OrderDetails.build(route.orderId))
            }
            is IOrderStatusViewModel.Navigation.Login -> {
                // Returns to the current destination after logging in
                navController.navigate(
                    Screen.Login.build(targetDestination = navController.currentDestination?.route)
                )
            }
        }
        else -> unhandledEventLogger("Unhandled event")
    }
}

/**
 * Order details navigation destination
 */
private fun orderDetailsComposable(
    sheetContainer: IBottomSheetContainer,
    eventHandler: (BaseEvent) -> Boolean
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    OrderDetailsScreen(
        sheetContainer = sheetContainer,
        onEvent = { eventHandler(it) }
    )
}

/**
 * OrderDetails:
 */
private fun NavArgumentBuilder.generalCartArgument(mapper: (Int) -> String) {
    type = NavType.StringType
    defaultValue = mapper(R.string.generic_your_cart)
}

private fun NavArgumentBuilder.stringArgumentEight() {
    type = NavType.StringType
}

@Composable
private fun ActivateESimRoute(
    bottomSheetContainer: IBottomSheetContainer,
    onEventHandled: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val onEvent = remember(onEventHandled, navController, onUnhandledEvent) {
        { event: BaseEvent -> activateESimRouteEvent(onEventHandled, navController, onUnhandledEvent, event) }
    }
    ActivateESimScreen(
        container = bottomSheetContainer,
        onEvent = onEvent
    )
}

private fun activateESimRouteEvent(
    onEventHandled: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandledEvent: (String) -> Unit,
    event: BaseEvent
) {
    if (onEventHandled(event)) {
        return
    }
    // Both unlisted navigation routes and non-navigation events are logged.
    when (event) {
        is UiEvent.Navigate -> when (val route = event.route) {
            is IActivateESimViewModel.Navigation.Install -> {
                // The activation code is a credential and is kept out of the log.
                Timber.d("InstallESim(${route.msisdn})")
                // The three values are passed positionally, so their order must match
                // Screen.InstallESim.build's parameters.
                navController.navigate(
                    Screen.InstallESim.build(
                        route.msisdn,
                        route.activationCode,
                        route.otherDeviceEnabled
                    )
                )
            }
            else -> onUnhandledEvent("Unhandled event")
        }
        else -> onUnhandledEvent("Unhandled event")
    }
}

@Composable
private fun InstallESimRoute(
    bottomSheetContainer: IBottomSheetContainer,
    onEventHandled: (BaseEvent) -> Boolean,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val onEvent = remember(onEventHandled) {
        { event: BaseEvent -> installESimRouteEvent(onEventHandled, event) }
    }
    InstallESimScreen(
        container = bottomSheetContainer,
        onEvent = onEvent
    )
}

private fun installESimRouteEvent(onEventHandled: (BaseEvent) -> Boolean, event: BaseEvent) {
    onEventHandled(event)
}

@Composable
private fun CallHistoryDetailRoute(
    onEventHandled: (BaseEvent) -> Boolean,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val onEvent = remember(onEventHandled) {
        { event: BaseEvent -> callHistoryDetailRouteEvent(onEventHandled, event) }
    }
    CallHistoryDetailScreen(
        onEvent = onEvent
    )
}

private fun callHistoryDetailRouteEvent(onEventHandled: (BaseEvent) -> Boolean, event: BaseEvent) {
    onEventHandled(event)
}

/** Balances composable */
@Composable
private fun balancesComposable(
    onEvent: (BaseEvent) -> Boolean,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    BalancesScreen(onScreenNameEvent = { event -> onEvent(event) })
}

/** Addons arguments and composable */
private fun addonArgs(
    getString: (Int) -> String,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    scope.defaultValue = getString(
        R.string.product_details_broadband_settings_addon_title
    )
}

@Composable
private fun addonsComposable(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope
) {
    AddonsScreen(onEvent = { event ->
        val handled = onEvent(event)
        if (!handled) {
            when (event) {
                is UiEvent.Navigate -> {
                    when (val route = event.route) {
                        is IAddonsViewModel.Navigation.Addon -> {
                            // Both ids go into the addon route's path.
                            navController.navigate(
                                Screen.Addon.build(
                                    engagementId = route.engagementId,
                                    addonId = route.addonId
                                )
                            )
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    })
}

/** Addon detail arguments and composable */
private fun addonDetailArgs(
    getString: (Int) -> String,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    scope.defaultValue = getString(
        R.string.product_details_broadband_settings_addon_title
    )
}

@Composable
private fun addonDetailComposable(
    onEvent: (BaseEvent) -> Boolean,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    AddonScreen(onEvent = { event -> onEvent(event) })
}

private fun NavGraphBuilder.linkProductRoute(
    container: IBottomSheetContainer,
    delegate: SnackbarDelegate,
    onEvent: (BaseEvent) -> Boolean,
    onError: (String) -> Unit,
    stringResource: (Int) -> String,
) {
    // The msisdn has no default and is not nullable, so every LinkProduct route must supply it.
    composable(
        route = Screen.LinkProduct.route + "/{msisdn}",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                // The title is resolved when the destination is registered.
                val title = stringResource(R.string.y_product_link_title)
                defaultValue = title
            },
            navArgument("msisdn") { type = NavType.StringType },
        )
    ) {
        LinkProductScreen(
            onEvent = { event ->
                val handled = onEvent(event)
                if (!handled) onError("Unhandled event")
            },
            container = container,
            delegate = delegate,
        )
    }
}

private fun NavGraphBuilder.serviceRoute(
    context: Context,
    onEvent: (BaseEvent) -> Boolean,
    onError: (String) -> Unit,
) {
    composable(
        route = Screen.Service.route + "?hardwareType={hardwareType}",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                defaultValue = context.getString(R.string.product_service_title)
            },
            navArgument("hardwareType") {
                // EnumType reads the query value as a constant name; a missing value gives
                // HardwareType.UNKNOWN.
                type = NavType.EnumType(HardwareType::class.java)
                defaultValue = HardwareType.UNKNOWN
            },
        )
    ) {
        ServiceScreen(
            onEvent = { event ->
                val handled = onEvent(event)
                if (!handled) onError("Unhandled event")
            },
        )
    }
}

private fun NavArgumentBuilder.engagementListTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.product_overview_title)
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.engagementListEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.engagementListExitTransition(): ExitTransition =
    ExitTransition.None

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EngagementListDestination(
    scrollBehavior: TopAppBarScrollBehavior?,
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
) {
    val modifier = if (scrollBehavior != null) {
        Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    } else {
        Modifier
    }

    val onEvent: (BaseEvent) -> Unit = remember(onBaseEvent, navController, onUnhandled) {
        { event -> handleEngagementListEvent(onBaseEvent, navController, onUnhandled, event) }
    }

    EngagementListScreen(modifier, onEvent = onEvent)
}

private fun handleEngagementListEvent(
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (onBaseEvent(event)) return

    if (event is UiEvent.Navigate) {
        val route = event.route
        // Welcome and DuoInvite are compared with == as single values; the other routes are
        // matched by type because they carry data.
        if (route == IEngagementListViewModel.Navigation.Welcome) {
            navController.navigate(Screen.Welcome.build()) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.ActivateESim) {
            navController.navigate(Screen.ActivateESim.build(route.iccid)) { launchSingleTop = true }
        } else if (route == IEngagementListViewModel.Navigation.DuoInvite) {
            // Duo opened from the list carries no engagement id or msisdn, so both take the empty
            // default.
            navController.navigate(Screen.Duo.build()) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.ProductDetails) {
            navController.navigate(
                Screen.ProductDetails.build(route.id, route.aliasEnabled),
            ) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.Login) {
            navController.navigate(
                Screen.Login.build(targetDestination = navController.currentDestination?.route),
            ) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.LoginBankID) {
            // BANK_ID login has the same return target as the plain login, with the method fixed.
            navController.navigate(
                Screen.Login.build(
                    loginMethod = "BANK_ID",
                    targetDestination = navController.currentDestination?.route,
                ),
            ) { launchSingleTop = true }
        } else if (route is IEngagementListViewModel.Navigation.AddProduct) {
            navController.navigate(Screen.AddProduct.build()) { launchSingleTop = true }
        }
    } else {
        onUnhandled("Unhandled event")
    }
}

private fun NavGraphBuilder.addProductRoute(
    container: IBottomSheetContainer,
    delegate: SnackbarDelegate,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onError: (String) -> Unit,
    stringResource: (Int) -> String,
) {
    // The route is the built string of Screen.AddProduct, so screenName can only come from its
    // default.
    composable(
        route = Screen.AddProduct.build(),
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                val title = stringResource(R.string.product_add_title)
                defaultValue = title
            },
        )
    ) {
        AddProductScreen(
            onEvent = { event ->
                val handled = onEvent(event)
                if (!handled) {
                    if (event is UiEvent.Navigate) {
                        when (val route = event.route) {
                            is IAddProductViewModel.Navigation.LinkProduct -> {
                                // The msisdn becomes link product's required path segment.
                                navController.navigate(Screen.LinkProduct.build(route.msisdn))
                            }

                            is IAddProductViewModel.Navigation.Refill -> {
                                navController.navigate(Screen.Refill.build())
                            }
                        }
                    } else {
                        onError("Unhandled event")
                    }
                }
            },
            container = container,
            delegate = delegate,
        )
    }
}

private fun NavGraphBuilder.invoiceSettingsRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    logUnhandled: (String) -> Unit,
) {
    composable(route = route, arguments = arguments) {
        InvoiceSettingsScreen(
            onEvent = { event ->
                val wasHandled = consumeEvent(event)
                if (!wasHandled) {
                    when (event) {
                        is UiEvent.Navigate -> {
                            when (val route = event.route) {
                                is IInvoiceSettingsViewModel.Navigation.CollectiveInvoice -> {
                                    navController.navigate(route = Screen.CollectiveInvoiceSettings.build())
                                }

                                is IInvoiceSettingsViewModel.Navigation.AutoPaymentAccounts -> {
                                    navController.navigate(route = Screen.AutoPaymentAccountsSettings.build())
                                }

                                is IInvoiceSettingsViewModel.Navigation.AutoPaymentCards -> {
                                    navController.navigate(
                                        route = Screen.AutoPaymentCardsSettings.build(
                                            accountId = route.accountId
                                        )
                                    )
                                }

                                is IInvoiceSettingsViewModel.Navigation.InvoiceDispatchAccounts -> {
                                    navController.navigate(route = Screen.InvoiceDispatchAccountsSettings.build())
                                }

                                is IInvoiceSettingsViewModel.Navigation.InvoiceDispatch -> {
                                    // From settings, dispatch is never opened for a
                                    // collective-invoice parent, so the flag is fixed at false.
                                    navController.navigate(
                                        route = Screen.InvoiceDispatchSettings.build(
                                            isParentCollectiveInvoice = false,
                                            accountId = route.accountId
                                        )
                                    )
                                }

                                is IInvoiceSettingsViewModel.Navigation.MaxPrice -> {
                                    navController.navigate(route = Screen.MaxPriceProductsSettings.build())
                                }

                                is IInvoiceSettingsViewModel.Navigation.MyCards -> {
                                    navController.navigate(route = Screen.MyCardsSettings.build())
                                }
                            }
                        }

                        else -> {
                            logUnhandled("Unhandled event")
                        }
                    }
                }
            },
        )
    }
}

private fun NavArgumentBuilder.invoiceSettingsTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.generic_settings)
}

private fun titleArg(getString: (Int) -> String, argument: NavArgumentBuilder) {
    // Same order as myServicesArg: the type is set first, then the title is read.
    argument.type = NavType.StringType
    argument.defaultValue = getString(R.string.profile_overview_title)
}

@Composable
private fun profileDestination(onBaseEvent: Function1<BaseEvent, Boolean>, navController: NavController, scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    val onEvent = remember(onBaseEvent, navController) {
        { event: BaseEvent -> profileEventHandler(onBaseEvent, navController, event) }
    }
    ProfileScreen(onEvent = onEvent)
}

private fun profileEventHandler(onBaseEvent: Function1<BaseEvent, Boolean>, navController: NavController, event: BaseEvent) {
    if (onBaseEvent.invoke(event)) {
        return
    }
    if (event !is UiEvent.Navigate) {
        return
    }
    val route = event.route
    // Contact editing carries the account id and the edit mode into the contact route.
    if (route is IProfileViewModel.Navigation.Contact) {
        navController.navigate(Screen.CustomerContact.build(route.accountId, route.mode)) { profileSingleTop0(this) }
    } else if (route is IProfileViewModel.Navigation.Numbers) {
        navController.navigate(Screen.Numbers.build()) { profileSingleTop1(this) }
    } else if (route is IProfileViewModel.Navigation.Cards) {
        navController.navigate(Screen.MyCardsSettings.build()) { profileSingleTop2(this) }
    } else if (route is IProfileViewModel.Navigation.LoginProfile) {
        navController.navigate(Screen.LoginProfile.build(route.mode)) { profileSingleTop3(this) }
    } else if (route is IProfileViewModel.Navigation.Login) {
        navController.navigate(Screen.Login.build(targetDestination = navController.currentDestination?.route)) { profileSingleTop4(this) }
    } else if (route is IProfileViewModel.Navigation.IntegritySettings) {
        // Integrity settings opens the consent list.
        navController.navigate(Screen.Consents.build()) { profileSingleTop5(this) }
    }
}

/**
 * Like the moreSingleTopN helpers, profileSingleTop0 through profileSingleTop5 only set
 * launchSingleTop.
 */
private fun profileSingleTop0(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun profileSingleTop1(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun profileSingleTop2(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun profileSingleTop3(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun profileSingleTop4(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun profileSingleTop5(options: NavOptionsBuilder) {
    options.launchSingleTop = true
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.engagementGraphEnterTransition(): EnterTransition =
    EnterTransition.None

private fun AnimatedContentTransitionScope<NavBackStackEntry>.engagementGraphExitTransition(): ExitTransition =
    ExitTransition.None

private fun NavArgumentBuilder.productDetailsTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_details_title)
}

private fun NavArgumentBuilder.productDetailsIdArgument() {
    type = NavType.StringType
}

/**
 * Defaults to false when the product details route omits aliasEnabled.
 */
private fun NavArgumentBuilder.productDetailsAliasArgument() {
    type = NavType.BoolType
    defaultValue = false
}

@Composable
private fun EngagementDetailsDestination(
    container: IBottomSheetContainer,
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
) {
    val onEvent: (BaseEvent) -> Unit = remember(onBaseEvent, navController, onUnhandled) {
        { event -> engagementDetailsEventHandler(onBaseEvent, navController, onUnhandled, event) }
    }

    EngagementDetailsScreen(bottomSheetContainer = container, onEvent = onEvent)
}

private fun engagementDetailsEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    // Each matched route navigates and returns. A navigation route that matches none falls through
    // to the final return and is dropped without logging; non-navigation events are logged.
    if (!handler.invoke(event)) {
        if (event !is UiEvent.Navigate) {
            onUnhandled.invoke("Unhandled event")
            return
        }
        val route = event.route
        if (route is IEngagementDetailsViewModel.Navigation.ActivateESim) {
            navController.navigate(Screen.ActivateESim.build(route.iccid))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Settings) {
            navController.navigate(Screen.ProductSettings.build(route.subscriptionId))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.CallHistory) {
            navController.navigate(Screen.CallHistory.build(route.msisdn))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.SimCard) {
            navController.navigate(Screen.SimCardDetails.build(route.engagementId, route.msisdn))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Duo) {
            // assetId and msisdn are passed positionally to the Duo route builder.
            navController.navigate(Screen.Duo.build(route.assetId, route.msisdn))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Balances) {
            // Balances uses the asset id as its optional engagementId query value.
            navController.navigate(Screen.Balances.build(route.assetId))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.ChangeAlias) {
            navController.navigate(Screen.ChangeAlias.build(route.id, route.type, route.aliasName))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.DataUsage) {
            navController.navigate(Screen.DataUsage.build(route.msisdn))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.BroadbandDetails) {
            navController.navigate(Screen.BroadbandDetails.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.MobileBroadbandDetails) {
            navController.navigate(Screen.MobileBroadbandDetails.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.BundleDetails) {
            // The name becomes the bundle details name query value, which defaults to "" when
            // absent.
            navController.navigate(Screen.BundleDetails.build(route.id, route.name))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.TvDetails) {
            navController.navigate(Screen.TvDetails.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.PostpaidSubscription) {
            navController.navigate(Screen.PostpaidSubscription.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.PrepaidSubscription) {
            // isOwner is passed explicitly; a route without it would open the prepaid page as
            // owner.
            navController.navigate(Screen.PrepaidSubscription.build(route.id, route.isOwner))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.HardwareDetails) {
            navController.navigate(Screen.HardwareDetails.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Insurance) {
            navController.navigate(Screen.Insurance.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Service) {
            navController.navigate(Screen.Service.build(route.hardwareType))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.BlockHardware) {
            navController.navigate(Screen.BlockHardware.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.RefillProductDetail) {
            navController.navigate(
                Screen.RefillProductDetail.build(route.msisdn, route.refillProductId, route.correlationId)
            )
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.RefillVoucher) {
            navController.navigate(Screen.RefillVoucher.build(route.msisdn, route.correlationId))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.RefillPayment) {
            navController.navigate(Screen.RefillPayment.build(route.refillPlan, route.correlationId))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.RouterSettings) {
            navController.navigate(Screen.RouterSettings.build(route.id, route.macAddress))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Addons) {
            navController.navigate(Screen.Addons.build(route.id))
            return
        }
        return
    }
    return
}

/**
 * Title default for the alias screen, read through the context when the destination is registered.
 */
internal fun a_alias(context: Context, scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue =
        context.getString(R.string.product_details_alias_subscription_change_title)
}

/**
 * Only sets the string type; with no default, the engagementId path segment must be present.
 */
internal fun a_default(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
}

/**
 * Enum query value; when absent it is TypeCategory.UNKNOWN.
 */
internal fun a_typeCategory(scope: NavArgumentBuilder) {
    scope.type = NavType.EnumType(TypeCategory::class.java)
    scope.defaultValue = TypeCategory.UNKNOWN
}

/**
 * Empty-string default, so the screen always receives an alias value.
 */
internal fun a_current(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = ""
}

@Composable
internal fun ChangeAliasRoute(
    onEventHandled: (BaseEvent) -> Boolean,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val onEvent = remember(onEventHandled, onUnhandledEvent) {
        { event: BaseEvent -> changeAliasRouteEvent(onEventHandled, onUnhandledEvent, event) }
    }
    ChangeAliasScreen(onEvent = onEvent)
}

internal fun changeAliasRouteEvent(
    onEventHandled: (BaseEvent) -> Boolean,
    onUnhandledEvent: (String) -> Unit,
    event: BaseEvent
) {
    if (onEventHandled(event)) {
        return
    }
    // Any event the host did not take is logged; the alias screen has no navigation of its own.
    onUnhandledEvent("Unhandled event")
}

private fun NavGraphBuilder.collectiveInvoiceRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    container: IBottomSheetContainer,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    logUnhandled: (String) -> Unit,
) {
    composable(route = route, arguments = arguments) {
        CollectiveInvoiceScreen(
            container = container,
            onEvent = { event ->
                val wasHandled = consumeEvent(event)
                if (!wasHandled) {
                    when (event) {
                        is UiEvent.Navigate -> {
                            when (val route = event.route) {
                                is ICollectiveInvoiceViewModel.Navigation.InvoiceDispatch -> {
                                    // From collective invoice settings, the dispatch screen is
                                    // opened as a collective-invoice parent.
                                    navController.navigate(
                                        route = Screen.InvoiceDispatchSettings.build(
                                            isParentCollectiveInvoice = true,
                                            accountId = route.accountId
                                        )
                                    )
                                }

                                is ICollectiveInvoiceViewModel.Navigation.CollectiveInvoiceAccounts -> {
                                    // The accounts are passed to the next screen as a JSON route argument
                                    val accountsJson = try {
                                        // Serialized with the full list type from typeOf so Moshi
                                        // keeps the element type; two accounts, for example,
                                        // become a JSON array of two objects.
                                        T2Moshi.moshi.adapter<List<Account>>(typeOf<List<Account>>())
                                            .toJson(route.accounts)
                                    } catch (e: Exception) {
                                        Timber.e(e, "Failed to parse object to json")
                                        // A null result suppresses the navigation below; the
                                        // failure is only logged.
                                        null
                                    }
                                    accountsJson?.let { jsonString ->
                                        navController.navigate(
                                            route = Screen.CollectiveInvoiceAccountsSettings.build(jsonString)
                                        )
                                    }
                                }
                            }
                        }

                        else -> {
                            logUnhandled("Unhandled event")
                        }
                    }
                }
            },
        )
    }
}

private fun NavGraphBuilder.collectiveInvoiceAccountsRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    logUnhandled: (String) -> Unit,
) {
    composable(route = route, arguments = arguments) { backStackEntry ->
        // The collective invoice screen lives on the previous back stack entry
        val rootEntry = remember(backStackEntry) { navController.previousBackStackEntry }
        val collectiveInvoiceViewModel = rootEntry?.let { entry ->
            hiltViewModel<CollectiveInvoiceViewModel>(entry)
        }
        CollectiveInvoiceAccountsScreen(
            onEvent = { event ->
                val wasHandled = consumeEvent(event)
                if (!wasHandled) {
                    when (event) {
                        is UiEvent.Navigate -> {
                            when (val route = event.route) {
                                is ICollectiveInvoiceAccountsViewModel.Navigation.CollectiveInvoice -> {
                                    // The selection goes to the collective invoice view model
                                    // below first, and popping then returns the user to that
                                    // screen.
                                    collectiveInvoiceViewModel?.onAccountSelected(account = route.selectedAccount)
                                    navController.popBackStack()
                                }
                            }
                        }

                        else -> {
                            logUnhandled("Unhandled event")
                        }
                    }
                }
            },
        )
    }
}

private fun NavGraphBuilder.autoPaymentAccountsRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    logUnhandled: (String) -> Unit,
) {
    composable(route = route, arguments = arguments) {
        AutoPaymentAccountsScreen(
            onEvent = { event ->
                val wasHandled = consumeEvent(event)
                if (!wasHandled) {
                    when (event) {
                        is UiEvent.Navigate -> {
                            when (val route = event.route) {
                                is IAutoPaymentAccountsViewModel.Navigation.AutoPaymentCards -> {
                                    navController.navigate(
                                        route = Screen.AutoPaymentCardsSettings.build(
                                            accountId = route.accountId
                                        )
                                    )
                                }
                            }
                        }

                        else -> {
                            logUnhandled("Unhandled event")
                        }
                    }
                }
            },
        )
    }
}

private fun NavGraphBuilder.autoPaymentCardsRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    container: IBottomSheetContainer,
    consumeEvent: (BaseEvent) -> Boolean,
    navController: NavController,
) {
    composable(route = route, arguments = arguments) { backStackEntry ->
        // The invoice details screen lives on the previous back stack entry
        val rootEntry = remember(backStackEntry) { navController.previousBackStackEntry }
        // Null when there is no entry below; refresh is then not called.
        val viewModel = rootEntry?.let { entry ->
            hiltViewModel<InvoiceDetailsViewModel>(entry)
        }
        // onRefresh asks the view model below to refresh with skipCache = true. The result of
        // consumeEvent is ignored, so rejected events are dropped.
        AutoPaymentCardsScreen(
            container = container,
            onRefresh = remember(viewModel) { { viewModel?.refresh(skipCache = true) } },
            onEvent = { event ->
                consumeEvent(event)
            },
        )
    }
}

// Navigation argument definitions: string arguments with their default values.

private fun NavArgumentBuilder.loginTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.login_title)
}

private fun NavArgumentBuilder.collectiveInvoiceTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_overview_settings_collective_invoice)
}

private fun NavArgumentBuilder.collectiveInvoiceAccountsTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_collective_overview_account)
}

/**
 * Empty-string default: the accounts screen receives "" when no JSON was passed.
 */
private fun NavArgumentBuilder.collectiveInvoiceAccountsArgument() {
    type = NavType.StringType
    defaultValue = ""
}

private fun NavArgumentBuilder.autoPaymentAccountsTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_auto_payment_overview_title)
}

private fun NavArgumentBuilder.autoPaymentCardsTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_auto_payment_overview_title)
}

/**
 * Empty-string default, so the cards screen always gets an account id value.
 */
private fun NavArgumentBuilder.autoPaymentCardsAccountIdArgument() {
    type = NavType.StringType
    defaultValue = ""
}

private fun NavArgumentBuilder.invoiceDeliveryMethodTitleArgument(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_delivery_method_overview_title)
}

@Composable
private fun invoiceDispatchAccountsEntry(
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
) {
    InvoiceDispatchAccountsScreen(
        onEvent = { event ->
            if (handleEvent(event)) return@InvoiceDispatchAccountsScreen
            if (event is UiEvent.Navigate) {
                val route = event.route
                if (route is IInvoiceDispatchAccountsViewModel.Navigation.InvoiceDispatch) {
                    // Positional call: false for isParentCollectiveInvoice, then the account id.
                    navController.navigate(Screen.InvoiceDispatchSettings.build(false, route.accountId))
                } else if (route is IInvoiceDispatchAccountsViewModel.Navigation.CollectiveInvoice) {
                    navController.navigate(Screen.CollectiveInvoiceSettings.build())
                }
            } else {
                logUnhandled("Unhandled event")
            }
        },
    )
}

private fun NavArgumentBuilder.invoiceDeliveryTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_delivery_method_overview_title)
}

private fun NavArgumentBuilder.invoiceBoolArgFalse() {
    type = NavType.BoolType
    defaultValue = false
}

private fun NavArgumentBuilder.invoiceEmptyStringArg() {
    type = NavType.StringType
    defaultValue = ""
}

@Composable
private fun invoiceDetailsEntry(
    bottomSheetContainer: IBottomSheetContainer,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    entry: NavBackStackEntry,
) {
    // View models of the screen below this one, which receive the result before popping back
    val navBackStackEntry = remember(entry) { navController.previousBackStackEntry }
    // Both lookups use the same entry; hiltViewModel returns that entry's existing instance of
    // each type or creates one in its store.
    val collectiveInvoiceViewModel = navBackStackEntry?.let { hiltViewModel<CollectiveInvoiceViewModel>(it) }
    val viewModel = navBackStackEntry?.let { hiltViewModel<InvoiceDetailsViewModel>(it) }
    // onAction refreshes invoice details below, and events go through collectiveInvoiceEvent.
    InvoiceDispatchScreen(
        bottomSheetContainer = bottomSheetContainer,
        onAction = { refreshInvoiceDetails(viewModel) },
        onEvent = { event ->
            collectiveInvoiceEvent(handleEvent, collectiveInvoiceViewModel, navController, logUnhandled, event)
        },
    )
}

private fun refreshInvoiceDetails(model: InvoiceDetailsViewModel?) {
    if (model != null) {
        model.refresh()
    }
}

private fun collectiveInvoiceEvent(
    handleEvent: (BaseEvent) -> Boolean,
    collectiveInvoiceViewModel: CollectiveInvoiceViewModel?,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (handleEvent(event)) return
    if (event is UiEvent.Navigate) {
        val invoicePayers = event.route
        if (invoicePayers is IInvoiceDispatchViewModel.Navigation.CollectiveInvoice) {
            // The selected delivery method, with its email and bankId values, goes to the
            // collective invoice view model below before this screen pops.
            collectiveInvoiceViewModel?.onDeliveryMethodSelected(invoicePayers.selectedDeliveryMethod, invoicePayers.email, invoicePayers.bankId)
            navController.popBackStack()
        }
    } else {
        logUnhandled("Unhandled event")
    }
}

private fun NavArgumentBuilder.invoiceSpendingLimitTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_spending_limit_overview_title)
}

@Composable
private fun maxPriceProductsEntry(
    bottomSheetContainer: IBottomSheetContainer,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
) {
    MaxPriceProductsScreen(
        bottomSheetContainer = bottomSheetContainer,
        onEvent = { event ->
            spendingLimitDetailsEvent(handleEvent, navController, logUnhandled, event)
        },
    )
}

/**
 * The opt-in covers Moshi's reified adapter<T>() extension, which relies on typeOf.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun spendingLimitDetailsEvent(
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (handleEvent(event)) return
    if (event is UiEvent.Navigate) {
        val route = event.route
        if (route is IMaxPriceProductsViewModel.Navigation.SpendingLimitDetails) {
            val spendingLimit = route.spendingLimit
            val json = try {
                T2Moshi.moshi.adapter<IMaxPriceProductsViewModel.SpendingLimitProduct>().toJson(spendingLimit)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse object to json")
                null
            }
            // A null result, from a serialization failure, means no navigation.
            if (json != null) {
                // The JSON string becomes the spendingLimit query value of the max price route.
                navController.navigate(Screen.MaxPriceSettings.build(json))
            }
        }
    } else {
        logUnhandled("Unhandled event")
    }
}

private fun NavArgumentBuilder.spendingLimitOverviewTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.invoice_spending_limit_overview_title)
}

/**
 * Has an empty-string default, so spendingLimit is "" when the query omits it.
 */
private fun NavArgumentBuilder.emptyRequiredStringArg() {
    type = NavType.StringType
    defaultValue = ""
}

@Composable
private fun maxPriceEntry(
    bottomSheetContainer: IBottomSheetContainer,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    entry: NavBackStackEntry,
) {
    // View model of the product list below this one, which receives the selection before popping back
    val navBackStackEntry = remember(entry) { navController.previousBackStackEntry }
    // Null when nothing is below; the selection is then not delivered, but the pop still happens.
    val viewModel = navBackStackEntry?.let { hiltViewModel<MaxPriceProductsViewModel>(it) }
    MaxPriceScreen(
        bottomSheetContainer = bottomSheetContainer,
        onEvent = { event ->
            spendingLimitProductsEvent(handleEvent, viewModel, navController, logUnhandled, event)
        },
    )
}

private fun spendingLimitProductsEvent(
    handleEvent: (BaseEvent) -> Boolean,
    viewModel: MaxPriceProductsViewModel?,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (handleEvent(event)) return
    if (event is UiEvent.Navigate) {
        val maxPriceProducts = event.route
        if (maxPriceProducts is IMaxPriceViewModel.Navigation.SpendingLimitProducts) {
            // The activated product and its status go to the products list below, and this screen
            // then pops back to it.
            viewModel?.setActivatedProduct(maxPriceProducts.activatedProduct, maxPriceProducts.status)
            navController.popBackStack()
        }
    } else {
        logUnhandled("Unhandled event")
    }
}

private fun NavArgumentBuilder.myCardsTitleArg(context: Context) {
    type = NavType.StringType
    defaultValue = context.getString(R.string.profile_overview_settings_my_cards)
}

@Composable
private fun myCardsEntry(
    bottomSheetContainer: IBottomSheetContainer,
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
) {
    MyCardsScreen(
        bottomSheetContainer = bottomSheetContainer,
        onEvent = { event ->
            myCardsEvent(handleEvent, navController, logUnhandled, event)
        },
    )
}

private fun myCardsEvent(
    handleEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    logUnhandled: (String) -> Unit,
    event: BaseEvent,
) {
    if (handleEvent(event)) return
    if (event is UiEvent.Navigate) {
        val myCards = event.route
        if (myCards is IMyCardsViewModel.Navigation.AutoPaymentAccounts) {
            navController.navigate(Screen.AutoPaymentAccountsSettings.build())
            return
        }
        if (myCards is IMyCardsViewModel.Navigation.AutoPaymentCards) {
            // Opens the cards for the account id carried by the route.
            navController.navigate(Screen.AutoPaymentCardsSettings.build(myCards.accountId))
        }
    } else {
        logUnhandled("Unhandled event")
    }
}

    /**
     * Enum argument with no default, so the contact route needs a contactEditMode value.
     */
    private fun contactEditModeArg(argument: NavArgumentBuilder) {
        argument.type = NavType.EnumType(ContactEditMode::class.java)
    }

    /**
     * Transition helpers for the contact destination; both return None.
     */
    private fun contentHolderD(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return EnterTransition.None
    }

    private fun contentProviderD(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return ExitTransition.None
    }

    @Composable
    private fun customerContactDestination(container: IBottomSheetContainer, onBaseEvent: Function1<BaseEvent, Boolean>, navController: NavController, scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val onEvent = remember(onBaseEvent, navController) {
            { event: BaseEvent -> customerContactEventHandler(onBaseEvent, navController, event) }
        }
        CustomerContactScreen(container = container, onEvent = onEvent)
    }

    private fun customerContactEventHandler(onBaseEvent: Function1<BaseEvent, Boolean>, navController: NavController, event: BaseEvent) {
        if (onBaseEvent.invoke(event)) {
            return
        }
        if (event !is UiEvent.Navigate) {
            return
        }
        val route = event.route
        if (route is ICustomerContactViewModel.Navigation.Contact) {
            // A new contact entry is pushed with the next account id and mode; other routes are
            // dropped without logging.
            navController.navigate(Screen.CustomerContact.build(route.accountId, route.mode))
        }
    }

    private fun optionalStringArg(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
        argument.nullable = true
        argument.defaultValue = null
    }


/**
 * Privacy settings
 */
private fun NavArgumentBuilder.privacySettingsArgument(mapper: (Int) -> String) {
    type = NavType.StringType
    defaultValue = mapper(R.string.profile_overview_settings_privacy)
}

/**
 * Forwards only; the handler's Boolean is discarded.
 */
private fun handleConsentEvent(
    eventHandler: (BaseEvent) -> Boolean,
    event: BaseEvent
) {
    eventHandler(event)
}

/**
 * Consent list navigation destination
 */
private fun consentListComposable(
    eventHandler: (BaseEvent) -> Boolean
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ConsentListViewScreen(
        onEvent = {
            handleConsentEvent(
                eventHandler = eventHandler,
                event = it
            )
        }
    )
}

private fun genericSettingsArgument(handler: (Int) -> String, navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
    navScope.defaultValue = handler(R.string.generic_settings)
}

private fun stringArgumentAlt(navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
}

@Composable
private fun subscriptionSettingsComposable(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    SubscriptionSettingsViewScreen { event ->
        subscriptionSettingsEventHandler(
            handler = handler,
            navController = navController,
            onUnhandled = onUnhandled,
            event = event
        )
    }
}

private fun subscriptionSettingsEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    if (!handler.invoke(event)) {
        if (event !is UiEvent.Navigate) {
            onUnhandled.invoke("Unhandled event")
            return
        }
        val route = event.route
        // Alias change receives the id, type and current alias; other navigation is dropped
        // without logging.
        if (route is ISubscriptionSettingsViewModel.Navigation.ChangeAlias) {
            navController.navigate(Screen.ChangeAlias.build(route.id, route.type, route.aliasName))
            return
        }
        return
    }
    return
}

private fun simOrderTitleArgument(handler: (Int) -> String, navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
    navScope.defaultValue = handler(R.string.sim_order_title)
}

private fun stringArgumentAltB(navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
}

@Composable
private fun selectSimTypeComposable(
    container: IBottomSheetContainer,
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    SelectSimTypeScreen(container = container) { event ->
        selectSimTypeEventHandler(
            handler = handler,
            navController = navController,
            onUnhandled = onUnhandled,
            event = event
        )
    }
}

private fun selectSimTypeEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    // Handled events stop here; both unmatched navigation and non-navigation events are logged.
    if (handler.invoke(event)) {
        return
    } else if (event is UiEvent.Navigate) {
        val route = event.route
        if (route is ISelectSimTypeViewModel.Navigation.Order) {
            // The iccid and SIM type become the replace route's path segment and simType query
            // value.
            navController.navigate(Screen.ReplaceSimCard.build(route.iccid, route.simType))
            return
        }
        onUnhandled.invoke("Unhandled event")
        return
    }
    onUnhandled.invoke("Unhandled event")
    return
}

private fun stringArgumentAltC(navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
}

/**
 * Enum argument with no default for the SIM type.
 */
private fun simTypeArgument(navScope: NavArgumentBuilder): Unit {
    val rawClass = SimType::class.java
    navScope.type = NavType.EnumType(rawClass)
}

@Composable
private fun replaceSimCardComposable(
    container: IBottomSheetContainer,
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    ReplaceSimCardScreen(container = container) { event ->
        replaceSimCardEventHandler(
            handler = handler,
            navController = navController,
            onUnhandled = onUnhandled,
            event = event
        )
    }
}

private fun replaceSimCardEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    if (handler.invoke(event)) {
        return
    } else if (event is UiEvent.Navigate) {
        val route = event.route
        // The address, which may be null, becomes the delivery address query value.
        if (route is IReplaceSimCardViewModel.Navigation.DeliveryAddress) {
            navController.navigate(Screen.DeliveryAddress.build(route.address))
            return
        }
        onUnhandled.invoke("Unhandled event")
        return
    }
    onUnhandled.invoke("Unhandled event")
    return
}


private fun NavArgumentBuilder.deliveryAddressActionArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.sim_order_delivery_address_action)
}

/**
 * Nullable with a null default, so the delivery address screen can open without an address.
 */
private fun NavArgumentBuilder.deliveryAddressArgument() {
    type = AddressParamType
    nullable = true
    defaultValue = null
}

@Composable
private fun DeliveryAddressDestination(
    onBaseEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    backStackEntry: NavBackStackEntry,
) {
    // The view model belongs to the screen that opened this destination
    val previousEntry = remember(backStackEntry) { navController.previousBackStackEntry }
    // The replace-SIM view model below receives the edited address; it is null when nothing is
    // below.
    val model: ReplaceSimCardViewModel? =
        if (previousEntry == null) null else hiltViewModel(previousEntry)

    // Remembered per model, so the callback stays the same until the model changes.
    val onAddressChanged: (Address?) -> Unit = remember(model) {
        { address -> model?.onDeliveryAddressChanged(address) }
    }
    val onEvent: (BaseEvent) -> Unit = remember(onBaseEvent) {
        { event -> onBaseEvent(event) }
    }

    DeliveryAddressScreen(onAddressUpdate = onAddressChanged, onEvent = onEvent)
}

internal fun a_msisdn_title(onValue: (Int) -> String, scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = onValue(R.string.generic_sim)
}

/**
 * Types engagementId as a string with no default; the path segment must be present.
 */
internal fun a_base64_data(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
}

/**
 * Types the msisdn path segment as a string with no default.
 */
internal fun a_mimeType(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
}

@Composable
internal fun SimCardDetailRoute(
    onEventHandled: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val onEvent = remember(onEventHandled, navController, onUnhandledEvent) {
        { event: BaseEvent -> simCardDetailRouteEvent(onEventHandled, navController, onUnhandledEvent, event) }
    }
    SimCardDetailScreen(onEvent = onEvent)
}

internal fun simCardDetailRouteEvent(
    onEventHandled: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandledEvent: (String) -> Unit,
    event: BaseEvent
) {
    if (onEventHandled(event)) {
        return
    }
    // Non-navigation events are logged, while a navigation route other than the two below is
    // dropped without logging.
    when (event) {
        is UiEvent.Navigate -> when (val route = event.route) {
            is ISimCardDetailViewModel.Navigation.OrderSim ->
                navController.navigate(Screen.OrderSim.build(route.msisdn))
            is ISimCardDetailViewModel.Navigation.ActivateESim ->
                navController.navigate(Screen.ActivateESim.build(route.iccid))
        }
        else -> onUnhandledEvent("Unhandled event")
    }
}

internal fun a_type(onValue: (Int) -> String, scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = onValue(R.string.generic_call_history)
}

internal fun a_id(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
}

@Composable
internal fun CallHistoryRoute(
    bottomSheetContainer: IBottomSheetContainer,
    onEventHandled: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val onEvent = remember(onEventHandled, navController, onUnhandledEvent) {
        { event: BaseEvent -> callHistoryRouteEvent(onEventHandled, navController, onUnhandledEvent, event) }
    }
    // The bottom sheet container is passed as the snackbarController parameter.
    CallHistoryScreen(
        snackbarController = bottomSheetContainer,
        onEvent = onEvent
    )
}

internal fun callHistoryRouteEvent(
    onEventHandled: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandledEvent: (String) -> Unit,
    event: BaseEvent
) {
    if (onEventHandled(event)) {
        return
    }
    // Every unhandled case is logged except the call history detail route, which navigates.
    when (event) {
        is UiEvent.Navigate -> when (val route = event.route) {
            is ICallHistoryViewModel.Navigation.CallHistoryDetail ->
                navController.navigate(Screen.CallHistoryDetail.build(route.callTransaction))
            else -> onUnhandledEvent("Unhandled event")
        }
        else -> onUnhandledEvent("Unhandled event")
    }
}

internal fun a_msisdn_heading(onValue: (Int) -> String, scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = onValue(R.string.generic_double_data)
}

/**
 * Types the msisdn path segment as a string with no default.
 */
internal fun a_typeOfTransfer(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
}

/**
 * Default for after, produced by asGBFormat from 0.0 when the destination is registered.
 */
internal fun a_data(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = 0.0.asGBFormat()
}

internal fun a_availableData(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = 0.0.asGBFormat()
}

@Composable
internal fun TransferDoubleDataRoute(
    bottomSheetContainer: IBottomSheetContainer,
    snackbarDelegate: SnackbarDelegate,
    onEventHandled: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // Only the previous entry is cached per back stack entry; the ?.let lookup after it runs on
    // every recomposition. With no previous entry, activityVM stays null for this entry.
    val activityVM: SubscriptionViewModel? = remember(backStackEntry) {
        navController.previousBackStackEntry
    }?.let {
        hiltViewModel<SubscriptionViewModel>(it)
    }
    // activityVM is a key, so the handler is rebuilt if the lookup yields a different instance.
    val onEvent = remember(onEventHandled, activityVM, navController, onUnhandledEvent) {
        { event: BaseEvent ->
            transferDoubleDataRouteEvent(onEventHandled, activityVM, navController, onUnhandledEvent, event)
        }
    }
    TransferDoubleDataScreen(
        snackbarController = bottomSheetContainer,
        snackbarDelegate = snackbarDelegate,
        onEvent = onEvent
    )
}

internal fun transferDoubleDataRouteEvent(
    onEventHandled: (BaseEvent) -> Boolean,
    activityVM: SubscriptionViewModel?,
    navController: NavController,
    onUnhandledEvent: (String) -> Unit,
    event: BaseEvent
) {
    if (onEventHandled(event)) {
        return
    }
    when (event) {
        is UiEvent.Navigate -> when (event.route) {
            ITransferDoubleDataViewModel.Navigation.Success -> {
                // The completion call runs before the pop. With a null activityVM the
                // notification is skipped, but the pop still runs, so success always leaves this
                // route.
                activityVM?.onTransferDoubleDataCompleted()
                navController.popBackStack()
            }
            else -> onUnhandledEvent("Unhandled event")
        }
        else -> onUnhandledEvent("Unhandled event")
    }
}

private fun NavArgumentBuilder.routerSettingsTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_details_broadband_settings_router_title)
}

private fun NavArgumentBuilder.routerSettingsOptionalArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

@Composable
private fun AnimatedContentScope.routerSettingsDestination(
    snackbarDelegate: SnackbarDelegate,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    tryOpenUrl: (String) -> Boolean
) {
    RouterSettingsScreen(
        snackbarDelegate = snackbarDelegate,
        onEvent = remember(onEvent, navController, tryOpenUrl) {
            { event: BaseEvent ->
                handleRouterSettingsEvent(onEvent, navController, tryOpenUrl, event)
            }
        }
    )
}

private fun handleRouterSettingsEvent(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    tryOpenUrl: (String) -> Boolean,
    event: BaseEvent
) {
    if (onEvent(event)) return

    if (event is UiEvent.Navigate) {
        // Each router navigation carries the id and the MAC address, which may be null to match
        // the optional query value. Router pushes another router settings entry on top of this
        // one.
        when (val route = event.route) {
            is IRouterSettingsViewModel.Navigation.NetworkSettings -> navController.navigate(
                Screen.RouterNetworkSettings.build(
                    route.id,
                    route.macAddress
                )
            )

            is IRouterSettingsViewModel.Navigation.Reboot -> navController.navigate(
                Screen.RouterRestart.build(route.id, route.macAddress)
            )

            is IRouterSettingsViewModel.Navigation.FactoryReset -> navController.navigate(
                Screen.RouterFactoryReset.build(
                    route.id,
                    route.macAddress
                )
            )

            is IRouterSettingsViewModel.Navigation.Link -> {
                if (!tryOpenUrl(route.url)) {
                    navController.navigate(Screen.WebView.build(route.url)) { launchSingleTop = true }
                }
            }

            is IRouterSettingsViewModel.Navigation.Router -> navController.navigate(
                Screen.RouterSettings.build(
                    route.id,
                    route.macAddress
                )
            )
        }
    }
}


private fun NavArgumentBuilder.restartTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_hardware_router_settings_restart_title)
}

private fun NavArgumentBuilder.restartOptionalArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

@Composable
private fun AnimatedContentScope.restartDestination(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // The router settings view model lives on the entry below, so it can be told about the reboot.
    val parentEntry = remember(backStackEntry) { navController.previousBackStackEntry }
    // Null when nothing is below; the reboot notification is then skipped.
    val viewModel: RouterSettingsViewModel? = parentEntry?.let { hiltViewModel<RouterSettingsViewModel>(it) }
    RestartScreen(
        container = container,
        onEvent = remember(onEvent, viewModel, navController) {
            { event: BaseEvent ->
                handleRestartEvent(onEvent, viewModel, navController, event)
            }
        })
}

private fun handleRestartEvent(
    onEvent: (BaseEvent) -> Boolean,
    viewModel: RouterSettingsViewModel?,
    navController: NavHostController,
    event: BaseEvent
) {
    if (onEvent(event)) return

    if (event is UiEvent.Navigate) {
        when (event.route) {
            is IRestartViewModel.Navigation.Success -> {
                // The view model below is notified first, and this screen then pops back to it.
                viewModel?.onRebootEvent()
                navController.popBackStack()
            }
        }
    }
}

private fun NavArgumentBuilder.factoryResetTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_hardware_router_settings_reset_title)
}

private fun NavArgumentBuilder.factoryResetOptionalArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

/** Router — factory reset composable */
@Composable
private fun factoryResetComposable(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The view model is scoped to the previous back stack entry.
    val parentEntry = remember(entry) { navController.previousBackStackEntry }
    val viewModel: RouterSettingsViewModel? = parentEntry?.let { hiltViewModel<RouterSettingsViewModel>(it) }
    FactoryResetScreen(
        onEvent = { event ->
            val handled = onEvent(event)
            if (!handled) {
                when (event) {
                    is UiEvent.Navigate -> {
                        when (event.route) {
                            is IFactoryResetViewModel.Navigation.Success -> {
                                // Notified before going up, so the settings page it returns to has
                                // already been told about the reset.
                                viewModel?.onFactoryResetEvent()
                                navController.navigateUp()
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        },
        bottomSheetContainer = container,
    )
}

    /**
     * Enum argument with no default for the login profile edit mode.
     */
    private fun loginProfileEditModeArg(argument: NavArgumentBuilder) {
        argument.type = NavType.EnumType(LoginProfileEditMode::class.java)
    }

    /**
     * Both transition helpers return None.
     */
    private fun contentHolderE(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return EnterTransition.None
    }

    private fun contentProviderE(transitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return ExitTransition.None
    }

private fun NavGraphBuilder.insuranceRoute(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    onError: (String) -> Unit,
    stringResource: (Int) -> String,
) {
    composable(
        route = Screen.Insurance.route + "/{engagementId}",
        arguments = listOf(navArgument("screenName") {
            type = NavType.StringType
            defaultValue = stringResource(R.string.generic_insurance)
        }, navArgument("engagementId") {
            // This argument has no default and is not nullable, so the route must always carry an
            // engagement id.
            type = NavType.StringType
        })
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
        route = Screen.BlockHardware.route + "/{engagementId}",
        arguments = listOf(
            navArgument("screenName") {
                type = NavType.StringType
                val title = stringResource(R.string.product_hardware_block_title)
                defaultValue = title
            },
            navArgument("engagementId") {
                type = NavType.StringType
                // An empty string rather than null, so the engagement id is never null for the
                // screen.
                defaultValue = ""
            }
        )
    ) {
        BlockHardwareScreen(
            onEvent = { event ->
                val handled = onEvent(event)
                if (!handled) {
                    if (event is UiEvent.Navigate) {
                        when (val route = event.route) {
                            is IBlockHardwareViewModel.Navigation.BlockSim -> {
                                // The msisdn from the block route opens SIM ordering.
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

/**
 * Types the argument as a string, with the product details title resource, read through handler,
 * as its default.
 */
private fun productDetailsTitleArgument(handler: (Int) -> String, navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
    navScope.defaultValue = handler(R.string.product_details_title)
}

/**
 * Types the engagementId path segment as a string with no default.
 */
private fun stringArgument(navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
}

@Composable
private fun engagementDetailsComposable(
    container: IBottomSheetContainer,
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    EngagementDetailsScreen(bottomSheetContainer = container) { event ->
        engagementDetailsSecondaryEventHandler(
            handler = handler,
            navController = navController,
            onUnhandled = onUnhandled,
            event = event
        )
    }
}

private fun engagementDetailsSecondaryEventHandler(
    handler: Function1<BaseEvent, Boolean>,
    navController: NavController,
    onUnhandled: Function1<String, Unit>,
    event: BaseEvent
): Unit {
    // Handled events stop here; the three hardware routes navigate, and everything else is logged.
    if (handler.invoke(event)) {
        return
    } else if (event is UiEvent.Navigate) {
        val route = event.route
        if (route is IEngagementDetailsViewModel.Navigation.Insurance) {
            navController.navigate(Screen.Insurance.build(route.id))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.Service) {
            navController.navigate(Screen.Service.build(route.hardwareType))
            return
        } else if (route is IEngagementDetailsViewModel.Navigation.BlockHardware) {
            navController.navigate(Screen.BlockHardware.build(route.id))
            return
        }
        onUnhandled.invoke("Unhandled event")
        return
    }
    onUnhandled.invoke("Unhandled event")
    return
}

// String argument whose default value is the localized product selection title.
private fun productSelectTitleArgument(
    getString: (Int) -> String,
    title: NavArgumentBuilder,
) {
    title.type = NavType.StringType
    title.defaultValue = getString(R.string.product_select_title)
}

/**
 * Boolean with a false default, shared by SelectProduct and ChangeProduct for isPrepaid.
 */
private fun booleanArgumentFalse(argument: NavArgumentBuilder) {
    argument.type = NavType.BoolType
    argument.defaultValue = false
}

@Composable
private fun buildSelectProductDestination(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
) {
    SelectProductScreen(
        bottomSheetContainer = container,
        onEvent = remember(onEvent, navController, onUnhandled) {
            { event: BaseEvent -> handleSelectProductEvent(onEvent, navController, onUnhandled, event) }
        },
    )
}

// Events the host does not handle: ChangeProduct navigation goes to the complement-profile
// screen when a profile is required, otherwise straight to the change-product screen.
private fun handleSelectProductEvent(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    onUnhandled: (String) -> Unit,
    event: BaseEvent
) {
    val consumed = onEvent(event)
    if (consumed) {
        return
    }
    if (event !is UiEvent.Navigate) {
        onUnhandled("Unhandled event")
        return
    }
    val route = event.route
    // Navigation routes other than ChangeProduct are dropped without logging.
    if (route is ISelectProductViewModel.Navigation.ChangeProduct) {
        navController.navigate(
            if (route.complementProfileIsRequired) {
                Screen.ComplementProfile.build(
                    route.product,
                    route.msisdn,
                    route.engagementId,
                    route.customerId,
                    route.isPrepaid
                )
            } else {
                Screen.ChangeProduct.build(
                    route.product,
                    route.msisdn,
                    route.engagementId,
                    route.customerId,
                    route.isPrepaid
                )
            }
        )
    }
}

private fun NavArgumentBuilder.networkSettingsTitleArgument(getString: (Int) -> String) {
    type = NavType.StringType
    defaultValue = getString(R.string.product_hardware_router_settings_network_title)
}

private fun NavArgumentBuilder.networkSettingsOptionalArgument() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

@Composable
private fun AnimatedContentScope.networkSettingsDestination(
    snackbarDelegate: SnackbarDelegate,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    tryOpenUrl: (String) -> Boolean,
) {
    NetworkSettingsScreen(
        snackbarDelegate = snackbarDelegate,
        onEvent = remember(onEvent, navController, tryOpenUrl) {
            { event: BaseEvent ->
                handleNetworkSettingsEvent(onEvent, navController, tryOpenUrl, event)
            }
        }
    )
}

private fun handleNetworkSettingsEvent(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController,
    tryOpenUrl: (String) -> Boolean,
    event: BaseEvent,
) {
    if (onEvent(event)) return

    if (event is UiEvent.Navigate) {
        // A name change also passes the current SSID; a password change passes only the id and the
        // MAC address.
        when (val route = event.route) {
            is INetworkSettingsViewModel.Navigation.ChangeNetworkName -> navController.navigate(
                Screen.ChangeNetworkName.build(
                    route.id,
                    route.macAddress,
                    route.ssid
                )
            )

            is INetworkSettingsViewModel.Navigation.ChangePassword -> navController.navigate(
                Screen.ChangeNetworkPassword.build(
                    route.id,
                    route.macAddress
                )
            )

            is INetworkSettingsViewModel.Navigation.Link -> {
                if (!tryOpenUrl(route.url)) {
                    navController.navigate(Screen.WebView.build(route.url)) { launchSingleTop = true }
                }
            }
        }
    }
}

private fun changePasswordTitleArgs(
    getString: (Int) -> String,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    scope.defaultValue = getString(R.string.product_hardware_network_edit_password_title)
}

/**
 * Nullable string with a null default; the JvmName on the extension of the same name keeps the two
 * declarations apart.
 */
private fun nullableStringArg(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.nullable = true
    scope.defaultValue = null
}

/** Network settings — change password composable */
@Composable
private fun changePasswordComposable(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The view model is scoped to the previous back stack entry.
    val parentEntry = remember(entry) { navController.previousBackStackEntry }
    val viewModel: NetworkSettingsViewModel? = parentEntry?.let { hiltViewModel<NetworkSettingsViewModel>(it) }
    ChangePasswordScreen(
        onEvent = { event ->
            val handled = onEvent(event)
            if (!handled) {
                when (event) {
                    is UiEvent.Navigate -> {
                        when (event.route) {
                            is IChangePasswordViewModel.Navigation.Success -> {
                                // The network settings view model below is told first, and the
                                // screen then goes up to it.
                                viewModel?.onPasswordChanged()
                                navController.navigateUp()
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        },
        container = container,
    )
}

/** Duo create arguments */
private fun duoCreateArgs(
    getString: (Int) -> String,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    scope.defaultValue = getString(R.string.product_duo_create_title)
}

/**
 * Empty-string default for the Duo engagement id.
 */
private fun emptyStringArg(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = ""
}

private fun emptyStringArgAlt(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = ""
}

/** Duo composable, backed by the engagement details view model */
@Composable
private fun duoComposable(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    onLink: (String) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The view model is scoped to the previous back stack entry.
    val parentEntry = remember(entry) { navController.previousBackStackEntry }
    // Engagement details below, when present, is the model invalidated on data changes.
    val viewModel: EngagementDetailsViewModel? = parentEntry?.let { hiltViewModel<EngagementDetailsViewModel>(it) }
    DuoScreen(
        onEvent = { event ->
            val handled = onEvent(event)
            if (!handled) {
                when (event) {
                    is UiEvent.NotifyDataChanged -> {
                        // This branch is reached because the host's handler returns false for
                        // NotifyDataChanged; the page below is told to invalidate its data.
                        viewModel?.invalidateDataSetChanged()
                    }
                    is UiEvent.Navigate -> {
                        when (val route = event.route) {
                            is IDuoInviteViewModel.Navigation.Link -> {
                                // The link goes to onBrowser first; the in-app web view opens,
                                // single-top, only when onBrowser does not take it.
                                val consumed = onLink(route.url)
                                if (!consumed) {
                                    navController.navigate(Screen.WebView.build(route.url)) {
                                        launchSingleTop = true
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        },
        bottomSheetContainer = container,
    )
}

private fun networkNameArgs(
    getString: (Int) -> String,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    scope.defaultValue = getString(R.string.product_hardware_network_edit_name_title)
}

private fun networkNameOptionalArgs(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.nullable = true
    scope.defaultValue = null
}

private fun networkPasswordOptionalArgs(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.nullable = true
    scope.defaultValue = null
}

/** Change network name composable */
@Composable
private fun changeNetworkNameComposable(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The view model is scoped to the previous back stack entry.
    val parentEntry = remember(entry) { navController.previousBackStackEntry }
    // This is shared with the change password screen when both open from the same parent. Success
    // tells it the name changed before going back.
    val viewModel: NetworkSettingsViewModel? = parentEntry?.let { hiltViewModel<NetworkSettingsViewModel>(it) }
    // Events go through handleChangeNetworkNameEvent, with the model captured at composition.
    ChangeNetworkNameScreen(
        onEvent = { event -> handleChangeNetworkNameEvent(onEvent, viewModel, navController, event) },
        container = container,
    )
}

private fun handleChangeNetworkNameEvent(
    onBaseEvent: (BaseEvent) -> Boolean,
    model: NetworkSettingsViewModel?,
    navController: NavController,
    event: BaseEvent,
) {
    if (!onBaseEvent(event)) {
        // Only a Success navigation that the host rejected leads anywhere; everything else is
        // dropped without logging.
        if (event is UiEvent.Navigate && event.route is IChangeNetworkNameViewModel.Navigation.Success) {
            model?.onNetworkNameChanged()
            navController.popBackStack()
        }
    }
}

/**
 * Refill product detail navigation destination
 */
private fun NavArgumentBuilder.refillOptionsArgument(mapper: (Int) -> String) {
    type = NavType.StringType
    defaultValue = mapper(R.string.refill_options_title)
}

/**
 * msisdn, refillProductId and correlationId are each typed as strings with no default.
 */
private fun NavArgumentBuilder.stringArgumentOne() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.stringArgumentTwo() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.stringArgumentThree() {
    type = NavType.StringType
}

private fun refillProductDetailComposable(
    sheetContainer: IBottomSheetContainer,
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    RefillProductDetailScreen(
        sheetContainer = sheetContainer,
        onEvent = {
            handleRefillProductDetailEvent(
                eventHandler = eventHandler,
                navController = navController,
                unhandledEventLogger = unhandledEventLogger,
                it = it
            )
        }
    )
}

private fun handleRefillProductDetailEvent(
    eventHandler: (BaseEvent) -> Boolean,
    navController: NavController,
    unhandledEventLogger: (message: String) -> Unit,
    it: BaseEvent
) {
    if (eventHandler(it)) return

    when (it) {
        is UiEvent.Navigate -> when (val route = it.route) {
            is IRefillProductDetailViewModel.Navigation.RefillPayment -> {
                // Payment continues with the plan and the flow's correlation id.
                navController.navigate(Screen.RefillPayment.build(route.refillPlan, route.correlationId))
            }
        }
        else -> unhandledEventLogger("Unhandled event")
    }
}

/**
 * Same pattern as the other title arguments: string type first, then the voice eSIM digital title
 * as the default.
 */
private fun voiceEsimDigitalTitleArgument(getString: (Int) -> String, navScope: NavArgumentBuilder): Unit {
    navScope.type = NavType.StringType
    navScope.defaultValue = getString(R.string.sim_activate_voice_esim_digital_title)
}

private fun balancesTitleArgs(
    getString: (Int) -> String,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    scope.defaultValue = getString(R.string.product_details_subscription_bucket_title)
}

    /**
     * Root content: a Surface with the host's content modifier and background color, holding an
     * empty Box that is used only for its layout callback.
     */
    @Composable
    private fun cardDestination(modifier: Modifier, color: Color, route: String?, navController: NavController, scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        Surface(modifier = modifier, color = color) {
            contentHost(route, navController)
        }
    }

    @androidx.compose.runtime.Composable
    private fun contentHost(route: String?, navController: NavController) {
        // Remembered on route and controller, so the positioning callback is not rebuilt on each
        // recomposition.
        val onPositioned = remember(route, navController) {
            { coordinates: LayoutCoordinates -> onSavedStateRef(route, navController, coordinates) }
        }
        // onGloballyPositioned fires after layout and can fire again when the layout changes. Each
        // call with a route navigates again, and launchSingleTop keeps repeats from stacking.
        Box(Modifier.onGloballyPositioned(onPositioned))
    }

    // Once laid out, moves on to the given route, if any.
    private fun onSavedStateRef(route: String?, navController: NavController, coordinates: LayoutCoordinates) {
        route?.let {
            // The given route is opened in place of the start destination on the back stack.
            navController.navigate(route) { navigatePopUpTo(navController, this) }
        }
    }

    // Clears the back stack down to and including the graph's start destination.
    private fun navigatePopUpTo(navController: NavController, options: NavOptionsBuilder) {
        // findStartDestination follows nested graphs down to the actual start destination. Because
        // the pop is inclusive, back from the target does not return to the empty root.
        options.popUpTo(navController.graph.findStartDestination().id) { inclusivePopUpTo(this) }
        options.launchSingleTop = true
    }

    private fun inclusivePopUpTo(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }

// String argument whose default value is the localized change-subscription summary title.
private fun changeSubscriptionSummaryTitleArgument(context: Context, argument: NavArgumentBuilder) {
    argument.type = NavType.StringType
    argument.defaultValue = context.getString(R.string.product_change_subscription_summary_title)
}

/**
 * product has no default; its value must be in the form that ProductParamType reads.
 */
private fun productParamArgument(argument: NavArgumentBuilder) {
    argument.type = ProductParamType
}

private fun emptyStringArgument(argument: NavArgumentBuilder) {
    argument.type = NavType.StringType
    argument.defaultValue = ""
}

// Composable implementation for the ChangeProduct destination; its events are forwarded to the host.
@Composable
private fun changeProductDestination(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
) {
    ChangeProductScreen(
        container = container,
        onEvent = remember(onEvent) { { event: BaseEvent -> changeProductEvent(onEvent, event) } },
    )
}

// Forwards the event to the host; whether the host handled it is not used here.
private fun changeProductEvent(
    onEvent: (BaseEvent) -> Boolean,
    event: BaseEvent
) {
    onEvent(event)
}

private fun a_type_title(getString: (Int) -> String, scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
    scope.defaultValue = getString(R.string.generic_data_history)
}

private fun a_type_data(scope: NavArgumentBuilder) {
    scope.type = NavType.StringType
}

@Composable
private fun DataUsageRoute(
    onEventHandled: (BaseEvent) -> Boolean,
    onUnhandledEvent: (String) -> Unit,
    animatedScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    val onEvent = remember(onEventHandled, onUnhandledEvent) {
        { event: BaseEvent -> dataUsageRouteEvent(onEventHandled, onUnhandledEvent, event) }
    }
    DataUsageScreen(
        onEvent = onEvent
    )
}

private fun dataUsageRouteEvent(onEventHandled: (BaseEvent) -> Boolean,
    onUnhandledEvent: (String) -> Unit, event: BaseEvent) {
    if (onEventHandled(event)) {
        return
    }
    // Data usage has no navigation, so every event the host rejects is logged.
    onUnhandledEvent("Unhandled event")
}
