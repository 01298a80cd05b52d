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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import se.lanvifen.target.presentation.base.SharedNavHost
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.T2Snackbar

/**
 * Compose host for the main screen. State arrives as MutableState holders, so reading them here
 * recomposes this content whenever they change.
 */
class MainScreenContent(
    val snackbarDelegate: SnackbarDelegate,
    val viewModel: LandetorMainViewModel,
    val bottomSheetState: BottomSheetState,
    val navigationBarInfo: s2.w0_2,
    val currentEntry: MutableState<q6.j_2?>,
    val viewState: MutableState<ViewState>,
    val showSheet: MutableState<Boolean>,
    sheetState: b1.u3_2,
    val navController: q6.a0_2,
    val context: Context,
    val onAction: () -> Unit,
    val onNavigate: (Any?) -> Unit,
    val primaryFlag: MutableState<Boolean>,
    val secondaryFlag: MutableState<Boolean>
) {
    val sheetState: b1.va_2 = sheetState

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).consumeWindowInsets(paddingValues)
                .animateContentSize()
        ) {
            // The navigation is drawn above the content on some destinations and below it on the others
            if (showNavigationOnTop(currentEntry.value)) {
                TopNavigation(bottomSheetState, navigationBarInfo, viewState.value)
            }
            // weight(1f) gives the nav host whatever height the navigation bar leaves, so the bar
            // keeps its own size above or below it.
            Box(modifier = Modifier.fillMaxWidth().weight(1f).animateContentSize()) {
                val startDestination = viewState.value.startDestination
                // Remembered per viewModel, so the callback keeps one identity across
                // recompositions.
                val openBrowser = remember(viewModel) { viewModel::openBrowser }
                // The sheet state reaches the nav host only while showSheet is true; otherwise
                // null is passed.
                val activeSheetState = if (showSheet.value) sheetState else null
                val background = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary)
                val backgroundColor = MaterialTheme.colorScheme.primary
                // Finishes the host only when the context is an Activity; any other context makes
                // this a no-op.
                val onContextAction: () -> Unit = remember(context) { { (context as? Activity)?.finish() } }
                // Keyless remember keeps the first lambda, which writes to the holder seen on the
                // first composition.
                val setPrimaryFlag: (Boolean) -> Unit = remember { { value -> primaryFlag.value = value } }
                val setSecondaryFlag: (Boolean) -> Unit = remember { { value -> secondaryFlag.value = value } }
                val onActionCallback: () -> Unit = remember(onAction) { { onAction() } }
                SharedNavHost(
                    Modifier.fillMaxSize(), navController, bottomSheetState, null, startDestination, onContextAction,
                    setPrimaryFlag, setSecondaryFlag, onActionCallback, onNavigate, openBrowser, activeSheetState,
                    snackbarDelegate, "landetor", background, backgroundColor
                )
            }
            // Uses the same test as the top branch, so exactly one of TopNavigation and
            // BottomNavigation is drawn for a given entry.
            if (!showNavigationOnTop(currentEntry.value)) {
                BottomNavigation(bottomSheetState, navigationBarInfo, viewState.value)
            }
        }
        // Gets the same padding and consumed insets as the content column.
        T2Snackbar(Modifier.padding(paddingValues).consumeWindowInsets(paddingValues), snackbarDelegate)
        val effect = remember(viewModel) { MainScreenEffect(viewModel, 2) }
        // The keys never change, so the effect starts once when this content enters composition
        // and is disposed when it leaves.
        DisposableEffect(true, null, effect)
    }
}
