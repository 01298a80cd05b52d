/*
 * Holds a localized country with its region and zone ids; roaming prices count as present only
 * when neither id is -1.
 */
package se.landetor.app.db.room.entities

open class Country(val id: Long,
                   open val lang: String,
                   val name: String,
                   val code: String,
                   val regionId: Long,
                   val zoneId: Long) {

  /**
   * Example: zoneId 3 with regionId -1 gives false.
   */
  fun haveRoamingPrices(): Boolean {
    return zoneId != -1L && regionId != -1L;
  }

  override fun toString(): String {
    return name
  }

  companion object {
    const val REGION_ID_EU: Long = 4
  }
}
