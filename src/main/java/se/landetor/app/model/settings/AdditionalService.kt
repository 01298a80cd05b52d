/*
 * Models one additional service as a name, type and on/off status, which can be parcelled and is
 * read from JSON by AdditionalServiceJsonAdapter.
 */
package se.landetor.app.model.settings

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AdditionalService(
    val name: String,
    val type: ServiceType = ServiceType.UNKNOWN,
    val status: SwitchStates = SwitchStates.OFF
) : Parcelable {

    fun isOn() = SwitchStates.ON == status
}
