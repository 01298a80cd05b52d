package mia

import android.os.Parcel
import android.os.Parcelable

/**
 * Class holding the result code of an operation together with its error, if any.
 */
class MiaResult(miaResultCode: Int) :
    Parcelable {
    /**
     * The result code of this operation.
     */
    val resultCode: Int

    /**
     * The error associated with this result.
     */
    var error: MiaError? = null

    init {
        resultCode = miaResultCode
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match MiaResultCreator. A code other than 1, 2 or 3 reads back as 3.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR: MiaResultCreator = MiaResultCreator()
    }
}
