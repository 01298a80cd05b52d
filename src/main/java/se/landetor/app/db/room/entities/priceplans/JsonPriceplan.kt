/*
 * Declares a Priceplan subclass that Moshi builds from JSON by passing every constructor argument
 * straight to the Priceplan constructor. The JSON name plusserviceId fills plusServiceId.
 */
package se.landetor.app.db.room.entities.priceplans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import se.landetor.app.json.HexColor
import se.landetor.app.model.KeyValue
import se.landetor.app.model.Subscription
import se.landetor.app.model.msisdns.RoamingInfo
import se.landetor.app.model.priceplans.Amount
import se.landetor.app.model.priceplans.Term

/**
 * Parameters with defaults may be absent from the JSON. fullName, sortOrder, isPurchasable and
 * isVisible have no default and are not nullable, so leaving any of them out fails the parse.
 * priceplanGroupId, color, subscription, priceplanGroupName and lang are overriding vars, so they
 * can still be changed after parsing.
 */
@JsonClass(generateAdapter = true)
class JsonPriceplan(
    id: Long,
    override var priceplanGroupId: Long = 0,
    @HexColor
    override var color: Int = 0xFF000000.toInt(),
    override var subscription: Subscription = Subscription.HYBRID,
    amount: Amount?,
    includedData: Amount?,
    includedInternationalMinutes: Amount?,
    displayName: String?,
    fullName: String,
    shortDescription: String?,
    @Json(name = "plusserviceId")
    plusServiceId: Long?,
    sortOrder: Int,
    isPurchasable: Boolean,
    isVisible: Boolean,
    override var priceplanGroupName: String = "",
    terms: List<Term> = emptyList(),
    details: List<KeyValue> = emptyList(),
    properties: List<KeyValue> = emptyList(),
    override var lang: String = "",
    roamingInfo: RoamingInfo?,
    isRollover: Boolean = false,
) : Priceplan(
    id = id,
    lang = lang,
    priceplanGroupId = priceplanGroupId,
    color = color,
    subscription = subscription,
    amount = amount,
    includedData = includedData,
    includedInternationalMinutes = includedInternationalMinutes,
    displayName = displayName,
    fullName = fullName,
    shortDescription = shortDescription,
    plusServiceId = plusServiceId,
    sortOrder = sortOrder,
    isPurchasable = isPurchasable,
    isVisible = isVisible,
    priceplanGroupName = priceplanGroupName,
    terms = terms,
    details = details,
    properties = properties,
    roamingInfo = roamingInfo,
    isRollover = isRollover
)
