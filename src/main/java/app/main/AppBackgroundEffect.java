/*
 * Pause-or-dispose result for a resume/pause lifecycle effect that tells the main view model the
 * app went to the background whenever the effect pauses or is disposed.
 */
package app.main;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import se.lanvifen.target.analytics.flow.app_events.AppFlow;

public final class AppBackgroundEffect implements LifecyclePauseOrDisposeEffectResult {

    public final LandetorMainViewModel viewModel;

    /**
     * The effect scope is accepted but not stored; only the view model is kept for the callback.
     */
    public AppBackgroundEffect(LifecycleResumePauseEffectScope entry, LandetorMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void runPauseOrOnDisposeEffect() {
        viewModel.onAppBackgroundEvent();
    }
}
