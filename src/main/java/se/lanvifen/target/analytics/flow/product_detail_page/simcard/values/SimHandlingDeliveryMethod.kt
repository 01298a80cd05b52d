/*
 * Delivery-method strings, digital or postal, that orderSubmit records; toString returns the
 * string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingDeliveryMethod(val value: String) {

    DIGITAL("digital"),
    POSTAL("postal");

    override fun toString(): String {
        return value
    }

}
