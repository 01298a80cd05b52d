/*
 * Named flows, each paired with its capitalised string value.
 */
package se.lanvifen.target.data.net

enum class Flow(val value: String) {
    REFILL("Refill")
}
