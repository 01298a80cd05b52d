/*
 * toString returns each period's stored text instead of the constant name, so MONTH prints as
 * Month.
 */
package se.lanvifen.target.data.remote.models.customer.usages

import se.lanvifen.target.data.di.Default

enum class PeriodType(val periodtype: String) {
    @Default CUSTOM("Custom"),
    DAY("Day"),
    WEEK("Week"),
    MONTH("Month"),
    QUARTER("Quater"),
    YEAR("Year");
    override fun toString(): String {
        return periodtype
    }
}
