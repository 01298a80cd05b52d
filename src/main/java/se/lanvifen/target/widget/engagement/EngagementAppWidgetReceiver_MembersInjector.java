/*
 * Sets the updater field of an EngagementAppWidgetReceiver from a Provider that is stored when
 * create is called. Each injectMembers call pulls a value from that Provider and hands it to the
 * static injectUpdater, which assigns the field directly. The Provider is not called at
 * construction, so nothing is resolved until a receiver is injected.
 */
package se.lanvifen.target.widget.engagement;

import javax.inject.Provider;

public final class EngagementAppWidgetReceiver_MembersInjector implements dagger.MembersInjector {
    private final Provider updaterProvider;

    private EngagementAppWidgetReceiver_MembersInjector(Provider provider) {
        this.updaterProvider = provider;
    }

    public void injectMembers(EngagementAppWidgetReceiver engagementAppWidgetReceiver) {
        injectUpdater(engagementAppWidgetReceiver, (EngagementWidgetUpdater) this.updaterProvider.get());
    }

    /**
     * This untyped MembersInjector entry point casts its argument, so any object that is not an
     * EngagementAppWidgetReceiver fails with ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((EngagementAppWidgetReceiver) obj);
    }

    public static dagger.MembersInjector create(Provider provider) {
        return new EngagementAppWidgetReceiver_MembersInjector(provider);
    }

    public static void injectUpdater(EngagementAppWidgetReceiver engagementAppWidgetReceiver, EngagementWidgetUpdater engagementWidgetUpdater) {
        // The field is assigned directly, so updater must stay non-private and visible within this
        // package.
        engagementAppWidgetReceiver.updater = engagementWidgetUpdater;
    }
}
