/*
 * Msisdn models one phone number and its subscription, built by Moshi from JSON and passed between
 * Android components as a Parcelable. Its helpers derive roaming state, credit-limit checks,
 * masked display text and a linkified lock-status description from the nested info objects.
 * Identity rests on the msisdn string alone: equals, hashCode and sameAs ignore every other field,
 * while compareTo orders by isIdentified and sortOrder instead. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order with the same null flags,
 * so adding a field means editing both at the matching position.
 */
package se.landetor.app.model.msisdns

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import java.util.Collections
import java.util.regex.Pattern
import jn.PrepaidChecks
import kd.l_2
import o7.PostpaidChecks
import se.landetor.android.R
import se.landetor.app.model.Subscription
import se.landetor.app.model.invoices.Invoice
import se.landetor.app.model.settings.AdditionalService
import se.landetor.app.utils.MsisdnFormat
import t0.b_2
import ui.ResourceManager
import y9.NumberNormalizer

/**
 * The id parameter defaults to the msisdn value when absent, and the JSON key priceplanName is
 * bound to _priceplanName through the Json annotation.
 */
@JsonClass(generateAdapter = true)
data class Msisdn(
    val msisdn: String,
    val subscription: Subscription,

    val id: String = msisdn,
    val accountId: Int = 0,
    val billingAccountId: Int = 0,
    val msisdnName: String? = null,
    @Json(name = "priceplanName")
    val _priceplanName: String? = null,
    val simCardInfo: SimCardInfo? = null,
    val subscriptionInfo: SubscriptionInfo? = null,
    val latestInvoice: Invoice? = null,
    val latestRefillInfo: LatestRefillInfo? = null,
    val isRegistered: Boolean = false,
    val lastNetsCreditCard: String? = null,
    val canRemove: Boolean = true,
    val additionalServices: List<AdditionalService> = emptyList(),
    val productDetails: List<ProductDetail> = emptyList(),
    val sortOrder: Int = -1,
    val balancesOverview: BalancesOverview? = null,
    @Json(name = "pricePlanId")
    val priceplanId: Long?,
    val isCtrl: Boolean? = null,
    val maxCreditLimit: Int = 0,
    val creditLimit: Int = 0,
    val discounts: List<DiscountInfo>? = null,
    val hardwareInfo: List<DeviceInfo> = emptyList(),
    val creditLimitStatus: CreditLimitStatusState? = null,
    val roaming: Roaming? = null,
    val isIdentified: Boolean = false,
    val isInAccount: Boolean = false,
    val changePriceplanActivationMethod: PriceplanActivationMethod? = null,
    val hasSavedData: Boolean = false,
    val family: Boolean = false,
    val familyOwner: Boolean = false,
    val hasCompanionProduct: Boolean = false,
    val companionProducts: List<CompanionProduct>? = null,
    val eligibleForCollectiveInvoice: Boolean = false,
    val isMobileBroadband: Boolean = false,
) : Parcelable, Comparable<Msisdn> {

    // Each constant answers whether use is allowed in that region for a given number. SE always
    // allows. EU and ROW read flags from the price plan's roaming info, and any null link in that
    // chain yields false.
    enum class RoamingState {
        SE {
            override fun isAllowed(msisdn: Msisdn): Boolean {
                return true
            }
        },
        EU {
            override fun isAllowed(msisdn: Msisdn): Boolean {
                return msisdn.subscriptionInfo?.priceplan?.roamingInfo?.included?.eu() == true
            }
        },
        ROW {
            override fun isAllowed(msisdn: Msisdn): Boolean {
                return msisdn.subscriptionInfo?.priceplan?.roamingInfo?.allowed?.row() == true
            }
        };

        abstract fun isAllowed(msisdn: Msisdn): Boolean
    }

    // The && short-circuits, so roaming is dereferenced only after MsisdnExtensions.isInRoaming
    // returns true. Roaming must therefore be non-null whenever that check passes.
    fun isInEuRoaming(): Boolean {
        return MsisdnExtensions.isInRoaming(this) && this.roaming!!.inEu
    }

    // Not roaming gives SE, roaming inside the EU gives EU, and any other roaming gives ROW.
    // Callers can then pass the result's isAllowed this number.
    fun computeRoamingState(): RoamingState {
        return if (MsisdnExtensions.isInRoaming(this)) {
            if (isInEuRoaming()) RoamingState.EU else RoamingState.ROW
        } else {
            RoamingState.SE
        }
    }

    // All five conditions must hold. For example, totalCost 400 plus value 150 gives 550, which
    // exceeds a maximum of 500 (maxCreditLimit 500, recurringFee 0), so the result is true. With a
    // recurringFee of 100 the maximum becomes 600 and the result is false. The null check on
    // subscriptionInfo also allows the smart cast used in the last comparison.
    fun creditLimitReached(value: Double): Boolean {
        return subscription == Subscription.HYBRID
            && PostpaidChecks.isPostpaid(this)
            && subscriptionInfo != null
            && creditLimitStatus == CreditLimitStatusState.ON
            && subscriptionInfo.totalCost + value > getMaxAvailableInvoiceCost()
    }

    /**
     * Two instances are equal only when they are of exactly this class and have the same msisdn.
     */
    @SuppressFBWarnings("EQ_GETCLASS_AND_CLASS_CONSTANT")
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            this === other -> true
            // Comparing exact runtime classes means an instance of a subclass is never equal to a
            // plain Msisdn, even with the same number.
            other.javaClass != this::class.java -> false
            else -> this.msisdn == (other as Msisdn).msisdn
        }
    }

    // Only msisdn feeds the hash, matching equals. A HashSet or map key therefore keeps just one
    // instance per number, even when other fields differ.
    override fun hashCode(): Int {
        return this.msisdn.hashCode() + 23
    }

    // The given limit plus the recurring fee. For example, 300.0 plus 99.0 gives 399.0, and a
    // missing subscriptionInfo adds 0.0.
    fun getAvailableInvoiceCost(creditLimit: Double): Double {
        return creditLimit + (subscriptionInfo?.recurringFee ?: 0.0)
    }

    fun getFormattedMsisdn(): String {
        return if (willHideMsisdn()) {
            NumberNormalizer.normalize(msisdn).let {
                val l = it.length
                // The masked form keeps the first two and last three characters of the normalized
                // number and replaces the middle l - 5 characters with bullets. A 10-character
                // result shows characters 0–1, five bullets, then characters 7–9. When the
                // normalized length is 5 or less, the raw msisdn is returned unmasked and
                // unnormalized.
                if (l > 5) "${it.substring(0, 2)}${"\u2022".repeat(l - 5)}${it.substring(l - 3, l)}" else msisdn
            }
        } else {
            NumberNormalizer.normalize(msisdn)
        }
    }

    fun getLockStatusDescription(context: Context): CharSequence {
        // Text supplied in simCardInfo takes precedence. Otherwise the string resource of the
        // computed lock status is used, which is NOTLOCKED when there is no SIM info.
        val descriptionRes = simCardInfo?.lockStatusDescription ?: context.getString(getLockStatus().descriptionResId)
        return SpannableString.valueOf(descriptionRes).also { spannable ->
            // Before API 28 phone links are added and overlapping links pruned here
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Existing URL spans are stripped first, so only the phone links that Linkify adds
                // next take part in the overlap check.
                spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { spannable.removeSpan(it) }
                Linkify.addLinks(spannable, Linkify.PHONE_NUMBERS)

                // Each link span is recorded with its start and end offsets, so the offsets can be
                // compared without querying the spannable again.
                val linkSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java).map {
                    b_2().apply {
                        a = it
                        b = spannable.getSpanStart(it)
                        c = spannable.getSpanEnd(it)
                    }
                }.toMutableList()
                // The loop below compares only neighbouring entries, so which overlaps it detects
                // depends on the order this sort produces.
                Collections.sort(linkSpans, l_2.e)

                // Each adjacent pair is examined once, and a removal re-examines the same index
                // against its new neighbour.
                var pos = 0
                while (pos < linkSpans.size - 1) {
                    val pre = linkSpans[pos]
                    val post = linkSpans[pos + 1]

                    var remIndex: Int = -1
                    // An overlap means the first link starts no later than the second and ends
                    // after the second starts. A contained second link is dropped. Otherwise the
                    // shorter link is dropped, and equal lengths keep both. For example, ranges
                    // 0–10 and 5–20 have lengths 10 and 15, so the first is removed.
                    if (pre.b <= post.b && pre.c > post.b) {
                        if (post.c <= pre.c) {
                            remIndex = pos + 1
                        } else if (pre.c - pre.b > post.c - post.b) {
                            remIndex = pos + 1
                        } else if (pre.c - pre.b < post.c - post.b) {
                            remIndex = pos
                        }
                    }

                    // The span is removed from both the text and the list. The pos-- cancels the
                    // pos++ below, so a removal at index 0 briefly makes pos -1 and then re-checks
                    // index 0.
                    if (remIndex != -1) {
                        linkSpans[remIndex].a?.let { spannable.removeSpan(it) }
                        linkSpans.removeAt(remIndex)
                        pos--
                    }

                    pos++
                }

                if (linkSpans.size == 0) {
                    return@also
                }

                linkSpans.forEach {
                    if (it.a == null) spannable.setSpan(URLSpan(null), it.b, it.c, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                // From API 28 on, Linkify is applied directly, with no manual stripping or overlap
                // pruning.
                Linkify.addLinks(spannable, Linkify.PHONE_NUMBERS)
            }
        }
    }

    // The hard ceiling used by creditLimitReached. For example, maxCreditLimit 500 plus
    // recurringFee 100 gives 600.0.
    fun getMaxAvailableInvoiceCost(): Double {
        return maxCreditLimit.toDouble() + (subscriptionInfo?.recurringFee ?: 0.0)
    }

    fun getLockStatus() = simCardInfo?.lockStatus ?: LockStatus.NOTLOCKED

    // A blank name such as spaces falls back to the formatted number, which may be masked.
    fun getMsisdnNameOrNumber(): String {
        return msisdnName?.takeIf { it.isNotBlank() } ?: getFormattedMsisdn()
    }

    // The name and number are joined with a single space, unlike toPretty, which uses a bullet
    // separator.
    fun nameAndNumber(): String {
        return if (msisdnName.isNullOrBlank()) {
            getFormattedMsisdn()
        } else {
            "$msisdnName ${getFormattedMsisdn()}"
        }
    }

    // Both the subscription details and the balances must be loaded for this to be true.
    fun hasFullInfo() = subscriptionInfo != null && balancesOverview != null

    fun hasSavedData(): Boolean {
        return hasSavedData
    }

    // True when totalCost exceeds the recurring fee plus the given limit. For example, totalCost
    // 450 against 100 + 300 = 400 gives true. A null subscriptionInfo gives false.
    fun isCreditLimitLessThenTotalCost(creditLimit: Int): Boolean {
        return subscriptionInfo?.let {
            it.totalCost > it.recurringFee + creditLimit
        } ?: false
    }

    fun isCreditLimitOn() = CreditLimitStatusState.ON == creditLimitStatus

    // With no SIM info the number counts as unlocked, which is consistent with getLockStatus.
    fun isLocked() = simCardInfo?.let { it.lockStatus != LockStatus.NOTLOCKED }
        ?: false

    // Both MBB checks require the mobile-broadband flag in addition to the payment-type check.
    fun isMbbPostpaid() = isMobileBroadband && PostpaidChecks.isPostpaid(this)

    fun isMbbPrepaid() = isMobileBroadband && PrepaidChecks.isPrepaid(this)

    // Like equals but without the class check, so it compares by number across subclasses too.
    fun sameAs(another: Msisdn): Boolean {
        return this.msisdn == another.msisdn
    }

    fun toPretty(resourceManager: ResourceManager): String {
        return when {
            // A postpaid mobile-broadband number shows a fixed label and ignores any custom name.
            isMbbPostpaid() -> resourceManager.getString(R.string.general_mbb_name)
            this.msisdnName.isNullOrBlank() -> getFormattedMsisdn()
            else -> "${this.msisdnName} \u2022 ${this.getFormattedMsisdn()}"
        }
    }

    // This override replaces the data-class toString, so logs and string templates show only the
    // number, not the other fields.
    override fun toString(): String {
        var msisdnCopy = this.msisdn

        with(MsisdnFormat.INTERNATIONAL.numberFormat) {
            if (!msisdnCopy.startsWith(this)) {
                // The pattern is anchored, so only a leading prefix is replaced, including its
                // trailing 7. Alternatives are tried left to right.
                val p = Pattern.compile("^(?:07|00467|467|\\u002B467)")
                val m = p.matcher(msisdnCopy)
                // Only the first matching prefix is replaced by the international format string. A
                // number that matches none of the alternatives is returned unchanged.
                msisdnCopy = m.replaceFirst(this)
            }
        }

        return msisdnCopy
    }

    // Numbers that are identified but not in the account are masked by getFormattedMsisdn and by
    // every display helper built on it.
    fun willHideMsisdn() = this.isIdentified && !this.isInAccount

    // All other fields are kept. Since msisdn is unchanged, the copy still equals the original.
    fun withSubscription(subscription: Subscription) = this.copy(subscription = subscription)

    /**
     * Orders identified numbers first, then by sort order.
     *
     * @param other Other msisdn to compare with.
     * @return The order: negative if this < other, positive if this > other.
     */
    override fun compareTo(other: Msisdn): Int {
        // A result of 0 does not imply equals: two different numbers with the same identification
        // flag and sortOrder compare as 0, so a sorted set would keep only one of them. For
        // example, an identified number with sortOrder 5 still sorts before an unidentified one
        // with sortOrder 1.
        return when {
            this.isIdentified && !other.isIdentified -> -1
            !this.isIdentified && other.isIdentified -> 1
            else -> {
                when {
                    this.sortOrder > other.sortOrder -> 1
                    this.sortOrder == other.sortOrder -> 0
                    else -> -1
                }
            }
        }
    }

    // Zero reports that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Msisdn> {
        override fun createFromParcel(parcel: Parcel): Msisdn {
            // Reads mirror writeToParcel exactly. The !! reads succeed because those strings are
            // always written non-null, while valueOf throws for an enum name it does not know.
            return Msisdn(
                msisdn = parcel.readString()!!,
                subscription = parcel.readString()!!.let { Subscription.valueOf(it) },
                id = parcel.readString()!!,
                accountId = parcel.readInt(),
                billingAccountId = parcel.readInt(),
                msisdnName = parcel.readString(),
                _priceplanName = parcel.readString(),
                simCardInfo = if (parcel.readInt() == 0) null else SimCardInfo.CREATOR.createFromParcel(parcel),
                subscriptionInfo = if (parcel.readInt() == 0) null else SubscriptionInfo.CREATOR.createFromParcel(parcel),
                latestInvoice = if (parcel.readInt() == 0) null else Invoice.CREATOR.createFromParcel(parcel),
                latestRefillInfo = if (parcel.readInt() == 0) null else LatestRefillInfo.CREATOR.createFromParcel(parcel),
                isRegistered = parcel.readInt() != 0,
                lastNetsCreditCard = parcel.readString(),
                canRemove = parcel.readInt() != 0,
                additionalServices = ArrayList<AdditionalService>().apply {
                    // Each list is read as a count followed by that many items, so a count of 0
                    // yields an empty list rather than null.
                    repeat(parcel.readInt()) {
                        add(AdditionalService.CREATOR.createFromParcel(parcel))
                    }
                },
                productDetails = ArrayList<ProductDetail>().apply {
                    repeat(parcel.readInt()) {
                        add(ProductDetail.CREATOR.createFromParcel(parcel))
                    }
                },
                sortOrder = parcel.readInt(),
                balancesOverview = if (parcel.readInt() == 0) null else BalancesOverview.CREATOR.createFromParcel(parcel),
                priceplanId = if (parcel.readInt() == 0) null else parcel.readLong(),
                isCtrl = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                maxCreditLimit = parcel.readInt(),
                creditLimit = parcel.readInt(),
                discounts = if (parcel.readInt() == 0) null else ArrayList<DiscountInfo>().apply {
                    // A presence flag precedes the count here, which lets a null list be told
                    // apart from an empty one.
                    repeat(parcel.readInt()) {
                        add(DiscountInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                hardwareInfo = ArrayList<DeviceInfo>().apply {
                    repeat(parcel.readInt()) {
                        add(DeviceInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                creditLimitStatus = if (parcel.readInt() == 0) null else parcel.readString()!!.let { CreditLimitStatusState.valueOf(it) },
                roaming = if (parcel.readInt() == 0) null else Roaming.CREATOR.createFromParcel(parcel),
                isIdentified = parcel.readInt() != 0,
                isInAccount = parcel.readInt() != 0,
                changePriceplanActivationMethod = if (parcel.readInt() == 0) null else parcel.readString()!!.let { PriceplanActivationMethod.valueOf(it) },
                hasSavedData = parcel.readInt() != 0,
                family = parcel.readInt() != 0,
                familyOwner = parcel.readInt() != 0,
                hasCompanionProduct = parcel.readInt() != 0,
                companionProducts = if (parcel.readInt() == 0) null else ArrayList<CompanionProduct>().apply {
                    // Companion products use the same flag-then-count layout as discounts.
                    repeat(parcel.readInt()) {
                        add(CompanionProduct.CREATOR.createFromParcel(parcel))
                    }
                },
                eligibleForCollectiveInvoice = parcel.readInt() != 0,
                isMobileBroadband = parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Msisdn?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Msisdn> = Creator()

        @JvmStatic
        fun isAllowedFilter(msisdns: List<Msisdn>): List<Msisdn> {
            val result = ArrayList<Msisdn>()
            for (authorized in msisdns) {
                if (authorized.subscription.isAllowed()) {
                    result.add(authorized)
                }
            }
            return result
        }
    }

    // Nullable fields write a 0/1 presence flag before their value, lists write their size before
    // their elements, and enums are written by name. Readers depend on this exact sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(msisdn)
            writeString(subscription.name)
            writeString(id)
            writeInt(accountId)
            writeInt(billingAccountId)
            writeString(msisdnName)
            writeString(_priceplanName)
            if (simCardInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                simCardInfo.writeToParcel(this, flags)
            }
            if (subscriptionInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                subscriptionInfo.writeToParcel(this, flags)
            }
            if (latestInvoice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                latestInvoice.writeToParcel(this, flags)
            }
            if (latestRefillInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                latestRefillInfo.writeToParcel(this, flags)
            }
            writeInt(if (isRegistered) 1 else 0)
            writeString(lastNetsCreditCard)
            writeInt(if (canRemove) 1 else 0)
            writeInt(additionalServices.size)
            for (additionalService in additionalServices) {
                additionalService.writeToParcel(this, flags)
            }
            writeInt(productDetails.size)
            for (productDetail in productDetails) {
                productDetail.writeToParcel(this, flags)
            }
            writeInt(sortOrder)
            if (balancesOverview == null) {
                writeInt(0)
            } else {
                writeInt(1)
                balancesOverview.writeToParcel(this, flags)
            }
            // Writing the flag and the long separately lets a missing price plan id round-trip as
            // null instead of a sentinel value.
            if (priceplanId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(priceplanId)
            }
            // The nullable Boolean takes two ints: presence first, then 1 or 0 for the value.
            if (isCtrl == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isCtrl) 1 else 0)
            }
            writeInt(maxCreditLimit)
            writeInt(creditLimit)
            // Only nullable lists get the extra presence flag. Non-null lists such as hardwareInfo
            // write just their size.
            if (discounts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(discounts.size)
                for (discountInfo in discounts) {
                    discountInfo.writeToParcel(this, flags)
                }
            }
            writeInt(hardwareInfo.size)
            for (currHardwareInfo in hardwareInfo) {
                currHardwareInfo.writeToParcel(this, flags)
            }
            // Enum values are stored by name, so renaming a constant breaks reading parcels
            // written before the rename.
            if (creditLimitStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(creditLimitStatus.name)
            }
            if (roaming == null) {
                writeInt(0)
            } else {
                writeInt(1)
                roaming.writeToParcel(this, flags)
            }
            writeInt(if (isIdentified) 1 else 0)
            writeInt(if (isInAccount) 1 else 0)
            if (changePriceplanActivationMethod == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(changePriceplanActivationMethod.name)
            }
            writeInt(if (hasSavedData) 1 else 0)
            writeInt(if (family) 1 else 0)
            writeInt(if (familyOwner) 1 else 0)
            writeInt(if (hasCompanionProduct) 1 else 0)
            if (companionProducts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(companionProducts.size)
                for (companionProduct in companionProducts) {
                    companionProduct.writeToParcel(this, flags)
                }
            }
            writeInt(if (eligibleForCollectiveInvoice) 1 else 0)
            writeInt(if (isMobileBroadband) 1 else 0)
        }
    }
}
