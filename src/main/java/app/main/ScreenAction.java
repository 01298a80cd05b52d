/*
 * Runnable action over a MainViewModel whose kind picks one of three operations. It re-runs
 * ON_START handling when the model reports it has started, chooses a new start destination after
 * requesting token validation, or clears the startupHandled flag. The destination change writes
 * the view-state flow directly and posts a restart event in one case.
 */
package app.main;

import flow.MutableStateFlow;

import functional.Action2;
import se.lanvifen.target.presentation.base.LifecycleState;
import se.lanvifen.target.presentation.base.Screen;
import se.lanvifen.target.presentation.base.ScreenExtKt;
import se.lanvifen.target.presentation.base.events.UiEvent;
import text.StringIntExtensions;

public final class ScreenAction implements Action2 {
    public final int kind;
    public final MainViewModel viewModel;

    public ScreenAction(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainViewModel viewModel = this.viewModel;
                // Kind 0 does nothing if the model has not started yet.
                if (viewModel.isStarted()) {
                    viewModel.handleStartup(LifecycleState.ON_START);
                    break;
                }
                break;
            }
            case 1: {
                MainViewModel viewModel = this.viewModel;
                // validateTokenFirst is set before any destination is chosen, so it holds on both
                // the restart path and the state-update path.
                viewModel.validateTokenFirst = true;
                MutableStateFlow stateFlow = viewModel.viewStateFlow;
                // If the current start destination is the Maintenance route, the app is asked to
                // restart and the state flow is left unchanged.
                if (StringIntExtensions.isSameDestination(((ViewState) stateFlow.getValue()).startDestination, ScreenExtKt.build(Screen.Maintenance.INSTANCE), false)) {
                    viewModel.postEvent(UiEvent.RestartApp.INSTANCE);
                } else {
                    // ProductList is chosen unless this is a first login and the user is not
                    // logged in. Only that combination leads to FirstLogin.
                    if (!viewModel.isFirstLogin.invoke() || viewModel.isLoggedIn.invoke()) {
                        // The compare-and-set loop re-reads and retries when another writer
                        // changed the flow between read and write, so a concurrent update is not
                        // overwritten with a stale copy.
                        while (true) {
                            Object value = stateFlow.getValue();
                            ViewState state = (ViewState) value;
                            if (stateFlow.compareAndSet(value, ViewState.copy(state, null, null, null, null, ScreenExtKt.build(Screen.ProductList.INSTANCE), null, 111))) {
                                break;
                            }
                        }
                    } else {
                        while (true) {
                            Object value = stateFlow.getValue();
                            ViewState state = (ViewState) value;
                            if (stateFlow.compareAndSet(value, ViewState.copy(state, null, null, null, null, ScreenExtKt.build(Screen.FirstLogin.INSTANCE), null, 111))) {
                                break;
                            }
                        }
                    }
                }
                break;
            }
            // Any kind other than 0 or 1 resets startupHandled to false.
            default:
                this.viewModel.startupHandled = false;
                break;
        }
    }
}
