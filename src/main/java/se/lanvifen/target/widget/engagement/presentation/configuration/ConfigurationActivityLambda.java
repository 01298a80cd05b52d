/*
 * Two-argument callback that captures an activity and an Intent. When invoked with a Composer and
 * an int, it calls one of two static ConfigurationActivity methods and returns that method's
 * result.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration;

import android.content.Intent;

import g1.Composer;

import nk.Function2;

public final class ConfigurationActivityLambda implements Function2 {
    // Selects which content function of the activity is invoked.
    public final int variant;
    public final ConfigurationActivity activity;
    public final Intent intent;

    public ConfigurationActivityLambda(final ConfigurationActivity activity, final Intent intent, final int variant) {
        this.variant = variant;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        switch (variant) {
            case 0:
                return ConfigurationActivity.renderContent(activity, intent, composer, changed);
            default:
                return ConfigurationActivity.renderScreen(activity, intent, composer, changed);
        }
    }
}
