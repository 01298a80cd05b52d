package se.lanvifen.target.widget.engagement.di;

import hh.c_2;

import qg.l;

import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao;

public final class DbModule_ProvidesCoreBalanceWidgetDaoFactory implements c_2 {
    private final c_2 databaseProvider;

    private DbModule_ProvidesCoreBalanceWidgetDaoFactory(c_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public CoreBalanceWidgetDao get() {
        return providesCoreBalanceWidgetDao((WidgetEngagementRoomDatabase) this.databaseProvider.get());
    }

    public static DbModule_ProvidesCoreBalanceWidgetDaoFactory create(c_2 provider) {
        return new DbModule_ProvidesCoreBalanceWidgetDaoFactory(provider);
    }

    /**
     * The DAO passes through l.l before it is returned, so callers only see values that got past
     * that call.
     */
    public static CoreBalanceWidgetDao providesCoreBalanceWidgetDao(WidgetEngagementRoomDatabase widgetEngagementRoomDatabase) {
        CoreBalanceWidgetDao dao = DbModule.INSTANCE.providesCoreBalanceWidgetDao(widgetEngagementRoomDatabase);
        l.l(dao);
        return dao;
    }
}
