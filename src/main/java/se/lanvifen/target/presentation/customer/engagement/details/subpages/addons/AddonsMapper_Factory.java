package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons;

import android.content.Context;

import inject.DependencyProvider;

/**
 * Provider that builds a new AddonsMapper on each get, resolving the Context from contextProvider
 * at that moment.
 */
public final class AddonsMapper_Factory implements DependencyProvider {
    private final DependencyProvider contextProvider;

    private AddonsMapper_Factory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AddonsMapper_Factory create(DependencyProvider contextProvider) {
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
