/*
 * Lists units with the suffix shown after a number. toString returns that suffix, not the constant
 * name, so Amount parcels store name instead.
 */
package se.landetor.app.model.priceplans

import formatting.DecimalFormats

enum class Unit(val formatted: String) {
    KR("kr"),
    MB("MB"),
    GB("GB"),
    SECONDS("sec"),
    OTHER("st"),
    MINUTES("min"),
    MIN("min"),
    HOUR("tim"),
    DAY("dagar"),
    WEEK(""),
    MONTH(""),
    YEAR(""),
    ST("st");

    fun format(value: Double) = "${DecimalFormats.decimal.format(value)} ${formatted}"

    fun format(value: Int) = "$value $formatted"

    fun format(value: Long) = "$value $formatted"

    /**
     * True only for MB and GB.
     */
    fun isData(): Boolean = this == MB || this == GB

    override fun toString(): String {
        return this.formatted
    }
}
