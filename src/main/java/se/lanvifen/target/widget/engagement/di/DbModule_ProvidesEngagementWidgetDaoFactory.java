/*
 * Supplies EngagementWidgetDao by resolving the database from its Provider and passing it to the
 * static providesEngagementWidgetDao, which delegates to DbModule.INSTANCE. The Provider is stored
 * unresolved at create and is asked again on every get.
 */
package se.lanvifen.target.widget.engagement.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao;

public final class DbModule_ProvidesEngagementWidgetDaoFactory implements Provider {
    private final Provider databaseProvider;

    private DbModule_ProvidesEngagementWidgetDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public EngagementWidgetDao get() {
        // The cast throws ClassCastException if the Provider yields anything other than a
        // WidgetEngagementRoomDatabase.
        return providesEngagementWidgetDao((WidgetEngagementRoomDatabase) this.databaseProvider.get());
    }

    public static DbModule_ProvidesEngagementWidgetDaoFactory create(Provider provider) {
        return new DbModule_ProvidesEngagementWidgetDaoFactory(provider);
    }

    /**
     * The DAO passes through checkNotNullFromProvides before it is returned, so callers only see values that got past
     * that call.
     */
    public static EngagementWidgetDao providesEngagementWidgetDao(WidgetEngagementRoomDatabase widgetEngagementRoomDatabase) {
        // DbModule.INSTANCE decides which DAO comes back for the database passed in; this factory
        // adds only the null check.
        EngagementWidgetDao dao = DbModule.INSTANCE.providesEngagementWidgetDao(widgetEngagementRoomDatabase);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
