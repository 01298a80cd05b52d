/*
 * Picks between the small and large card layouts for the widget.
 */
package se.lanvifen.target.widget.engagement.presentation

enum class EngagementWidgetSize {
    SMALL,
    LARGE
}
