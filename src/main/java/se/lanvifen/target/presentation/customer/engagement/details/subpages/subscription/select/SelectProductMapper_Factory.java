/*
 * Provider that builds a new SelectProductMapper on each get() from a Context read through the
 * held provider. Because the constructor is private, create() is the only way to obtain the
 * factory, and newInstance builds a mapper directly from a Context.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import android.content.Context;

import javax.inject.Provider;

public final class SelectProductMapper_Factory implements Provider {
    private final Provider contextProvider;

    private SelectProductMapper_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SelectProductMapper_Factory create(Provider contextProvider) {
        return new SelectProductMapper_Factory(contextProvider);
    }

    public static SelectProductMapper newInstance(Context context) {
        return new SelectProductMapper(context);
    }

    @Override
    public SelectProductMapper get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
