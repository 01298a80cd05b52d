/*
 * Builds the app's root screen around a Material 3 Scaffold and the navigation controller.
 * Tracking and lifecycle hooks run first; the view state's start destination then decides between
 * a plain primary-coloured surface and the full screen. The current route decides whether the top
 * and bottom bars show and how the status bar icons look. Shared MutableState objects (title, top
 * bar actions, top bar visibility, view state) are handed to MainScreenContent, and the bottom
 * sheet, session-lost dialog, browser requests, in-app messages and update handling are drawn or
 * handled around it. The helpers below host the global banner, classify startup routes and add or
 * remove the About shortcut.
 */
@file:JvmName("MainScreenKt")

package app.main

import android.app.Activity
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.UriHandler
import androidx.core.view.WindowCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Text
import kotlinx.coroutines.flow.update
import se.landetor.android.R
import se.landetor.app.presentation.main.ILandetorMainViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.BottomBar
import se.lanvifen.target.presentation.components.TopBar
import se.lanvifen.target.presentation.base.OnEventUpdated
import se.lanvifen.target.presentation.base.OnResume
import se.lanvifen.target.presentation.base.OnStart
import se.lanvifen.target.presentation.base.Screen
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.TrackAuthorized
import se.lanvifen.target.presentation.base.TrackDarkMode
import se.lanvifen.target.presentation.base.TrackInstallationId
import se.lanvifen.target.presentation.base.TrackWidgetInstalled
import se.lanvifen.target.presentation.components.BottomSheetContainer
import se.lanvifen.target.presentation.components.BottomSheetContent
import se.lanvifen.target.presentation.components.DialogModel
import se.lanvifen.target.presentation.components.GlobalBannerMessage
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.T2Dialog
import se.lanvifen.target.presentation.firebase.GetFirebaseData
import se.lanvifen.target.presentation.firebase.inappmessaging.SetMessageDisplayComponent
import se.lanvifen.target.presentation.updater.appUpdateState
import se.lanvifen.target.presentation.util.createShortcut
import se.lanvifen.target.presentation.util.deleteShortcuts

