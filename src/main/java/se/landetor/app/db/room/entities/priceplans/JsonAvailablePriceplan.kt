/*
 * Describes one offerable price plan. Moshi parses it from JSON, it can be passed between Android
 * components as a Parcelable, and it exposes the IPriceplan fields through overrides.
 */
package se.landetor.app.db.room.entities.priceplans

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

import se.landetor.app.json.HexColor
import se.landetor.app.model.KeyValue
import se.landetor.app.model.Subscription
import se.landetor.app.model.msisdns.RoamingInfo
import se.landetor.app.model.priceplans.Amount
import se.landetor.app.model.priceplans.Term

/**
 * Parameters with defaults may be missing from the JSON, while non-null parameters without
 * defaults, such as subscription and fullName, must be present. The color default 0xFF000000 is
 * larger than Int.MAX_VALUE, so toInt() wraps it to -16777216.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class JsonAvailablePriceplan(
    override val id: Long,
    override val priceplanGroupId: Long = 0,
    @HexColor
    val color: Int = 0xFF000000.toInt(),
    val subscription: Subscription,
    override val amount: Amount?,
    val includedData: Amount?,
    override val displayName: String?,
    override val includedInternationalMinutes: Amount?,
    override val fullName: String,
    val shortDescription: String?,
    val sortOrder: Int,
    val isPurchasable: Boolean,
    val isVisible: Boolean,
    val terms: List<Term> = emptyList(),
    val details: List<KeyValue> = emptyList(),
    val properties: List<KeyValue> = emptyList(),
    val priceplanGroupName: String = "",
    val priceplanGroupDescription: String?,
    val roamingInfo: RoamingInfo?,
    val isRollover: Boolean = false,
    val contentfulId: String?
) : Parcelable, IPriceplan
