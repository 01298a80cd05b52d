package mia

import android.os.Parcel
import android.os.Parcelable
import codes.ResultCodes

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
     * This writes the mapped code, not resultCode itself, and the order must match
     * MiaResultCreator. An unmapped code reads back as 3.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ResultCodes.code(resultCode))
        dest.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR: MiaResultCreator = MiaResultCreator()
    }
}
