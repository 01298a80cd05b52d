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
import androidx.compose.material3.TopAppBarScrollBehavior as va_2

import timber.log.Timber as e_2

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
    hostState: va_2?,
    snackbarDelegate: SnackbarDelegate,
    hostName: String = "app",
    contentModifier: Modifier = Modifier.fillMaxSize(),
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
) {
    val context: Context = LocalContext.current

    val startActivity: (Intent) -> Unit = { intent -> context.startActivity(intent) }
    val getString: (Int) -> String = { resId -> context.getString(resId) }
    val showToast: (String) -> Unit = { message ->
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    val navigateUp: () -> Unit = { navHostController.navigateUp() }

    // Returns true when the event was handled here.
    val onEvent: (BaseEvent) -> Boolean = { event ->
        when (event) {
            is UiEvent.Title -> {
                onTitle(event.title)
                true
            }
            is UiEvent.NotifyDataChanged -> false
            is UiEvent.TopBar -> {
                onExtras(event.actions)
                true
            }
            is UiEvent.NavigateBack -> {
                navHostController.navigateUp()
                true
            }
            is UiEvent.SessionLost -> {
                navHostController.navigate(Screen.NotLoggedIn.build())
                true
            }
            is UiEvent.ShowToast -> {
                showToast(event.message)
                true
            }
            is UiEvent.OpenBrowser -> when {
                // The host's onBrowser gets the first chance at the URL. Only if it declines and
                // autoHandle is set does the in-app WebView open.
                onBrowser(event.url) -> true
                event.autoHandle -> {
                    navHostController.navigate(
                        Screen.WebView.build(
                            event.url,
                            screenName = event.screenName,
                            updateScreenName = event.updateScreenName,
                        )
                    ) {
                        // Keeps a second WebView entry from stacking when a WebView destination is
                        // already on top.
                        launchSingleTop = true
                    }
                    true
                }
                else -> false
            }
            is UiEvent.RestartApp, is UiEvent.LoggedOut -> {
                // Restart and logout are both left to the host, which owns the app-level reset.
                onRestart()
                true
            }
            is UiEvent.BankId -> {
                // No app may handle the BankID intent. The failure is logged and shown to the
                // user, and the event still counts as handled.
                val intent = event.autostartToken.toBankIdIntent(event.redirect)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e_2.e(e, "Unable to launch activity")
                    // The padding is set and any current snackbar is dismissed before showing, so
                    // the error message is the one displayed.
                    snackbarDelegate.paddingBottom = 40.dp
                    snackbarDelegate.dismiss()
                    snackbarDelegate.showSnackbar(
                        getString(R.string.error_login_bankid_open),
                        withDismissAction = true,
                        duration = SnackbarDuration.Short,
                    )
                }
                true
            }
            is UiEvent.DisplayConsent -> {
                onDisplayConsent(event.forceShow)
                true
            }
            else -> false
        }
    }

    // Always enabled, so this host takes every system back press. navigateUp() returns false at
    // the start destination, and only then does the host's onBack run.
    BackHandler(true) {
        if (!navHostController.navigateUp()) {
            onBack()
        }
    }

    val currentBackStackEntry by navHostController.currentBackStackEntryAsState()

    // Clears the top bar actions whenever the destination changes.
    DisposableEffect(currentBackStackEntry) {
        // This also runs when the host leaves composition, so the last screen's actions do not
        // outlive it.
        onDispose {
            onExtras(TopBarActions())
        }
    }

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
    hostState: va_2?,
    showToast: (String) -> Unit,
    getString: (Int) -> String,
    onBrowser: (String) -> Boolean,
    hostName: String,
) {
    // Root fades instead of sliding.
    composable(
        route = Screen.Root.route,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
    ) {
        // The root shows only the host's background until the start destination is known.
        Box(modifier = contentModifier.background(backgroundColor))
    }

    // Welcome is the default start route for most activity states, and it fades in and out.
    composable(
        route = Screen.Welcome.route,
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
    ) {
        welcomeComposable(onEvent, this, it)
    }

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
                nullable = true
            },
            navArgument("updateScreenName") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("url") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("nonceRequired") {
                type = NavType.BoolType
                defaultValue = false
            },
        ),
    ) {
        webViewDestination(onEvent, navHostController)
    }

    firstLoginRoute(bottomSheetContainer, onEvent, navHostController)

    // Every Login argument is an optional query parameter. A bare Login route matches, and
    // each missing value falls back to the default below.
    composable(
        route = Screen.Login.route +
            "?loginMethod={loginMethod}&targetDestination={targetDestination}&email={email}&recentPasswordReset={recentPasswordReset}",
        arguments = listOf(
            navArgument("screenName") {
                defaultValue = getString(R.string.login_title)
                type = NavType.StringType
            },
            navArgument("loginMethod") {
                // With no loginMethod in the route, the view model picks its default method.
                // The value is a LoginMethod constant name.
                defaultValue = null
                type = NavType.StringType
                nullable = true
            },
            navArgument("targetDestination") {
                // With no targetDestination in the route, a successful login navigates nowhere
                // and the view model goes back instead.
                defaultValue = null
                type = NavType.StringType
                nullable = true
            },
            navArgument("email") {
                defaultValue = null
                type = NavType.StringType
                nullable = true
            },
            navArgument("recentPasswordReset") {
                // Defaults to false when recentPasswordReset is missing from the query.
                defaultValue = false
                type = NavType.BoolType
            }
        ),
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        content = loginComposable(bottomSheetContainer, snackbarDelegate, onEvent, navHostController),
    )

    // ForgotPassword carries only screenName, which is resolved from the Context when the
    // graph is built.
    composable(
        route = Screen.ForgotPassword.route,
        arguments = listOf(
            navArgument("screenName") { forgotPasswordArgument(context) }
        ),
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
    ) {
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
        CreateAccountDestination(bottomSheetContainer, snackbarDelegate, onEvent, navHostController)
    }
}

