/*
 * Holds a priceplan group read from JSON together with its JsonPriceplan list, and passes the
 * fields to PriceplanGroup. Two flags are computed from that list instead of being read from JSON.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.JsonClass
import helpers.PriceplanHelper
import se.landetor.app.json.HexColor
import se.landetor.app.model.KeyValue
import se.landetor.app.model.Subscription
import se.landetor.app.model.priceplans.Term

/**
 * Each flag scans priceplans once while the superclass is constructed. showInternationalCalls
 * needs a plan that is visible, purchasable and has included international minutes above zero. A
 * null amount counts as 0.0, and an empty list gives false for both flags.
 */
@JsonClass(generateAdapter = true)
class JsonPriceplanGroup(
    id: Long,
    @HexColor
    color: Int = 0xFF000000.toInt(),
    fullDescription: String?,
    subscription: Subscription = Subscription.HYBRID,
    name: String,
    shortDescription: String?,
    sortOrder: Int = 0,
    hasPurchasable: Boolean,
    hasVisible: Boolean,
    details: List<KeyValue> = emptyList(),
    terms: List<Term> = emptyList(),
    override var lang: String = "",
    val priceplans: List<JsonPriceplan>,
) : PriceplanGroup(
    id = id,
    lang = lang,
    color = color,
    fullDescription = fullDescription,
    subscription = subscription,
    name = name,
    shortDescription = shortDescription,
    sortOrder = sortOrder,
    hasPurchasable = hasPurchasable,
    hasVisible = hasVisible,
    hasAvailable = priceplans.any { PriceplanHelper.isAvailable(it) },
    details = details,
    terms = terms,
    showInternationalCalls = priceplans.any { it.isVisible && it.isPurchasable && (it.includedInternationalMinutes?.value ?: 0.0) > 0.0 },
)
