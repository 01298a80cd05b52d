/*
 * Lists the self-service endpoints that can be mocked, each tying a raw JSON resource to a status
 * code that defaults to 200. Every entry shown has enabled set to false, so MockInterceptor passes
 * these calls to the network until one is switched on.
 */
package se.lanvifen.target.data.net.mocked

import se.lanvifen.target.R

sealed class MockSelfServiceApiResponse(
    override val enabled: Boolean,
    override val rawResId: Int,
    override val responseCode: Int = 200
) : MockApiResponse {


    /**
     * Subclasses take no constructor arguments because MockInterceptor creates them reflectively.
     */
    class AppFeatures : MockSelfServiceApiResponse(
        enabled = false,
        rawResId = R.raw.landetor_app_features
    )

    class AppMaintenance : MockSelfServiceApiResponse(
        enabled = false,
        rawResId = R.raw.landetor_maintenance
    )

    class AppGlobalBanner : MockSelfServiceApiResponse(
        enabled = false,
        rawResId = R.raw.landetor_global_banner
    )

    class AppLinks : MockSelfServiceApiResponse(
        enabled = false,
        rawResId = R.raw.landetor_app_links
    )

    class RefillPaymentOptions : MockSelfServiceApiResponse(
        enabled = false,
        rawResId = R.raw.refill_payment_options
    )

    class SimCards : MockSelfServiceApiResponse(
        enabled = false,
        rawResId = R.raw.simcards
    )
}
