/*
 * Holds one balance overview entry: six optional quantities and a day count. A generated Moshi
 * adapter reads it from JSON, and it can be passed between Android components as a Parcelable.
 * When parcelled, each quantity is written as an int presence flag (1 or 0), followed by the
 * quantity's own fields only when present, and the day count comes last. The Parcel constructor
 * reads the values back in exactly that order, so the constructor and writeToParcel must change
 * together.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The day count defaults to 0 only for Kotlin callers that omit it; the JSON adapter and the
 * Parcel constructor always pass it explicitly.
 */
@JsonClass(generateAdapter = true)
class BalanceOverviewItemState(
    val total: BalanceOverviewItemStateQuantity?,
    val fupTotal: BalanceOverviewItemStateQuantity?,
    val fupIncluded: BalanceOverviewItemStateQuantity?,
    val included: BalanceOverviewItemStateQuantity?,
    val extra: BalanceOverviewItemStateQuantity?,
    val swedenOnlyIncludedBalance: BalanceOverviewItemStateQuantity?,
    val daysLeftUntilNextPeriodStarts: Int = 0
): Parcelable {
    /**
     * A flag of 0 yields null. Any other flag means a quantity follows, and it is read in place,
     * using up its values before the next flag is read.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readInt().let {
        if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
    },
        parcel.readInt().let {
            if (it == 0) null else BalanceOverviewItemStateQuantity(parcel)
        },
        parcel.readInt()
    )

    /**
     * The field order here is the parcel layout. For example, with total null and fupTotal
     * present, the parcel starts 0, then 1, then fupTotal's own values, before the fupIncluded
     * flag.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        total?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0)
        fupTotal?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0)
        fupIncluded?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0)
        included?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0)
        extra?.let {
        parcel.writeInt(1)
        it.writeToParcel(parcel, flags)
    }?: parcel.writeInt(0)
        swedenOnlyIncludedBalance?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?: parcel.writeInt(0);
        parcel.writeInt(
        daysLeftUntilNextPeriodStarts
    )

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the class exposes the static CREATOR field that
     * Parcelable requires for reading instances back.
     */
    companion object CREATOR : Parcelable.Creator<BalanceOverviewItemState> {
        override fun createFromParcel(parcel: android.os.Parcel): BalanceOverviewItemState {
            return BalanceOverviewItemState(parcel)
        }

        override fun newArray(size: Int): Array<BalanceOverviewItemState?> {
            return arrayOfNulls(size)
        }
    }
}
