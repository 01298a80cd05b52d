/*
 * Describes a location by name, numeric mcc, country code and EU membership, with a few fixed
 * instances; the defaults give an empty location whose mcc of 0 makes isValid false.
 */
package se.lanvifen.target.data.remote.common.data

data class CurrentLocation(
    val name: String = "",
    val mcc: Int = 0,
    val countryCode: String = "",
    val euMember: Boolean = false,
) {
    fun isSweden() = mcc == 240

    fun isValid() = mcc > 0

    companion object {
        val sweden = CurrentLocation("Sverige", 240, "se", true)
        val southKorea = CurrentLocation("Sydkorea", 450, "kr", false)
        val spain = CurrentLocation("Spanien", 214, "es", true)
        val montenegro = CurrentLocation("Montenegro", 297, "me", false)
    }
}
