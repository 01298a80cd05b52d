/*
 * Supplies CoreBalanceWidgetDao by asking the WidgetEngagementRoomDatabase Provider for the
 * database and passing it to the static providesCoreBalanceWidgetDao. That method delegates to
 * DbModule.INSTANCE. create stores the Provider without calling it, so the database is not
 * requested until get runs. Every get repeats both the database lookup and the DbModule call.
 */
package se.lanvifen.target.widget.engagement.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao;

public final class DbModule_ProvidesCoreBalanceWidgetDaoFactory implements Provider {
    private final Provider databaseProvider;

    private DbModule_ProvidesCoreBalanceWidgetDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public CoreBalanceWidgetDao get() {
        // The cast throws ClassCastException if the Provider yields anything other than a
        // WidgetEngagementRoomDatabase.
        return providesCoreBalanceWidgetDao((WidgetEngagementRoomDatabase) this.databaseProvider.get());
    }

    public static DbModule_ProvidesCoreBalanceWidgetDaoFactory create(Provider provider) {
        return new DbModule_ProvidesCoreBalanceWidgetDaoFactory(provider);
    }

    /**
     * The DAO passes through checkNotNullFromProvides before it is returned, so callers only see values that got past
     * that call.
     */
    public static CoreBalanceWidgetDao providesCoreBalanceWidgetDao(WidgetEngagementRoomDatabase widgetEngagementRoomDatabase) {
        // The DAO is obtained from the single DbModule.INSTANCE, so the database passed in decides
        // which DAO comes back.
        CoreBalanceWidgetDao dao = DbModule.INSTANCE.providesCoreBalanceWidgetDao(widgetEngagementRoomDatabase);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
