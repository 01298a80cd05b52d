package se.lanvifen.target.analytics.constants

/**
 * The customer segment a tracked flow is reported under (TargetFlow.segment).
 */
enum class Segment(val value: String) {
    Landetor("landetor"),
}
