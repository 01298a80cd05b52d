/*
 * A javax.inject Provider that builds an AddonMapper from a Context taken from another Provider.
 * create wraps the provider, and get resolves the Context and delegates to newInstance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon;

import android.content.Context;

import javax.inject.Provider;

public final class AddonMapper_Factory implements Provider {
    private final Provider contextProvider;

    private AddonMapper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AddonMapper_Factory create(Provider contextProvider) {
        return new AddonMapper_Factory(contextProvider);
    }

    public static AddonMapper newInstance(Context context) {
        return new AddonMapper(context);
    }

    @Override // inject.DependencyProvider
    public AddonMapper get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