/**
 * Draws the root screen and sends app-level outcomes to the caller's callbacks. viewModel must be
 * a LandetorMainViewModel at runtime, because it is cast to that type below and the cast throws
 * otherwise. onAction runs once the start destination is known, and onRestart runs for restart and
 * logout events and when the session-lost dialog is confirmed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
        modifier: Modifier = Modifier,
        viewModel: BrowsableViewModel,
        onRestart: () -> Unit,
        onDisplayConsent: (Boolean) -> Unit,
        onStartConsent: () -> Unit,
        onAction: () -> Unit,
) {
    // These tracking calls and the OnStart and OnResume hooks sit before the early return, so they
    // run even while only the placeholder surface is drawn.
    viewModel.TrackDarkMode()
    viewModel.TrackWidgetInstalled()
    viewModel.TrackAuthorized()
    // A restart or logout restarts the activity; the consent events start or show the consent UI.
    viewModel.OnEventUpdated { event ->
        when (event) {
            is UiEvent.RestartApp, is UiEvent.LoggedOut -> onRestart()
            is UiEvent.DisplayConsent -> onDisplayConsent(event.forceShow)
            else -> {}
        }
    }
    viewModel.OnStart()
    viewModel.OnResume()
    val context = LocalContext.current
    val mainViewModel = viewModel as LandetorMainViewModel
    val shortcutsEnabled = mainViewModel.isShortcutsEnabled()
    // The shortcut is created only when the flag is true, else it is removed.
    LaunchedEffect(shortcutsEnabled, null) {
        // The effect restarts only when the flag read during composition changes, and it reads the
        // flag again instead of using that captured value.
        updateAboutAppShortcut(context, mainViewModel.isShortcutsEnabled())
    }
    val navController = rememberNavController()
    // Observing the back stack entry recomposes the screen on every navigation, so the route-based
    // bar and status bar rules below are worked out again each time.
    val navBackStackEntryState = navController.currentBackStackEntryAsState()
    val navBackStackEntry by navBackStackEntryState

    // The title and top bar actions are held as MutableState objects and passed whole to
    // MainScreenContent; the TopBar here reads their current values.
    val titleState = remember { mutableStateOf("") }
    var title by titleState
    val topBarActionsState = remember { mutableStateOf(TopBarActions()) }
    var topBarActions by topBarActionsState

    val uiStateState = mainViewModel.viewState.collectAsState()
    val uiState by uiStateState
    // The tab order is home, payment, refill, more, and the BottomBar's selected index is a
    // position in this same list.
    val bottomBarTabs = uiState.screens
    // Once the view model reports the consent dialog ready, the consent SDK is started.
    LaunchedEffect(uiState.showOneTrustUI) {
        if (uiState.showOneTrustUI) onStartConsent()
    }
    val screens = listOf(
            bottomBarTabs.home,
            bottomBarTabs.payment,
            bottomBarTabs.refill,
            bottomBarTabs.more,
    )

    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    var showBottomBar by rememberSaveable { mutableStateOf(false) }
    val showTopBarState = rememberSaveable { mutableStateOf(false) }
    var showTopBar by showTopBarState
    val coroutineScope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current

    // Only the text before the first "?" is kept, so a route such as "details?id=7" becomes
    // "details", and a route without "?" is kept whole; with no back stack entry the result is
    // null.
    val currentRoute = navBackStackEntry?.destination?.route?.split("?")?.first()
    var bottomBarVisible = showBottomBar
    if (currentRoute !in emptyList<String>()) {
        val isStartup = isStartupRoute(navBackStackEntry)
        // The bottom bar shows only for a known route that is not a startup route and is not one
        // of the sign-in, settings, logging, web view or session screens listed here.
        bottomBarVisible = currentRoute != null && !isStartup &&
                currentRoute != Screen.Login.route &&
                currentRoute != Screen.CreateAccount.route &&
                currentRoute != Screen.DeveloperSettings.route &&
                currentRoute != Screen.RemoteConfigSettings.route &&
                currentRoute != Screen.ForgotPassword.route &&
                currentRoute != Screen.MultiFactorAuthentication.route &&
                currentRoute != Screen.RefillPayment.route &&
                currentRoute != Screen.LoginAsCustomer.route &&
                currentRoute != Screen.AboutApp.route &&
                currentRoute != Screen.Logging.route &&
                currentRoute != Screen.TestBankId.route &&
                currentRoute != Screen.WebView.route &&
                currentRoute != Screen.DemoWebView.route &&
                currentRoute != Screen.SessionInfo.route
    }
    showBottomBar = bottomBarVisible
    // isStartupRoute counts a missing entry as a startup route, so the top bar stays hidden until
    // the first destination is on the back stack.
    showTopBar = !isStartupRoute(navBackStackEntry)

    val view = LocalView.current
    if (!view.isInEditMode) {
        // Light-appearance status bars (dark icons) are requested only in the light theme, and
        // there on every non-startup route but, among startup routes, only on FirstLogin; the dark
        // theme always gets false.
        val useLightStatusBars = if (!isSystemInDarkTheme()) {
            if (isStartupRoute(navBackStackEntry)) {
                val startupRoutes = listOf(Screen.FirstLogin.route)
                navBackStackEntry?.destination?.route?.split("?")?.first() in startupRoutes
            } else {
                true
            }
        } else {
            false
        }
        // SideEffect applies the flag to the activity window after each successful composition,
        // and the edit-mode check keeps layout previews away from the window.
        SideEffect {
            val window = (view.context as Activity).window
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = useLightStatusBars
        }
    }

    // The flag lives in remember, not rememberSaveable, so onAction fires once per composition of
    // this screen, the first time the start destination becomes non-empty.
    var startupNotified by remember { mutableStateOf(false) }
    LaunchedEffect(uiState.startDestination, startupNotified) {
        if (!startupNotified && !uiState.startDestination.isNullOrEmpty()) {
            startupNotified = true
            onAction()
        }
    }

    val startDestination = uiState.startDestination
    if (startDestination.isNullOrEmpty()) {
        // Placeholder shown until the start destination is known
        Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.primary,
        ) {}
        // Returning here means nothing below, including the Scaffold, dialogs, update handling and
        // the state remembered below, is composed until a start destination arrives.
        return
    }

    if (!view.isInEditMode) {
        var installationId by remember { mutableStateOf("") }
        var hasInstallationId by remember { mutableStateOf(false) }
        // Once GetFirebaseData has returned an id, the id is tracked on this and every later
        // composition.
        if (hasInstallationId) {
            mainViewModel.TrackInstallationId(installationId)
        }
        GetFirebaseData(coroutineScope, { id: String ->
            installationId = id
            hasInstallationId = true
        })
    }

    val showBottomSheet = remember { mutableStateOf(false) }
    val bottomSheetContent = remember { mutableStateOf(BottomSheetContent()) }
    // BottomSheetState wraps the same two states that the sheet below reads, so what is written
    // through the container shows up in the sheet drawn below.
    val bottomSheetContainer = remember { BottomSheetState(showBottomSheet, bottomSheetContent) }
    var showSessionLostDialog by remember { mutableStateOf(false) }
    var isFirstSessionUpdate by remember { mutableStateOf(true) }

    // The first run only records the initial session values. The dialog appears on a later change
    // that the system made (a failed token refresh or an expired ID token) and that left no signed-in
    // user; a sign-in, a logout or a refreshed token shows none.
    LaunchedEffect(uiState.sessionType, uiState.sessionAction) {
        // For example, a first run with AUTHORIZED_USER only clears the flag; a later change to a
        // SYSTEM action with any other session type opens the dialog.
        if (isFirstSessionUpdate) {
            isFirstSessionUpdate = false
        } else if (uiState.sessionAction == ILandetorMainViewModel.SessionAction.SYSTEM &&
                uiState.sessionType != ILandetorMainViewModel.SessionType.AUTHORIZED_USER) {
            showSessionLostDialog = true
        }
    }

    // The request is handled during composition and then cleared to NONE in the view state flow,
    // so the next recomposition does not open it again. A request that is not an OpenBrowser is
    // only cleared.
    if (uiState.openBrowser != BrowserRequest.NONE) {
        val currentAction = uiState.openBrowser
        if (currentAction is OpenBrowser) {
            uriHandler.openUri(currentAction.url)
        }
        mainViewModel.viewStateFlow.update { it.copy(openBrowser = BrowserRequest.NONE) }
    }

    val snackbarHostState = remember { SnackbarHostState() }
    // The delegate is created once and keeps the same host state and coroutine scope across
    // recompositions.
    val delegate = remember { SnackbarDelegate(snackbarHostState, coroutineScope) }

    val navigationBarsBottom = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
    val bottomSheetBottomPadding =
            with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp() } + navigationBarsBottom

    val scaffoldModifier =
            if (showTopBar) modifier.nestedScroll(scrollBehavior.nestedScrollConnection) else modifier
    val containerColor = MaterialTheme.colorScheme.surface
    val contentColor = MaterialTheme.colorScheme.onSurface
    // With both bars hidden the content gets zero window insets, so startup screens draw edge to
    // edge.
    val contentWindowInsets = if (!showBottomBar && !showTopBar) {
        WindowInsets(0)
    } else {
        ScaffoldDefaults.contentWindowInsets
    }

    Scaffold(
            modifier = scaffoldModifier,
            topBar = {
                if (showTopBar) TopBar(
                        title = title,
                        navController = navController,
                        topBarActions = topBarActions,
                        scrollBehavior = scrollBehavior,
                )
            },
            bottomBar = {
                if (showBottomBar) BottomBar(
                        navController = navController,
                        items = screens,
                        selectedIndex = screens.indexOfFirst { it.route == currentRoute }.coerceAtLeast(0),
                        onItemSelected = { mainViewModel.onBottomBarItemClicked(it) },
                )
            },
            containerColor = containerColor,
            contentColor = contentColor,
            contentWindowInsets = contentWindowInsets,
    ) { paddingValues ->
        MainScreenContent(
                delegate, mainViewModel, bottomSheetContainer, uriHandler, navBackStackEntryState, uiStateState,
                showTopBarState, scrollBehavior, navController, context, onRestart, onDisplayConsent,
                titleState, topBarActionsState,
        )(paddingValues)
    }

    if (showBottomSheet.value) {
        BottomSheetContainer(
                Modifier.statusBarsPadding(),
                PaddingValues(bottom = bottomSheetBottomPadding),
                bottomSheetContent.value,
                onDismissRequest = { showBottomSheet.value = false },
        )
    }

    if (showSessionLostDialog) {
        T2Dialog(
                DialogModel.sessionLostDialog {
                    // The dialog is hidden before onRestart runs.
                    showSessionLostDialog = false
                    onRestart()
                }
        )
    }

    // Firebase in-app messages are drawn over the main screen while it is resumed; a message's
    // link opens through the view model, as the screens' links do.
    SetMessageDisplayComponent(onClick = { url -> mainViewModel.openBrowser(url) })

    // An available update shows the more tab's badge; one that the force-update setting (or a
    // required update of priority 5) calls for opens the ForceUpdate screen and starts.
    val navigateToForceUpdate: () -> Unit = { navController.navigate(Screen.ForceUpdate.route) }
    appUpdateState(
            onOptional = ForceUpdateHandler(mainViewModel, navigateToForceUpdate, 0),
            onRequired = ForceUpdateHandler(mainViewModel, navigateToForceUpdate, 1),
    )
}

/**
 * Draws the global banner across the full width, padded clear of any display cutout, with no
 * background of its own.
 */
