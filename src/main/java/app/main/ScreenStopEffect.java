package app.main;

import android.content.Context;

import effects.LifecycleEffectScope;
import effects.StopOrDisposeEffect;

public final class ScreenStopEffect implements StopOrDisposeEffect {
    public final Context context;
    public final MainViewModel viewModel;

    public ScreenStopEffect(LifecycleEffectScope scope, Context context, MainViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final void runStopOrDisposeEffect() {
        boolean isShortcutsEnabled = viewModel.isShortcutsEnabled();
        MainScreenKt.updateAboutAppShortcut(context, isShortcutsEnabled);
    }
}
