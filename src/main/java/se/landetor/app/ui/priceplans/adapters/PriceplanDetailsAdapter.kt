/*
 * Holds only a nested State enum with NORMAL and ERROR values.
 */
package se.landetor.app.ui.priceplans.adapters

class PriceplanDetailsAdapter {
    enum class State {
        NORMAL, ERROR
    }
}
