/*
 * Supplies AppLinksRepositoryMocked instances, each built around a Context taken from the single
 * stored provider. get reads that provider on every call and hands the value to newInstance, which
 * always constructs a new object.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class AppLinksRepositoryMocked_Factory implements javax.inject.Provider {
    private final javax.inject.Provider contextProvider;

    public AppLinksRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppLinksRepositoryMocked get() {
        return newInstance((Context) contextProvider.get());
    }

    public static AppLinksRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
        return new AppLinksRepositoryMocked_Factory(contextProvider);
    }

    public static AppLinksRepositoryMocked newInstance(Context context) {
        return new AppLinksRepositoryMocked(context);
    }
}
