/*
 * Declares the one method through which a generated component injects an
 * EngagementAppWidgetReceiver's members.
 */
package se.lanvifen.target.widget.engagement;

public interface EngagementAppWidgetReceiver_GeneratedInjector {
    void injectEngagementAppWidgetReceiver(EngagementAppWidgetReceiver engagementAppWidgetReceiver);
}
