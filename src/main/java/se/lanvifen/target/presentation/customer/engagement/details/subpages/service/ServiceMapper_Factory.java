/*
 * Supplies a new ServiceMapper on each get call, built from the Context the wrapped provider
 * returns. Instances come from create, since the constructor is private, and newInstance builds a
 * mapper straight from a given Context.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceMapper_Factory implements Provider {
    private final Provider contextProvider;

    private ServiceMapper_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static ServiceMapper_Factory create(Provider provider) {
        return new ServiceMapper_Factory(provider);
    }

    public static ServiceMapper newInstance(Context context) {
        return new ServiceMapper(context);
    }

    @Override // hh.c_2
    public ServiceMapper get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
