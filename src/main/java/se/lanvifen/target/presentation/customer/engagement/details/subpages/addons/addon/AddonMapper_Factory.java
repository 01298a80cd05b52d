package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon;

import android.content.Context;

import inject.DependencyProvider;

/**
 * Provider that builds a new AddonMapper on each get, resolving the Context from contextProvider
 * at that moment.
 */
public final class AddonMapper_Factory implements DependencyProvider {
    private final DependencyProvider contextProvider;

    private AddonMapper_Factory(DependencyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AddonMapper_Factory create(DependencyProvider contextProvider) {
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
