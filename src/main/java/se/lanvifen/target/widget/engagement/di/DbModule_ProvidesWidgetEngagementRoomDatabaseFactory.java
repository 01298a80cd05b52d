package se.lanvifen.target.widget.engagement.di;

import android.content.Context;

import hh.c_2;

import qg.l;

import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;

public final class DbModule_ProvidesWidgetEngagementRoomDatabaseFactory implements c_2 {
    private final c_2 contextProvider;

    private DbModule_ProvidesWidgetEngagementRoomDatabaseFactory(c_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public WidgetEngagementRoomDatabase get() {
        return providesWidgetEngagementRoomDatabase((Context) this.contextProvider.get());
    }

    public static DbModule_ProvidesWidgetEngagementRoomDatabaseFactory create(c_2 provider) {
        return new DbModule_ProvidesWidgetEngagementRoomDatabaseFactory(provider);
    }

    /**
     * The database passes through l.l before it is returned; the Context is handed on as given.
     */
    public static WidgetEngagementRoomDatabase providesWidgetEngagementRoomDatabase(Context context) {
        WidgetEngagementRoomDatabase database = DbModule.INSTANCE.providesWidgetEngagementRoomDatabase(context);
        l.l(database);
        return database;
    }
}
