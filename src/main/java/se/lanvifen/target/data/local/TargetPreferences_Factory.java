/*
 * Builds a TargetPreferences from a Context obtained through contextProvider; each get() resolves
 * the Context anew and constructs a new TargetPreferences.
 */
package se.lanvifen.target.data.local;

import android.content.Context;

import javax.inject.Provider;

public final class TargetPreferences_Factory implements Provider {

    public static TargetPreferences_Factory create(Provider contextProvider) {
        return new TargetPreferences_Factory(contextProvider);
    }

    public static TargetPreferences newInstance(Context context) {
        return new TargetPreferences(context);
    }

    @Override
    public TargetPreferences get() {
        // The raw Provider returns Object, so this cast throws ClassCastException if it supplies
        // anything but a Context.
        return newInstance((Context) contextProvider.get());
    }

    private final Provider contextProvider;

    private TargetPreferences_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
