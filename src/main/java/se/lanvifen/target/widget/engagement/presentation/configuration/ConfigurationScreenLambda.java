/*
 * Two-argument callback that captures a modifier, a view model and an int flags value. On invoke
 * it forwards them, with a Composer and an int, to one of two ConfigurationScreenKt functions.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

import app.functions.m1_2;

import g1.Composer;

import nk.Function2;

public final class ConfigurationScreenLambda implements Function2 {
    // Selects which screen function is invoked.
    public final int variant;
    public final m1_2 modifier;
    public final IConfigurationViewModel viewModel;
    public final int flags;

    public ConfigurationScreenLambda(final m1_2 modifier, final IConfigurationViewModel viewModel, final int flags, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        switch (variant) {
            case 0:
                return ConfigurationScreenKt.screenContent(modifier, viewModel, this.flags, composer, changed);
            default:
                return ConfigurationScreenKt.screenBody(modifier, viewModel, this.flags, composer, changed);
        }
    }
}
