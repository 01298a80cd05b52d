package se.lanvifen.target.widget.engagement.di;

import hh.c_2;

import qg.l;

import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao;

public final class DbModule_ProvidesGlanceWidgetDaoFactory implements c_2 {
    private final c_2 databaseProvider;

    private DbModule_ProvidesGlanceWidgetDaoFactory(c_2 provider) {
        this.databaseProvider = provider;
    }

    @Override
    public EngagementGlanceWidgetDao get() {
        return providesGlanceWidgetDao((WidgetEngagementRoomDatabase) this.databaseProvider.get());
    }

    public static DbModule_ProvidesGlanceWidgetDaoFactory create(c_2 provider) {
        return new DbModule_ProvidesGlanceWidgetDaoFactory(provider);
    }

    /**
     * The DAO passes through l.l before it is returned, so callers only see values that got past
     * that call.
     */
    public static EngagementGlanceWidgetDao providesGlanceWidgetDao(WidgetEngagementRoomDatabase widgetEngagementRoomDatabase) {
        EngagementGlanceWidgetDao dao = DbModule.INSTANCE.providesGlanceWidgetDao(widgetEngagementRoomDatabase);
        l.l(dao);
        return dao;
    }
}
