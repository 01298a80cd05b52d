/*
 * Holds a refill-options reply: the subscription type, payment options and groups of refill plans,
 * plus the nested value types they are built from. Every type implements Parcelable by hand. Each
 * parent's writeToParcel calls its children's writeToParcel in field order, and each CREATOR reads
 * the same fields back in the same order. Nullable objects and lists are prefixed with a 0/1
 * presence int, lists also carry a size int, and enum-like values travel as their name strings. A
 * writer and its reader must change together, because one field out of step makes every later read
 * consume the wrong data.
 */
package se.lanvifen.target.data.remote.models.refill

import android.os.Parcel
import android.os.Parcelable
import se.lanvifen.target.R

data class GetRefillOptionsResponse(
    val subscriptionType: SubscriptionType?,
    val paymentOptions: List<PaymentOptionType>?,
    val refillPlanGroups: List<RefillPlanGroup>?
) : Parcelable {
    /**
     * Parceled by name and restored with valueOf, which throws IllegalArgumentException for a name
     * that matches no constant.
     */
    enum class SubscriptionType {
        PREPAID,
        POSTPAID
    }

    /**
     * Each constant pairs a string id with a drawable resource id. The response fields in this
     * file do not hold this type, so it is never written to a Parcel here.
     */
    enum class RefillProductType(val id: String, val drawableRes: Int) {
        FASTPRIS(id = "Fastpris", drawableRes = R.drawable.ic_face_grin_wide),
        FASTPRIS_MINI(id = "Fastpris-mini", drawableRes = R.drawable.ic_face_party),
        AMIGOS(id = "Amigos", drawableRes = R.drawable.ic_globe),
        AMIGOS_ALLO(id = "Amigos-allo", drawableRes = R.drawable.ic_umbrella_beach),
        STANDARD(id = "Standard", drawableRes = R.drawable.ic_calendar_days),
        SURF(id = "Surf", drawableRes = R.drawable.ic_wifi),
        BOOST(id = "Boost", drawableRes = R.drawable.ic_bolt),
        MOBILE_BROADBAND(id = "Mobilt-bredband", drawableRes = R.drawable.ic_usb_drive),
        PLUS_SALDO(id = "Saldo", drawableRes = R.drawable.ic_piggy_bank),
        VOUCHER(id = "Voucher", drawableRes = R.drawable.ic_clipboard_check)
    }

    data class RefillPlanGroup(
        val id: String?,
        val refillGroupContent: GroupContent? = null,
        val refillPlans: List<RefillPlan>? = null
    ) : Parcelable {
        /**
         * True if the group content has at least one specification or any plan has one; orEmpty
         * turns null lists into empty ones. Example: content null, plans [specs empty, specs with
         * one item] gives false || true = true. A group with null content and null plans gives
         * false.
         */
        fun hasSpecifications(): Boolean =
            refillGroupContent?.specifications.orEmpty().isNotEmpty()
                    || refillPlans?.firstOrNull { it.specifications.orEmpty().isNotEmpty() } != null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RefillPlanGroup> {
                // Reads in exactly the order writeToParcel below writes: the id string, then a
                // presence int for the content, then a presence int and a size for the plans.
                // MutableList(n) calls its lambda n times in order, so each plan is read from
                // where the previous one stopped.
                override fun createFromParcel(source: Parcel): RefillPlanGroup = RefillPlanGroup(
                    id = source.readString(),
                    refillGroupContent = if (source.readInt() == 0) null else GroupContent.CREATOR.createFromParcel(source),
                    refillPlans = if (source.readInt() == 0) null else MutableList(source.readInt()) { RefillPlan.CREATOR.createFromParcel(source) }
                )

                // Required by Parcelable.Creator for building typed arrays; it only allocates null
                // slots.
                override fun newArray(size: Int): Array<RefillPlanGroup?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                // writeString handles null itself, but a nested object does not, so 0 marks null
                // and 1 means the object's own fields follow.
                if (refillGroupContent == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    refillGroupContent.writeToParcel(dest, flags)
                }
                if (refillPlans == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The size follows the presence marker so the reader knows how many plans to
                    // read before the next field starts.
                    writeInt(refillPlans.size)
                    for (refillPlan in refillPlans) {
                        refillPlan.writeToParcel(dest, flags)
                    }
                }
            }
        }
    }

    data class RefillPlan(
        val id: String?,
        val name: String?,
        val data: String?,
        val heading: String?,
        val poppis: Boolean,
        val specifications: List<Specification>?,
        val prices: ProductPrice?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RefillPlan> {
                // Field order is id, name, data, heading, poppis, specifications, prices,
                // mirroring writeToParcel below.
                override fun createFromParcel(source: Parcel): RefillPlan = RefillPlan(
                    id = source.readString(),
                    name = source.readString(),
                    data = source.readString(),
                    heading = source.readString(),
                    poppis = source.readInt() != 0,
                    specifications = if (source.readInt() == 0) null else MutableList(source.readInt()) { Specification.CREATOR.createFromParcel(source) },
                    prices = if (source.readInt() == 0) null else ProductPrice.CREATOR.createFromParcel(source)
                )

                override fun newArray(size: Int): Array<RefillPlan?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Plain strings go out directly. The specification list and prices each get a presence
         * marker, and the list also gets a size.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(id)
                writeString(name)
                writeString(data)
                writeString(heading)
                writeInt(if (poppis) 1 else 0)
                if (specifications == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(specifications.size)
                    for (specification in specifications) {
                        specification.writeToParcel(dest, flags)
                    }
                }
                if (prices == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    prices.writeToParcel(dest, flags)
                }
            }
        }
    }

    data class ProductPrice(
        val price: Double?,
        val currency: String?,
        val currencySymbol: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductPrice> {
                override fun createFromParcel(source: Parcel): ProductPrice = ProductPrice(
                    price = if (source.readInt() == 0) null else source.readDouble(),
                    currency = source.readString(),
                    currencySymbol = source.readString()
                )

                override fun newArray(size: Int): Array<ProductPrice?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The order is marker, optional double, currency, then currencySymbol, matching the
         * creator above.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                if (price == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(price)
                }
                writeString(currency)
                writeString(currencySymbol)
            }
        }
    }

    data class GroupContent(
        val title: String?,
        val subTitle: String?,
        val summary: String? = null,
        val icon: String? = null,
        val specifications: List<Specification>? = null,
        val priceList: List<PriceList>? = null,
        val additionalInfo: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GroupContent> {
                // Four strings come first, then two marker-prefixed lists, then additionalInfo
                // last. Moving additionalInfo in either the reader or the writer alone would make
                // it read list data as a string.
                override fun createFromParcel(source: Parcel): GroupContent = GroupContent(
                    title = source.readString(),
                    subTitle = source.readString(),
                    summary = source.readString(),
                    icon = source.readString(),
                    specifications = if (source.readInt() == 0) null else MutableList(source.readInt()) { Specification.CREATOR.createFromParcel(source) },
                    priceList = if (source.readInt() == 0) null else MutableList(source.readInt()) { PriceList.CREATOR.createFromParcel(source) },
                    additionalInfo = source.readString()
                )

                override fun newArray(size: Int): Array<GroupContent?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Specifications are written before priceList, and each list is written as marker, size,
         * then elements.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(subTitle)
                writeString(summary)
                writeString(icon)
                if (specifications == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(specifications.size)
                    for (specification in specifications) {
                        specification.writeToParcel(dest, flags)
                    }
                }
                if (priceList == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(priceList.size)
                    // Each element is a PriceList entry, written by its own writeToParcel.
                    for (price in priceList) {
                        price.writeToParcel(dest, flags)
                    }
                }
                writeString(additionalInfo)
            }
        }
    }

    data class Specification(
        val name: String?,
        val data: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Specification> {
                // Two strings, name then data, with no markers needed because readString returns
                // null for a null written by writeString.
                override fun createFromParcel(source: Parcel): Specification = Specification(
                    name = source.readString(),
                    data = source.readString()
                )

                override fun newArray(size: Int): Array<Specification?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(name)
                writeString(data)
            }
        }
    }

    data class PriceList(
        val name: String?,
        val data: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PriceList> {
                // Same two-string layout as Specification, but kept as a separate type with its
                // own creator.
                override fun createFromParcel(source: Parcel): PriceList = PriceList(
                    name = source.readString(),
                    data = source.readString()
                )

                override fun newArray(size: Int): Array<PriceList?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(name)
                writeString(data)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetRefillOptionsResponse> {
            // Arguments are positional: subscriptionType, paymentOptions, refillPlanGroups. The !!
            // only holds because the writer emits a name whenever the marker is 1. An unknown name
            // makes valueOf throw.
            override fun createFromParcel(source: Parcel): GetRefillOptionsResponse = GetRefillOptionsResponse(
                if (source.readInt() == 0) null else SubscriptionType.valueOf(source.readString()!!),
                if (source.readInt() == 0) null else MutableList(source.readInt()) { PaymentOptionType.valueOf(source.readString()!!) },
                if (source.readInt() == 0) null else MutableList(source.readInt()) { RefillPlanGroup.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<GetRefillOptionsResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The subscription type is written as its constant name after a presence marker, so
            // the creator can skip reading when it is null.
            if (subscriptionType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(subscriptionType.name)
            }
            // An empty list is still written as marker 1 followed by size 0, so it reads back as
            // an empty list rather than null.
            if (paymentOptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(paymentOptions.size)
                for (paymentOption in paymentOptions) {
                    writeString(paymentOption.name)
                }
            }
            // Each group writes its own id, content and plans inline, so the whole tree ends up in
            // one Parcel.
            if (refillPlanGroups == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(refillPlanGroups.size)
                for (refillPlanGroup in refillPlanGroups) {
                    refillPlanGroup.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Returns the first group whose id equals the argument, or null when refillPlanGroups is null
     * or nothing matches. If ids repeat, only the first match is returned. Groups with a null id
     * never match, because the parameter cannot be null.
     */
    fun getRefillPlanGroup(id: String): RefillPlanGroup? = refillPlanGroups?.find { it.id == id }
}
