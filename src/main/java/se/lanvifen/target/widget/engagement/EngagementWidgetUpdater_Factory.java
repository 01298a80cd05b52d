package se.lanvifen.target.widget.engagement;

import hh.c_2;

public final class EngagementWidgetUpdater_Factory implements c_2 {

    /**
     * The holder class delays creating the shared factory until create() first runs.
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
