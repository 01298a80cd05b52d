package se.lanvifen.target.widget.engagement.di;

import hh.c_2;

import qg.l;

import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao;

public final class DbModule_ProvidesEngagementWidgetDaoFactory implements c_2 {
    private final c_2 databaseProvider;

    private DbModule_ProvidesEngagementWidgetDaoFactory(c_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public EngagementWidgetDao get() {
        return providesEngagementWidgetDao((WidgetEngagementRoomDatabase) this.databaseProvider.get());
    }

    public static DbModule_ProvidesEngagementWidgetDaoFactory create(c_2 provider) {
        return new DbModule_ProvidesEngagementWidgetDaoFactory(provider);
    }

    /**
     * The DAO passes through l.l before it is returned, so callers only see values that got past
     * that call.
     */
    public static EngagementWidgetDao providesEngagementWidgetDao(WidgetEngagementRoomDatabase widgetEngagementRoomDatabase) {
        EngagementWidgetDao dao = DbModule.INSTANCE.providesEngagementWidgetDao(widgetEngagementRoomDatabase);
        l.l(dao);
        return dao;
    }
}
