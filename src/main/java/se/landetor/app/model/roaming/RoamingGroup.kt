/*
 * Models a named group of roaming buckets that can be parcelled and validated. checkValidity both
 * checks and changes the group: it drops invalid buckets and sorts the rest by sortOrder. In the
 * parcel form, the bucket count comes first and each bucket is written inline after it. Creator
 * reads them back in that same order.
 */
package se.landetor.app.model.roaming

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import validation.Validatable
import java.util.Collections

@JsonClass(generateAdapter = true)
@SuppressFBWarnings("NP_NONNULL_FIELD_NOT_INITIALIZED_IN_CONSTRUCTOR")
class RoamingGroup(
    var id: Long                       = 0,
    var name: String?                  = "",
    var description: String?           = null,
    var buckets: List<RoamingBucket>   = emptyList(),
) : Parcelable, Validatable {

    @SuppressFBWarnings
    override fun checkValidity(): Boolean {
        // A null name is the only case that makes the group invalid. An empty bucket list still
        // passes.
        name ?: return false

        // Works on a new mutable copy, so a read-only list, such as the default emptyList, can be
        // filtered and sorted. Example: buckets with sortOrder 3, 1 (no price) and 2 end up as [2,
        // 3].
        val mutableBuckets = buckets.toMutableList()
        val iterator = mutableBuckets.iterator()
        while (iterator.hasNext()) {
            if (!(iterator.next().checkValidity())) {
                iterator.remove()
            }
        }
        buckets = mutableBuckets

        Collections.sort(buckets, RoamingBucket.SORT_ORDER_COMPARATOR)
        return true
    }

    /** True when every bucket in the group contains no call minutes (surf-only). */
    fun isSurfOnly(): Boolean = buckets.all { it.isSurfOnly() }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(description)
        // The count is written first so Creator knows how many bucket records follow. Buckets
        // carry no null flag.
        dest.writeInt(buckets.size)
        for (bucket in buckets) bucket.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<RoamingGroup> {
        override fun createFromParcel(source: Parcel) = RoamingGroup(
            id = source.readLong(),
            name = source.readString(),
            description = source.readString(),
            buckets = ArrayList<RoamingBucket>().also { list ->
                repeat(source.readInt()) { list.add(RoamingBucket.CREATOR.createFromParcel(source)) }
            },
        )

        override fun newArray(size: Int): Array<RoamingGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoamingGroup> = Creator()
    }
}
