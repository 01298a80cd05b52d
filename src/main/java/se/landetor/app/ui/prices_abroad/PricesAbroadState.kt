/*
 * Lists four states: roaming-hidden prices, no prices, error and normal.
 */
package se.landetor.app.ui.prices_abroad

enum class PricesAbroadState {
    HIDE_PRICES_ROAMING, NO_PRICES_AVAILABLE, ERROR, NORMAL
}
