package app.main;

import effects.NavEntry;
import effects.PauseOrDisposeEffect;
import se.lanvifen.target.analytics.flow.app_events.AppFlow;

/**
 * Reports the app going to background each time the entry pauses or the effect is disposed.
 */
public final class AppBackgroundEffect implements PauseOrDisposeEffect {

    public final MainViewModel viewModel;

    public AppBackgroundEffect(NavEntry entry, MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void runPauseOrOnDisposeEffect() {
        viewModel.trackFlow.invoke(AppFlow.Companion.onBackground());
    }
}
