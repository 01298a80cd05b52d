/*
 * Describes a drawable resource with an optional text description and a composable tint, and lets
 * it travel in a Parcel. The create factories keep the default onSurface tint unless a tint is
 * given, and they wrap a description string resource id in TextData. writeToParcel and
 * Creator.createFromParcel must keep the same field order: the resource id, then a 1 or 0
 * description flag followed by the TextData parcel data, then the tint as a serialized object.
 */
package se.lanvifen.target.presentation.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import java.io.Serializable

data class DrawableData(
    @DrawableRes
    val resourceId: Int,
    val description: TextData? = null,
    val tintColor: @Composable () -> Color = { MaterialTheme.colorScheme.onSurface }
) : Parcelable {

    // A tint passed in wins over the stored lambda, so tint(Color.Red) returns red without calling
    // tintColor.
    @Composable
    fun tint(tintColorToOverride: Color? = null) = tintColorToOverride ?: tintColor()

    @Composable
    fun painter() = painterResource(id = resourceId)

    @Composable
    fun contentDescription(): String? = description?.text()?.text

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawableData> = Creator()

        /**
         * Creates a [DrawableData] instance with a tint color being sourced from the color scheme of [MaterialTheme]
         * if not passed in.
         *
         * @param resourceId is a drawable resource which needs to be shown.
         * @param tintColor is a tint color with type of [Color]. Defaults to the onSurface color of [MaterialTheme].
         */
        fun create(
            resourceId: Int,
            tintColor: (@Composable () -> Color)? = null
        ): DrawableData {
            // With no tint given, the constructor default, MaterialTheme's onSurface, stays in
            // place.
            return if (tintColor == null)
                DrawableData(resourceId)
            else
                DrawableData(resourceId, tintColor = tintColor)
        }

        fun create(
            resourceId: Int,
            description: Int,
            tintColor: (@Composable () -> Color)? = null
        ): DrawableData {
            return if (tintColor == null)
                DrawableData(resourceId, TextData(description))
            else
                DrawableData(resourceId, TextData(description), tintColor = tintColor)
        }
    }

    class Creator : Parcelable.Creator<DrawableData> {
        override fun createFromParcel(parcel: Parcel) = DrawableData(
            resourceId = parcel.readInt(),
            description = if (parcel.readInt() == 0) null else TextData.CREATOR.createFromParcel(parcel),
            tintColor = parcel.readSerializable() as (@Composable () -> Color)
        )

        override fun newArray(size: Int) = arrayOfNulls<DrawableData?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resourceId)
        // The 1 or 0 marker tells createFromParcel whether TextData follows, since a null
        // description writes nothing more here.
        if (description != null) {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeSerializable(tintColor as Serializable)
    }
}
