/*
 * Holds the duo sub-flow-name string; toString returns that string itself.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.duo.values

enum class DuoSubFlowNames(val value: String) {
    DUO("duo");

    override fun toString(): String = value
}
