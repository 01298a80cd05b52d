/*
 * String keys for request and response parameters of remote calls, grouped by prefix: device
 * lookup, invoice credit card, BankID redirect and autostart token, and DIBS card-payment fields.
 */
package se.lanvifen.target.data.remote.common.constants

object Params {

    const val DEVICE_ID = "id"
    const val SHOW_USED_IN_SYSTEMS = "showUsedInSystems"
    const val INVOICE_CREDITCARD = "creditCard"

    /**
     * Same value as INVOICE_CREDITCARD, so both names read or send "creditCard"; changing that
     * constant changes both.
     */
    const val INVOICE_CREDITCARD_ID = INVOICE_CREDITCARD

    const val BANKID_REDIRECT_URL = "redirect"
    const val BANKID_AUTOSTARTTOKEN = "autostarttoken"

    const val DIBS_ACQUIRER = "acquirer"
    const val DIBS_MAC = "MAC"
    const val DIBS_MERCHANT = "merchant"
    const val DIBS_MERCHANT_ID = "merchantId"
    const val DIBS_CURRENCY = "currency"
    const val DIBS_TRANSACT = "transact"
    const val DIBS_PAYTYPE = "paytype"
    const val DIBS_LANG = "lang"
    const val DIBS_ORDER_ID = "orderId"
    const val DIBS_TEST = "test"
    const val DIBS_CARDTYPE = "cardtype"
    const val DIBS_CARDEXPDATE = "cardexpdate"
    const val DIBS_CARDNOMASK = "cardnomask"
    const val DIBS_CARD_NUMBER = "cardNumber"
    const val DIBS_EXP_MONTH = "expMonth"
    const val DIBS_EXP_YEAR = "expYear"
    const val DIBS_CVC = "cvc"
    const val DIBS_CLIENT_IP = "clientIp"

}
