package app.main

import android.app.Activity
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.SharedNavHost
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.T2Snackbar

/**
 * Compose host for the main screen. State arrives as MutableState holders, so reading them here
 * recomposes this content whenever they change.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MainScreenContent(
    val snackbarDelegate: SnackbarDelegate,
    val viewModel: LandetorMainViewModel,
    val bottomSheetState: BottomSheetState,
    val uriHandler: UriHandler,
    val currentEntry: State<NavBackStackEntry?>,
    val viewState: State<ViewState>,
    val showTopBar: MutableState<Boolean>,
    val scrollBehavior: TopAppBarScrollBehavior,
    val navController: NavHostController,
    val context: Context,
    val onRestart: () -> Unit,
    val onDisplayConsent: (Boolean) -> Unit,
    val title: MutableState<String>,
    val topBarActions: MutableState<TopBarActions>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).consumeWindowInsets(paddingValues)
                .animateContentSize()
        ) {
            // The global banner is drawn above the content on start-up destinations (no top bar) and below it on the others
            if (isStartupRoute(currentEntry.value)) {
                showBottomSheetHostWithBackground(bottomSheetState, uriHandler, viewState.value)
            }
            // weight(1f) gives the nav host whatever height the banner leaves, so the banner
            // keeps its own size above or below it.
            Box(modifier = Modifier.fillMaxWidth().weight(1f).animateContentSize()) {
                val startDestination = viewState.value.startDestination
                // Remembered per viewModel, so the callback keeps one identity across
                // recompositions.
                val openBrowser = remember(viewModel) { viewModel::openBrowser }
                // The scroll behavior reaches the nav host only while showTopBar is true; otherwise
                // null is passed.
                val activeScrollBehavior = if (showTopBar.value) scrollBehavior else null
                val background = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary)
                val backgroundColor = MaterialTheme.colorScheme.primary
                // Finishes the host only when the context is an Activity; any other context makes
                // this a no-op.
                val onBack: () -> Unit = remember(context) { { (context as? Activity)?.finish() } }
                // Keyless remember keeps the first lambda, which writes to the holder seen on the
                // first composition.
                val setTitle: (String) -> Unit = remember { { value -> title.value = value } }
                val setTopBarActions: (TopBarActions) -> Unit = remember { { value -> topBarActions.value = value } }
                val onRestartCallback: () -> Unit = remember(onRestart) { { onRestart() } }
                SharedNavHost(
                    Modifier.fillMaxSize(), navController, bottomSheetState, startDestination.orEmpty(), null,
                    onBack, setTitle, setTopBarActions, onRestartCallback, onDisplayConsent, openBrowser,
                    activeScrollBehavior, snackbarDelegate, "landetor", background, backgroundColor
                )
                // A link given to the activity (at its start or through onNewIntent) opens the graph's
                // destination that declares it; the effect runs after the host above has set its graph.
                viewState.value.deepLink?.let { link ->
                    LaunchedEffect(link) {
                        navController.handleDeepLink(link)
                        viewModel.deepLinkConsumed()
                    }
                }
            }
            // Uses the same test as the top branch, so the global banner is drawn once, above or below
            // the content, for a given entry.
            if (!isStartupRoute(currentEntry.value)) {
                showBottomSheetHost(bottomSheetState, uriHandler, viewState.value)
            }
        }
        // Gets the same padding and consumed insets as the content column.
        T2Snackbar(Modifier.padding(paddingValues).consumeWindowInsets(paddingValues), snackbarDelegate)
        // The key never changes: each resume tracks the app in the foreground, each pause (or
        // leaving composition) tracks it in the background.
        LifecycleResumeEffect(true) {
            viewModel.onAppForegroundEvent()
            onPauseOrDispose { viewModel.onAppBackgroundEvent() }
        }
    }
}
