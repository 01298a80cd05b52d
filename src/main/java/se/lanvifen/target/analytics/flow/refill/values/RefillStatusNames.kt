/*
 * Holds status name strings for refill events, with the same values as RefillStatus but no parser.
 */
package se.lanvifen.target.analytics.flow.refill.values

enum class RefillStatusNames(val value: String) {
    SAVED_NUMBER("saved_number"),
    MANUAL_INPUT("manual_input")
    ;
    override fun toString(): String = value
}
