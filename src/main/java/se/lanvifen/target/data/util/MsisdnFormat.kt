/*
 * Target prefixes for mobile numbers under country code 46: "07" for local form, "467" without a
 * plus for international form.
 */
package se.lanvifen.target.data.util

enum class MsisdnFormat(val numberFormat: String) {
    LOCAL("07"),
    INTERNATIONAL("467")
}
