/*
 * Holds fixed string keys for iccid, msisdn, bankOrderRefRequired and activationCode.
 */
package se.lanvifen.target.data.di

internal object AssistedValues {

    const val ICCID = "iccid"
    const val MSISDN = "msisdn"
    const val BANK_ORDER_REF_REQUIRED = "bankOrderRefRequired"
    const val ACTIVATION_CODE = "activationCode"
}
