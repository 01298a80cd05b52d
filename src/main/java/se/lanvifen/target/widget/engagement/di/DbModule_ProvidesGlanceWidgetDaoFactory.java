/*
 * Supplies EngagementGlanceWidgetDao by resolving the database from its Provider and passing it to
 * the static providesGlanceWidgetDao, which delegates to DbModule.INSTANCE. The Provider is stored
 * unresolved at create and is asked again on every get.
 */
package se.lanvifen.target.widget.engagement.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao;

public final class DbModule_ProvidesGlanceWidgetDaoFactory implements Provider {
    private final Provider databaseProvider;

    private DbModule_ProvidesGlanceWidgetDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    @Override
    public EngagementGlanceWidgetDao get() {
        // The cast throws ClassCastException if the Provider yields anything other than a
        // WidgetEngagementRoomDatabase.
        return providesGlanceWidgetDao((WidgetEngagementRoomDatabase) this.databaseProvider.get());
    }

    public static DbModule_ProvidesGlanceWidgetDaoFactory create(Provider provider) {
        return new DbModule_ProvidesGlanceWidgetDaoFactory(provider);
    }

    /**
     * The DAO passes through checkNotNullFromProvides before it is returned, so callers only see values that got past
     * that call.
     */
    public static EngagementGlanceWidgetDao providesGlanceWidgetDao(WidgetEngagementRoomDatabase widgetEngagementRoomDatabase) {
        // DbModule.INSTANCE decides which DAO comes back for the database passed in; this factory
        // adds only the null check.
        EngagementGlanceWidgetDao dao = DbModule.INSTANCE.providesGlanceWidgetDao(widgetEngagementRoomDatabase);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
