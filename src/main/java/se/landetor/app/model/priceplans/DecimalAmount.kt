/*
 * Pairs a whole-number value with a Unit, printed as the value followed by the unit text.
 */
package se.landetor.app.model.priceplans

data class DecimalAmount(
    @get:JvmName("value") val value: Long,
    @get:JvmName("unit") val unit: Unit
) {
    override fun toString(): String {
        return "$value ${unit.formatted}"
    }
}