@Composable
private fun welcomeComposable(
    handler: Function1<BaseEvent, Boolean>,
    contentScope: AnimatedContentScope,
    state: NavBackStackEntry
): Unit {
    // The welcome screen has no route mapping. Every event goes straight to the shared handler.
    WelcomeScreen { event -> welcomeEventHandler(handler, event) }
}

/**
 * The handler's Boolean result is discarded, so a welcome event never navigates and never reaches
 * onUnhandled, whether handled or not.
 */
private fun welcomeEventHandler(handler: Function1<BaseEvent, Boolean>, event: BaseEvent): Unit {
    handler.invoke(event)
}

@Composable
private fun AnimatedContentScope.webViewDestination(
    onEvent: (BaseEvent) -> Boolean,
    navController: NavHostController
) {
    // Keyed on both inputs so the handler is rebuilt when either changes, never calling a stale
    // callback; otherwise the same lambda instance is kept across recompositions.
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
    // The outer handler gets first claim; a true result means the event is consumed and nothing
    // here runs.
    if (onEvent(event)) return
    if (event is UiEvent.Navigate) {
        // Route types without a branch here are ignored.
        when (val route = event.route) {
            is IWebViewViewModel.Navigation.WebView ->
                navController.navigate(Screen.WebView.build(route.url)) { launchSingleTop = false }
        }
    }
}

