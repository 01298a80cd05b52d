/*
 * A javax.inject.Provider that builds a new AddProductViewModelCompose on each get(), taking the
 * Context from the wrapped provider at that moment. create() wraps a provider, and newInstance()
 * builds directly from a Context the caller already holds.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import android.content.Context;

public final class AddProductViewModelCompose_Factory implements javax.inject.Provider {
    private final javax.inject.Provider contextProvider;

    private AddProductViewModelCompose_Factory(javax.inject.Provider provider) {
        this.contextProvider = provider;
    }

    public static AddProductViewModelCompose_Factory create(javax.inject.Provider provider) {
        return new AddProductViewModelCompose_Factory(provider);
    }

    public static AddProductViewModelCompose newInstance(Context context) {
        return new AddProductViewModelCompose(context);
    }

    @Override // javax.inject.Provider
    public AddProductViewModelCompose get() {
        // The context is fetched on each call, not at construction; if the wrapped provider yields
        // a non-Context, the cast throws ClassCastException here.
        return newInstance((Context) this.contextProvider.get());
    }
}
