/*
 * Parcelable pair of a required key and an optional value; KEY_CTRL holds one key constant.
 */
package se.landetor.app.model.msisdns

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ProductDetail(val key: String, val value: String?) : Parcelable {
    companion object {
        const val KEY_CTRL = "CTRL"
    }
}
