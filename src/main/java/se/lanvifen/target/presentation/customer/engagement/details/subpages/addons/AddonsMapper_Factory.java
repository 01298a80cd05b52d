/*
 * A javax.inject Provider that builds an AddonsMapper from a Context supplied by another Provider.
 * create wraps the Context provider, and get resolves it and delegates to newInstance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons;

import android.content.Context;

import javax.inject.Provider;

public final class AddonsMapper_Factory implements Provider {
    private final Provider contextProvider;

    private AddonsMapper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AddonsMapper_Factory create(Provider contextProvider) {
        return new AddonsMapper_Factory(contextProvider);
    }

    public static AddonsMapper newInstance(Context context) {
        return new AddonsMapper(context);
    }

    @Override // inject.DependencyProvider
    public AddonsMapper get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
