/*
 * Lists the router frequency bands, each with a display label.
 */
package se.lanvifen.target.data.remote.models.customer.product_settings

import se.lanvifen.target.data.di.Default

enum class Frequency(val value :  String){
    GHz24(value = "2,4 Ghz"),
    GHz5(value = "5 Ghz"),
    @Default
    UNKNOWN(value = "Unknown");

    /**
     * Returns the constant name, so GHz24 prints "GHz24", not "2,4 Ghz".
     */
    override fun toString(): String {
        return super.toString()
    }
}
