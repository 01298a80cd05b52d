/*
 * Stop-or-dispose result for a start/stop lifecycle effect. When the effect stops or is disposed,
 * it refreshes the about-app shortcut using the stored context and the view model's
 * isShortcutsEnabled result.
 */
package app.main;

import android.content.Context;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

public final class ScreenStopEffect implements LifecycleStopOrDisposeEffectResult {
    public final Context context;
    public final LandetorMainViewModel viewModel;

    /**
     * Only the context and view model are kept. The effect scope is not stored.
     */
    public ScreenStopEffect(LifecycleStartStopEffectScope scope, Context context, LandetorMainViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final void runStopOrDisposeEffect() {
        MainScreenKt.updateAboutAppShortcut(context, viewModel.isShortcutsEnabled());
    }
}
