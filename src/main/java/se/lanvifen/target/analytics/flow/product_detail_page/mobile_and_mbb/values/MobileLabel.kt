/*
 * Display label texts for mobile options; toString returns the label string unchanged.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.mobile_and_mbb.values

enum class MobileLabel(val value: String) {
    BANK_ID("Koppla med BankID"),
    FAMILY("Familjemedlem"),
    PREPAID("Kontantkort");

    override fun toString(): String {
        return value
    }
}
