/*
 * Holds string keys shared across the app, so that the code writing a value and the code reading
 * it use the identical key. Each is a compile-time const inlined at use sites, so changing a value
 * takes effect only where callers are recompiled. The last entry is a URL rather than a key.
 */
package se.lanvifen.target.data.di

/**
 * Collection of keys for bundled values.
 */
object BundledValues {

    /**
     * Every key string in this object is distinct, so no two constants can overwrite each other
     * when both are stored in the same place.
     */
    const val LOGIN_PROFILE_EDIT_MODE = "loginProfileEditMode"
    const val NAME = "name"
    const val REFRESH = "refresh"
    const val SPENDING_LIMIT = "spendingLimit"
    const val INVOICE = "invoice"
    const val INVOICE_NUMBER = "invoiceNumber"
    const val URL = "url"
    const val EMAIL = "email"
    const val MSISDN = "msisdn"
    const val ADDRESS = "address"
    const val NONCE_REQUIRED = "nonceRequired"
    const val LOGIN_METHOD = "loginMethod"
    const val BACK_BUTTON_ENABLED = "backButtonEnabled"
    const val ALIAS_ENABLED = "aliasEnabled"
    const val SKIP_ANIMATION = "skipAnimation"
    const val COPY_SOURCE_ATTRIBUTES = "copySourceAttributes"
    const val TARGET_DESTINATION = "targetDestination"
    const val CONTACT_EDIT_MODE = "contactEditMode"
    const val ACCOUNT_ID = "accountId"
    const val ACCOUNT_CHOICES = "accountChoices"
    const val ACTIVATION_CODE = "activationCode"
    const val ALIAS_NAME = "aliasName"
    const val OTHER_DEVICE_ENABLED = "otherDeviceEnabled"
    const val CORRELATION_ID = "correlationId"
    const val LAST_UPDATED_MILLIS = "lastUpdatedMillis"
    const val FROM_MSISDN = "fromMsisdn"
    const val IS_PREPAID = "isPrepaid"
    const val ADDON_ID = "addonId"
    const val BEFORE = "before"
    const val GLANCE_ID = "glanceId"
    const val CUSTOMER_ID = "customerId"
    const val SESSION_ID = "sessionId"
    /**
     * The string is "redirect", which does not match the constant's name, so lookups must go
     * through the constant rather than a guessed string.
     */
    const val BANKID_REDIRECT_URL = "redirect"
    const val PENDING_SESSION_ID = "pendingSessionId"
    const val TYPE_CATEGORY = "typeCategory"
    const val REFILL_PRODUCT_ID = "refillProductId"
    const val CALL_TRANSACTION = "callTransaction"
    const val PRODUCT = "product"
    const val SUBSCRIPTION_ID = "subscriptionId"
    const val SCREEN_NAME = "screenName"
    const val SSID_NAME = "ssidName"
    const val ENGAGEMENT_ID = "engagementId"
    const val RECENT_PASSWORD_RESET = "recentPasswordReset"
    const val IS_OWNER = "isOwner"
    const val IS_PARENT_COLLECTIVE_INVOICE = "isParentCollectiveInvoice"
    const val AFTER = "after"
    const val SIM_TYPE = "simType"
    const val HARDWARE_TYPE = "hardwareType"
    const val ORDER_ID = "orderId"
    const val ICCID = "iccid"
    const val ENTRY = "entry"
    const val REFILL_PLAN = "refillPlan"
    const val MAC_ADDRESS = "macAddress"
    const val UPDATE_SCREEN_NAME = "updateScreenName"

    /**
     * Unlike the camelCase keys above, this value is all lower case; it is used exactly as
     * written.
     */
    const val BANKID_AUTOSTARTTOKEN = "autostarttoken"
    /**
     * Unlike the keys, this is a full base URL that already ends in a slash, so a path appended to
     * it must not begin with another slash.
     */
    const val BANK_ID_BASE_URL = "https://app.bankid.com/"
}