@Composable
fun showBottomSheetHost(
        container: IBottomSheetContainer,
        uriHandler: UriHandler,
        uiState: ViewState,
) {
    Box(modifier = Modifier.fillMaxWidth().animateContentSize().displayCutoutPadding()) {
        showGlobalBanner(Modifier, uiState, container)
    }
}

@Composable
fun showBottomSheetHostWithBackground(
        container: IBottomSheetContainer,
        uriHandler: UriHandler,
        uiState: ViewState,
) {
    // The background is applied before the status bar padding, so the surfaceVariant colour also
    // fills the area under the status bar.
    Box(modifier = Modifier.fillMaxWidth().animateContentSize()) {
        showGlobalBanner(
                Modifier.background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape).statusBarsPadding(),
                uiState,
                container,
        )
    }
}

@Composable
fun showGlobalBanner(
        modifier: Modifier,
        uiState: ViewState,
        container: IBottomSheetContainer,
) {
    val globalBanner = uiState.globalBanner
    // Nothing is drawn without a banner; dismissing one replaces the bottom sheet's content with
    // the banner's description (empty text when it has none) and then shows the sheet.
    if (globalBanner != null) {
        GlobalBannerMessage(
                modifier = modifier,
                globalBanner = globalBanner,
                onDismiss = {
                    // The banner's description opens in the bottom sheet.
                    container.content = BottomSheetContent(compose = { Text(globalBanner.description.orEmpty()) })
                    container.visible = true
                }
        )
    }
}

/**
 * A null entry, a missing route and the root, first login, maintenance, force update and welcome
 * routes all count as startup; query arguments are stripped before the check.
 */
fun isStartupRoute(navBackStackEntry: NavBackStackEntry?): Boolean {
    val startupRoutes =
            listOf(
                    null,
                    Screen.Root.route,
                    Screen.FirstLogin.route,
                    Screen.Maintenance.route,
                    Screen.ForceUpdate.route,
                    Screen.Welcome.route
            )

    return navBackStackEntry?.destination?.route?.split("?")?.first() in startupRoutes
}

fun updateAboutAppShortcut(context: Context, enabled: Boolean) {
    if (enabled) {
        // The shortcut's id is the AboutApp route, and its short and long labels are the same
        // title string.
        context.createShortcut(
                "exampleapp://app.example/about",
                Screen.AboutApp.route,
                context.getString(R.string.more_about_app_title),
                context.getString(R.string.more_about_app_title),
                se.lanvifen.target.R.mipmap.ic_info
        )
        return
    }
    // Removing the shortcut uses the same AboutApp route as its id, matching the one used when it
    // is created.
    context.deleteShortcuts(listOf(Screen.AboutApp.route))
}
