/*
 * Named price plan categories, each holding its list of plan ids.
 */
package se.landetor.app.ui.views.glance

import priceplan.PriceplanIds

enum class PriceplanGroup(val ids: List<Long>) {
    PLUS_SALDO(PriceplanIds.plusSaldo),
    FASTPRIS_COMBO(PriceplanIds.fastprisCombo),
    BOOST(PriceplanIds.boost)
}
