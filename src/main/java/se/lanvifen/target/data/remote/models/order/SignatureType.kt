/*
 * Lists the signature methods; UNKNOWN is the one constant marked with the Default annotation.
 */
package se.lanvifen.target.data.remote.models.order

import se.lanvifen.target.data.di.Default

enum class SignatureType {
    BANKID_AUTOSTART,
    BANK_ID,
    @Default UNKNOWN
}
