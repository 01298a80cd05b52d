package se.lanvifen.target.domain.repository;

import E9.a_2;

import android.content.Context;

/**
 * Builds CampaignsRepositoryMocked. Its only dependency is a Context, taken from the provider each
 * time get is called.
 */
public final class CampaignsRepositoryMocked_Factory implements a_2 {
    private final a_2<Context> contextProvider;

    public CampaignsRepositoryMocked_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CampaignsRepositoryMocked_Factory create(a_2<Context> contextProvider) {
        return new CampaignsRepositoryMocked_Factory(contextProvider);
    }

    public static CampaignsRepositoryMocked newInstance(Context context) {
        return new CampaignsRepositoryMocked(context);
    }

    @Override
    public CampaignsRepositoryMocked get() {
        // There is no caching, so each call creates a new repository.
        return newInstance(contextProvider.get());
    }
}
