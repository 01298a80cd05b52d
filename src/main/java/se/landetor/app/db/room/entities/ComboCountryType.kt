/*
 * Lists the combo country groups and converts each to and from its constant name.
 */
package se.landetor.app.db.room.entities

enum class ComboCountryType {
  GROUP_1000, GROUP_100, OTHER;

  companion object {
    @JvmStatic
    fun loadType(data: String): ComboCountryType = valueOf(data)

    @JvmStatic
    fun storeType(type: ComboCountryType): String = type.name
  }
}
