package se.lanvifen.target.presentation.customer.engagement.details.subpages.service;

import android.content.Context;

import hh.c_2;

/**
 * The context is fetched from the provider on every get(), so each call builds a new
 * ServiceMapper.
 */
public final class ServiceMapper_Factory implements c_2 {
    private final c_2 contextProvider;

    private ServiceMapper_Factory(c_2 provider) {
        this.contextProvider = provider;
    }

    public static ServiceMapper_Factory create(c_2 provider) {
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
