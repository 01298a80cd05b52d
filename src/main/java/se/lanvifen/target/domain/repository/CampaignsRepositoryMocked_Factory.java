/*
 * Supplies CampaignsRepositoryMocked objects built from an Android Context: get() takes a Context
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import android.content.Context;

public final class CampaignsRepositoryMocked_Factory implements Provider {
    /**
     * Read on every get(), so each new object receives whatever Context the provider returns at
     * that call.
     */
    private final Provider<Context> contextProvider;

    public CampaignsRepositoryMocked_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CampaignsRepositoryMocked_Factory create(Provider<Context> contextProvider) {
        return new CampaignsRepositoryMocked_Factory(contextProvider);
    }

    public static CampaignsRepositoryMocked newInstance(Context context) {
        return new CampaignsRepositoryMocked(context);
    }

    @Override
    public CampaignsRepositoryMocked get() {
        return newInstance(contextProvider.get());
    }
}