private fun NavGraphBuilder.firstLoginRoute(
    container: IBottomSheetContainer,
    onEvent: (BaseEvent) -> Boolean,
    navController: NavController,
) {
    // There is no exit animation when leaving first login. Enter uses the host default.
    composable(
        route = Screen.FirstLogin.build(),
        exitTransition = { ExitTransition.None },
    ) {
        // Unlike the other routes, events not handled by the caller and not Navigate are dropped
        // without calling onError.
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
                                    // launchSingleTop keeps repeated taps from stacking duplicate
                                    // Welcome screens. The same applies to the other single-top
                                    // targets below.
                                    launchSingleTop = true
                                }
                            }

                            is IFirstLoginViewModel.Navigation.Login -> {
                                // The login method is passed by enum name, so renaming a constant
                                // changes the route value.
                                navController.navigate(
                                    Screen.Login.build(
                                        loginMethod = route.loginMethod.name,
                                    )
                                )
                            }

                            IFirstLoginViewModel.Navigation.Main -> {
                                navController.navigate(Screen.ProductList.build()) {
                                    // Removing FirstLogin itself from the back stack means Back
                                    // from the product list cannot return to first login.
                                    popUpTo(Screen.FirstLogin.build()) { inclusive = true }
                                }
                            }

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
    // This handler has no logging branch, so any event the shared handler does not consume and no
    // route below matches has no effect.
    if (eventHandler(event)) return

    when (event) {
        is UiEvent.Navigate -> when (val route = event.route) {
            is ILoginViewModel.Navigation.OnSuccess -> {
                // The destination route comes from the view model as is, with no Screen builder
                // applied here. launchSingleTop keeps repeated success events from stacking a
                // second copy of the same destination on top.
                navController.navigate(route = route.destination) {
                    launchSingleTop = true
                }
            }
            is ILoginViewModel.Navigation.CreateAccount -> {
                navController.navigate(
                    Screen.CreateAccount.build(route.email)
                ) {
                    launchSingleTop = true
                }
            }
            is ILoginViewModel.Navigation.OnVerificationRequired -> {
                // The LOGIN entry tells the multi-factor screen it was reached from login rather
                // than from another entry point.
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
    // This reads the string straight from context instead of through a mapper, and it is likewise
    // fixed when the argument is declared.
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
                                // MFA is opened with the FORGOT_PASSWORD entry, so that screen
                                // knows which flow started it.
                                navController.navigate(
                                    Screen.MultiFactorAuthentication.build(
                                        IMultiFactorAuthenticatorViewModel.Entry.FORGOT_PASSWORD
                                    )
                                ) {
                                    // A repeated verification event while MFA is on top reuses it
                                    // instead of stacking a second copy.
                                    launchSingleTop = true
                                    popUpTo(Screen.ForgotPassword.build()) {
                                        // Forgot password is removed too, so back from MFA skips
                                        // it and returns to whatever was under it.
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


private fun NavArgumentBuilder.multiFactorEntryArgument() {
    // Non-null enum argument. When the route omits it, the screen opens as the LOGIN entry.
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
    // Resolved from the opener's entry so onPasswordResetSuccessfully reaches the same
    // LoginViewModel that Login uses. Null when this destination has no previous entry.
    val model: LoginViewModel? =
        if (previousEntry == null) null else hiltViewModel(previousEntry)

    // The lambda is only rebuilt when one of its keys changes, so the screen receives the same
    // instance across recompositions.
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
                model?.onPasswordResetSuccessfully()

                // Replaces the multi-factor screen with Login, flagging that the password was
                // reset and preselecting the email method.
                navController.navigate(
                    Screen.Login.build(loginMethod = "EMAIL", recentPasswordReset = true),
                ) {
                    // Pops up to and including the FORGOT_PASSWORD entry of this screen, so Back
                    // from Login never returns to the finished reset flow. The route built here
                    // must match the one used when this screen was opened, or nothing is popped.
                    popUpTo(
                        Screen.MultiFactorAuthentication.build(
                            IMultiFactorAuthenticatorViewModel.Entry.FORGOT_PASSWORD,
                        ),
                    ) { inclusive = true }
                    // Keeps a second Login from being stacked if Login is already on top.
                    launchSingleTop = true
                }
            } else if (route is IMultiFactorAuthenticatorViewModel.Navigation.SessionLost) {
                // A lost session leaves the flow by returning to the previous screen.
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
                navController.navigate(
                    Screen.Login.build(
                        loginMethod = if (route.email != null) "EMAIL" else null,
                        email = route.email,
                    ),
                ) {
                    // Removes CreateAccount from the stack so Back from Login does not reopen it.
                    popUpTo(Screen.CreateAccount.build()) { inclusive = true }
                    launchSingleTop = true
                }
            }
        }
    }
}


private fun nameArgs(
    context: Context,
    scope: NavArgumentBuilder
) {
    scope.type = NavType.StringType
    // The title is read from the context once, when the argument is built. A later locale change
    // is not picked up until the graph is built again.
    scope.defaultValue = context.getString(R.string.login_account_mfa_options_title)
}

