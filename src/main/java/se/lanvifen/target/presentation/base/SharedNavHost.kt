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
