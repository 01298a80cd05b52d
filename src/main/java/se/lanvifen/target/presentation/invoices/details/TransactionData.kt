/*
 * Carries an optional transaction id and its start time through a Parcel, and reports how much of
 * a five-minute window is left since that start.
 */
package se.lanvifen.target.presentation.invoices.details

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.TimeUnit
import kotlin.math.max

data class TransactionData(
    val transactionId: String? = null,
    val transactionStartTimeMs: Long = System.currentTimeMillis()
) : Parcelable {

    fun transactionTimeoutMs(): Long {
        val defaultTimeoutMs = TimeUnit.MINUTES.toMillis(5)
        val currentTimeMs = System.currentTimeMillis()
        val transactionLifeTimeMs = currentTimeMs - transactionStartTimeMs
        // Clamped at zero: started two minutes ago gives 180000 ms, six minutes ago gives 0; a
        // start time in the future gives more than 300000.
        return max(defaultTimeoutMs - transactionLifeTimeMs, 0L)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(transactionId)
            writeLong(transactionStartTimeMs)
        }
    }

    class Creator : Parcelable.Creator<TransactionData> {
        /**
         * Reads in the order writeToParcel writes: string, then long.
         */
        override fun createFromParcel(parcel: Parcel) = TransactionData(
            parcel.readString(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<TransactionData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionData> = Creator()
    }
}
