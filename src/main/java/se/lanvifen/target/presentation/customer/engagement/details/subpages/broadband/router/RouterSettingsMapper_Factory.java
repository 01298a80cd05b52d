/*
 * Builds RouterSettingsMapper objects from a Context provider. create wraps the provider; get
 * pulls a Context from it and hands it to newInstance, which calls the constructor directly.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

import android.content.Context;

import javax.inject.Provider;

public final class RouterSettingsMapper_Factory implements Provider {
    private final Provider contextProvider;

    private RouterSettingsMapper_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static RouterSettingsMapper_Factory create(Provider provider) {
        return new RouterSettingsMapper_Factory(provider);
    }

    public static RouterSettingsMapper newInstance(Context context) {
        return new RouterSettingsMapper(context);
    }

    @Override
    public RouterSettingsMapper get() {
        // Each call builds a new mapper; a provider value that is not a Context throws
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get());
    }
}
