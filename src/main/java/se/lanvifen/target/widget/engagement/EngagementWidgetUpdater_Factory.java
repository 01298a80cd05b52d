/*
 * Provides EngagementWidgetUpdater instances without any dependencies. Because the factory holds
 * no state, create always returns one shared instance, while get and newInstance build a new
 * updater on every call.
 */
package se.lanvifen.target.widget.engagement;

import javax.inject.Provider;

public final class EngagementWidgetUpdater_Factory implements Provider {

    /**
     * As a nested holder class, it creates INSTANCE the first time create touches it, and JVM
     * class initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        static final EngagementWidgetUpdater_Factory INSTANCE = new EngagementWidgetUpdater_Factory();

        private InstanceHolder() {}
    }

    @Override
    public EngagementWidgetUpdater get() {
        return newInstance();
    }

    public static EngagementWidgetUpdater_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EngagementWidgetUpdater newInstance() {
        return new EngagementWidgetUpdater();
    }
}
