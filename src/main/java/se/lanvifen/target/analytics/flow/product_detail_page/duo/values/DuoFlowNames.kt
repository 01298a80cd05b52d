/*
 * Holds the duo flow-name string; toString returns that string itself.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.duo.values

enum class DuoFlowNames(val value: String) {
    DUO("duo");

    override fun toString(): String = value
}
