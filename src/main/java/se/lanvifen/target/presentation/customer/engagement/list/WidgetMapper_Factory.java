/*
 * Supplies WidgetMapper instances to a javax.inject dependency graph. create captures providers
 * for a Context and a BrandRepository. Each get call fetches one of each and builds a new
 * WidgetMapper through newInstance.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;

public final class WidgetMapper_Factory implements javax.inject.Provider {
    private final javax.inject.Provider brandRepositoryProvider;
    private final javax.inject.Provider contextProvider;

    private WidgetMapper_Factory(javax.inject.Provider provider, javax.inject.Provider provider2) {
        this.contextProvider = provider;
        this.brandRepositoryProvider = provider2;
    }

    /**
     * The Context provider goes first and the repository provider second. Swapping them still
     * compiles, because both are raw Providers, but get then fails with ClassCastException.
     */
    public static WidgetMapper_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new WidgetMapper_Factory(provider, provider2);
    }

    /**
     * Can be called directly when both dependencies are already at hand, without any providers.
     */
    public static WidgetMapper newInstance(Context context, BrandRepository brandRepository) {
        return new WidgetMapper(context, brandRepository);
    }

    @Override
    public WidgetMapper get() {
        return newInstance((Context) this.contextProvider.get(), (BrandRepository) this.brandRepositoryProvider.get());
    }
}
