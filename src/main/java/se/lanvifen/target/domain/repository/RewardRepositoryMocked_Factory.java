package se.lanvifen.target.domain.repository;

import E9.a_2;

import android.content.Context;

/**
 * Builds RewardRepositoryMocked from a Context. The Context is fetched from the provider on every
 * get.
 */
public final class RewardRepositoryMocked_Factory implements a_2 {
    private final a_2<Context> contextProvider;

    public RewardRepositoryMocked_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RewardRepositoryMocked_Factory create(a_2<Context> contextProvider) {
        return new RewardRepositoryMocked_Factory(contextProvider);
    }

    public static RewardRepositoryMocked newInstance(Context context) {
        return new RewardRepositoryMocked(context);
    }

    @Override
    public RewardRepositoryMocked get() {
        // Each call returns a new instance, and nothing is kept here.
        return newInstance(contextProvider.get());
    }
}
