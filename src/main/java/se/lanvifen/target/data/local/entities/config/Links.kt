/*
 * Holds a configuration tree of URLs and boolean flags, grouped into nested data classes by area,
 * with no logic of its own. Almost every leaf is nullable and defaults to null, so a caller must
 * treat null as unset and choose its own fallback. Being data classes, every level gets value
 * equality and copy, so one section can be replaced without rebuilding the rest.
 */
package se.lanvifen.target.data.local.entities.config

/**
 * Ten sections have no default and must be supplied to construct an instance, while core,
 * shortcuts and about may be null, so readers must null-check only those three.
 */
data class Links(
    val core: Core? = null,
    val shortcuts: Shortcuts? = null,
    val insurance: Insurance,
    val subscription: Subscription,
    val engagement: Engagement,
    val eSim: ESim,
    val curity: Curity,
    val invoice: Invoice,
    val payment: Payment,
    val refill: Refill,
    val login: Login,
    val more: More,
    val about: About? = null
) {
    /**
     * All seven fields default to null, so Subscription() is a valid section with every price link
     * and both change permissions unset.
     */
    data class Subscription(
        val prepaidAbroadPricesUrl: String? = null,
        val postpaidAbroadPricesUrl: String? = null,
        val postpaidPricesUrl: String? = null,
        val termsUrl: String? = null,
        val integrityPolicyUrl: String? = null,
        val canChangeToSubscription: Boolean? = null,
        val canChangeSubscription: Boolean? = null
    )

    data class Shortcuts(
        val aboutAppEnabled: Boolean? = null
    )

    data class Core(
        val autoRefreshTokenEnabled: Boolean? = null
    )

    /**
     * Mixes URLs with two flags, addProductEnabled and showBroadbandAddons; each flag is Boolean?
     * so it is tri-state and null differs from false.
     */
    data class Engagement(
        val addProductEnabled: Boolean? = null,

        val addProductUrl: String? = null,

        val buyPostpaidAbroadPackageUrl: String? = null,

        val buyPrepaidAbroadPackageUrl: String? = null,

        val postpaidAbroadPricesUrl: String? = null,

        val prepaidAbroadPricesUrl: String? = null,

        val payHardwareInstallmentUrl: String? = null,

        val blockMobileUrl: String? = null,

        val serviceUrl: String? = null,

        val broadbandTroubleshootUrl: String? = null,

        val broadbandOperatingInfoUrl: String? = null,

        val broadbandConnectWirelessUnitUrl: String? = null,

        val broadbandEnableWirelessSurfUrl: String? = null,

        val broadbandInstallationGuideUrl: String? = null,

        val broadbandWifiFrequencyUrl: String? = null,

        val broadbandSurfGuaranteeUrl: String? = null,

        val blockMobileSupportUrl: String? = null,

        val mobileBroadbandOperatingInfoUrl: String? = null,

        val mobileBroadbandTroubleshootUrl: String? = null,

        val mobileBroadbandInstallationGuideUrl: String? = null,

        val collectionDiscountUrl: String? = null,

        val promoPostpaidUrl: String? = null,

        val promoOffersUrl: String? = null,

        val promoRegisterUrl: String? = null,

        val registerPrepaidUrl: String? = null,

        val tvChannelUrl: String? = null,

        val showBroadbandAddons: Boolean? = null
    )

    data class Insurance(
        val termsUrl: String? = null,
    )

    /**
     * options is non-null and defaults to Options(), so login.options never needs a null check
     * even though each of its flags can still be null.
     */
    data class Login(
        val options: Options = Options(),

        val accountTermsUrl: String? = null,
    ) {
        // Each flag is nullable with a null default, so a missing flag reads as null rather than
        // false.
        data class Options(
            val appleReviewEnabled: Boolean? = null,

            val createAccountEnabled: Boolean? = null,

            val anonymousEnabled: Boolean? = null,

            val feedbackEnabled: Boolean? = null,

            val developerOptionsEnabled: Boolean? = null,

            val loginAsCustomerEnabled: Boolean? = null,

            val aboutAppEnabled: Boolean? = null,

            val b2bMicroEnabled: Boolean? = null
        )
    }

    /**
     * bankIdRequired is Boolean?, so null is a third state distinct from both true and false.
     */
    data class ESim(
        val helpUrl: String? = null,

        val bankIdRequired: Boolean? = null
    )

    /**
     * Both endpoints are nullable, so a consumer must check for null before building a request
     * from them.
     */
    data class Curity(
        val baseUrl: String? = null,

        val nonceHandlerUrl: String? = null
    )

    data class Invoice(
        val helpUrl: String? = null,

        val directDebitUrl: String? = null,

        val canPayWithCard: Boolean? = null
    )

    /**
     * The checkout, return and cancel URLs are separate nullable fields, so any one of them can be
     * null while the others are set.
     */
    data class Payment(
        val netsCheckoutUrl: String? = null,

        val netsReturnUrl: String? = null,

        val netsCancelUrl: String? = null,
    )

    data class Refill(
        val abroadPricesUrl: String? = null,

        val abroadMinutesUrl: String? = null,

        val allPricesUrl: String? = null,

        val termsUrl: String? = null,

        val integrityPolicyUrl: String? = null
    )

    /**
     * Unlike Login, options here is nullable with a null default, so more.options must be
     * null-checked before its fields are read.
     */
    data class More(
        val helpUrl: String? = null,

        val webShopUrl: String? = null,

        val storeUrl: String? = null,

        val removeAccountUrl: String? = null,

        val options: Options? = null,

        val canEditCards: Boolean? = null,
    ) {
        /**
         * Shares the developerOptionsEnabled and aboutAppEnabled names with Login.Options, but the
         * two are separate fields set independently.
         */
        data class Options(
            val developerOptionsEnabled: Boolean? = null,

            val webViewUrl: String? = null,

            val aboutAppEnabled: Boolean? = null
        )
    }

    /**
     * Its only field is nullable, and the whole section may be null in Links, so reading the flag
     * takes two null checks.
     */
    data class About(
        val loggingEnabled: Boolean? = null
    )
}
