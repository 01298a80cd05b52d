package mia

import android.os.Parcel
import android.os.Parcelable

/**
 * Class for building [MiaResult] from a [Parcel]
 */
class MiaResultCreator : Parcelable.Creator<MiaResult?> {
    override fun createFromParcel(`in`: Parcel): MiaResult {
        val storedCode = `in`.readInt()
        // Falls back to the third result code when no code matches.
        var resultCode = 3
        // The value is recovered by searching the three candidate codes.
        for (candidate in 1..3) {
            if (candidate == storedCode) {
                resultCode = candidate
                break
            }
        }
        val result = MiaResult(resultCode)
        // Any read failure, including a null or non-MiaError value, leaves error null.
        result.error = try {
            `in`.readSerializable() as MiaError
        } catch (e: Exception) {
            null
        }
        return result
    }

    override fun newArray(size: Int): Array<MiaResult?> {
        return arrayOfNulls<MiaResult>(size)
    }
}
