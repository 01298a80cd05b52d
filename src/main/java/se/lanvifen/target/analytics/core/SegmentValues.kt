/*
 * Lists segment values; toString returns the lowercase string each constant holds.
 */
package se.lanvifen.target.analytics.core

internal enum class SegmentValues(val value: String) {
    B2C("b2c"),
    Landetor("landetor"),
    B2B("b2b");

    override fun toString() = value
}
