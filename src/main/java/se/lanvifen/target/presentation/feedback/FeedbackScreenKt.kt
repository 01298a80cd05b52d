/*
 * Embeds a Usabilla feedback form fragment in a Compose screen and drives it from the view model's
 * state. On start it gives Usabilla the activity's fragment manager, calls onStart and loads the
 * form for the current theme. On stop it removes any loaded form fragment, then calls onStop. The
 * view state sets the loading overlay and picks error, empty or form content. View model events
 * and a title event on each resume are forwarded to onEvent.
 */
package se.lanvifen.target.presentation.feedback

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import com.usabilla.sdk.ubform.Usabilla
import kotlinx.coroutines.flow.collectLatest
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.components.DefaultErrorStateView
import se.lanvifen.target.presentation.components.LoadingBox

@Composable
fun FeedbackScreen(
    viewModel: IFeedbackViewModel = hiltViewModel<FeedbackViewModel>(),
    onEvent: (BaseEvent) -> Unit = {},
) {
    // The cast throws unless the screen is hosted by an AppCompatActivity, which is needed for its
    // support fragment manager.
    val activity = LocalContext.current as AppCompatActivity
    val fragmentManager = activity.supportFragmentManager
    val viewState by viewModel.viewState.collectAsState()
    val screenName = viewModel.screenName.value
    val isDarkTheme = isSystemInDarkTheme()

    // The Unit key means the effect is not restarted by recomposition; it runs on each lifecycle
    // start and cleans up on each stop.
    LifecycleStartEffect(Unit) {
        Usabilla.updateFragmentManager(fragmentManager)
        viewModel.onStart()
        viewModel.loadForm(isDarkTheme)
        onStopOrDispose {
            // The view state is read when cleanup runs, so whichever form is loaded at stop time
            // is removed.
            viewState.form?.let { form ->
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(form.fragment)
                // commitNow removes the fragment synchronously, so it is gone before onStop runs.
                transaction.commitNow()
            }
            viewModel.onStop()
        }
    }

    // Keyed on screenName, so a changed name restarts the effect and resends the title without
    // waiting for another resume.
    LifecycleResumeEffect(screenName) {
        onEvent.invoke(UiEvent.Title(screenName))
        onPauseOrDispose { }
    }

    // collectLatest cancels handling of an event still in progress when a newer one arrives.
    LaunchedEffect(true) {
        viewModel.eventFlow.collectLatest { event ->
            onEvent.invoke(event)
        }
    }

    LoadingBox(
        isLoading = viewState.loading,
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .fillMaxSize(),
    ) {
        Box {
            when (viewState.state) {
                IFeedbackViewModel.State.ERROR -> FeedbackErrorView(viewState, viewModel)
                // Nothing is drawn for this state, so only the loading box shows.
                IFeedbackViewModel.State.NO_DATA -> Unit
                IFeedbackViewModel.State.SUCCESS -> FeedbackView(viewState, viewModel, fragmentManager)
            }
        }
    }
}

@Composable
fun FeedbackErrorView(
    viewState: IFeedbackViewModel.ViewState,
    viewModel: IFeedbackViewModel,
) {
    val isDarkTheme = isSystemInDarkTheme()
    DefaultErrorStateView(
        viewState.loading.not(),
    ) {
        // Retrying reloads the form for the current theme.
        viewModel.loadForm(isDarkTheme)
    }
}

@Composable
fun FeedbackView(
    viewState: IFeedbackViewModel.ViewState,
    viewModel: IFeedbackViewModel,
    fragmentManager: FragmentManager,
) {
    UsabillaView(viewState, viewModel, fragmentManager)
}

@Composable
fun UsabillaView(
    viewState: IFeedbackViewModel.ViewState,
    viewModel: IFeedbackViewModel,
    fragmentManager: FragmentManager,
) {
    // Container id survives recreation so the form fragment is re-attached to the same view.
    val containerId by rememberSaveable { mutableIntStateOf(View.generateViewId()) }

    Surface(modifier = Modifier.fillMaxSize()) {
        viewState.form?.let { form ->
            AndroidView(
                factory = { context ->
                    FrameLayout(context).apply {
                        // The FrameLayout gets the saved id so replace below can find it.
                        id = containerId
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The update block runs again when the form it reads changes, so replace swaps the
                // newer fragment into the same container.
                fragmentManager.beginTransaction().apply {
                    replace(containerId, form.fragment)
                    commitAllowingStateLoss()
                }
            }
        }
    }
}
