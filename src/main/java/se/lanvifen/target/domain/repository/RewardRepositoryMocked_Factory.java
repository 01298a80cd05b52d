/*
 * Supplies RewardRepositoryMocked objects: get() reads a Context from the stored provider and
 * hands it through newInstance to the constructor, so each object depends only on that Context.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import android.content.Context;

public final class RewardRepositoryMocked_Factory implements Provider {
    private final Provider<Context> contextProvider;

    public RewardRepositoryMocked_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RewardRepositoryMocked_Factory create(Provider<Context> contextProvider) {
        return new RewardRepositoryMocked_Factory(contextProvider);
    }

    public static RewardRepositoryMocked newInstance(Context context) {
        return new RewardRepositoryMocked(context);
    }

    @Override
    public RewardRepositoryMocked get() {
        return newInstance(contextProvider.get());
    }
}
