package mia

import android.os.Parcel
import android.os.Parcelable
import codes.ResultCodes

/**
 * Class for building [MiaResult] from a [Parcel]
 */
class MiaResultCreator : Parcelable.Creator<MiaResult?> {
    override fun createFromParcel(`in`: Parcel): MiaResult {
        val storedCode = `in`.readInt()
        // Falls back to the third result code when no code matches.
        var resultCode = 3
        // The parcel holds ResultCodes.code of the value, so the value is recovered by searching
        // the candidates.
        for (candidate in ResultCodes.values(3)) {
            if (ResultCodes.code(candidate) == storedCode) {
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
