/*
 * Supplies the WidgetEngagementRoomDatabase that the three DAO factories depend on by resolving a
 * Context from its Provider and passing it to DbModule.INSTANCE. create stores the Provider
 * without calling it, and each get repeats the module call.
 */
package se.lanvifen.target.widget.engagement.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;

public final class DbModule_ProvidesWidgetEngagementRoomDatabaseFactory implements Provider {
    private final Provider contextProvider;

    private DbModule_ProvidesWidgetEngagementRoomDatabaseFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public WidgetEngagementRoomDatabase get() {
        // Whether repeated get calls share one database depends on DbModule and on any scoping
        // applied around this factory, not on this code.
        return providesWidgetEngagementRoomDatabase((Context) this.contextProvider.get());
    }

    public static DbModule_ProvidesWidgetEngagementRoomDatabaseFactory create(Provider provider) {
        return new DbModule_ProvidesWidgetEngagementRoomDatabaseFactory(provider);
    }

    /**
     * The database passes through checkNotNullFromProvides before it is returned; the Context is handed on as given.
     */
    public static WidgetEngagementRoomDatabase providesWidgetEngagementRoomDatabase(Context context) {
        WidgetEngagementRoomDatabase database = DbModule.INSTANCE.providesWidgetEngagementRoomDatabase(context);
        Preconditions.checkNotNullFromProvides(database);
        return database;
    }
}
