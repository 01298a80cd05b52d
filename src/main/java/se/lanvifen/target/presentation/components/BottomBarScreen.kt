/*
 * Describes one bottom-bar destination (route, name, label text, icons and an optional badge
 * count) and writes it to and reads it from a Parcel by hand. createFromParcel must read the
 * fields in exactly the order writeToParcel wrote them. Each nullable field is preceded by an int
 * flag, which is 0 for null and 1 for present.
 */
package se.lanvifen.target.presentation.components

import android.os.Parcel
import android.os.Parcelable
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TextData

data class BottomBarScreen(
    val route: String,
    val name: String,
    val textData: TextData,
    val selectedIcon: DrawableData,
    val unselectedIcon: DrawableData? = null,
    val badgeCount: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(route)
        parcel.writeString(name)
        textData.writeToParcel(parcel, flags)
        selectedIcon.writeToParcel(parcel, flags)
        if (unselectedIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unselectedIcon.writeToParcel(parcel, flags)
        }

        // The flag comes before the value. For a badgeCount of 3 the parcel gets 1 and then 3, and
        // for null it gets only 0. The reader checks the flag before it reads any further.
        if (badgeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badgeCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BottomBarScreen> {
        override fun createFromParcel(parcel: Parcel): BottomBarScreen {
            // Both strings are asserted non-null, which matches the non-null route and name
            // written first.
            return BottomBarScreen(
                parcel.readString()!!,
                parcel.readString()!!,
                TextData.CREATOR.createFromParcel(parcel),
                DrawableData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DrawableData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BottomBarScreen?> {
            return arrayOfNulls(size)
        }
    }
}
