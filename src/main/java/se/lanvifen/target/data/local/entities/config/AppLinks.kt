/*
 * Holds link URLs for the app's areas (login, engagement, invoices, refill, payment, more), read
 * from JSON through Moshi. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves that group or URL null, and each reader must handle null.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's code generator builds the adapter for AppLinks at compile
 * time; the nested classes carry no such annotation.
 */
@JsonClass(generateAdapter = true)
data class AppLinks(
    val enabled: Boolean? = null,
    val login: Login? = null,
    val engagement: Engagement? = null,
    val invoices: Invoice? = null,
    val refill: Refill? = null,
    val payment: Payment? = null,
    val more: More? = null
) {
  data class Login(val accountTermsUrl: String? = null)

  data class Invoice(val helpUrl: String? = null, val directDebitUrl: String? = null)

  data class Refill(
      val abroadPricesUrl: String? = null,
      val abroadMinutesUrl: String? = null,
      val allPricesUrl: String? = null,
      val termsUrl: String? = null,
      val integrityPolicyUrl: String? = null
  )

  /**
   * Each URL is read on its own, so any subset may be null; buyMoreSurf lacks the Url suffix and
   * is read under that exact key.
   */
  data class Engagement(
      val postpaidPricesUrl: String? = null,
      val insuranceTermsUrl: String? = null,
      val subscriptionTermsUrl: String? = null,
      val integrityPolicyUrl: String? = null,
      val contactUsUrl: String? = null,
      val addProductUrl: String? = null,
      val buyPostpaidAbroadPackageUrl: String? = null,
      val buyPrepaidAbroadPackageUrl: String? = null,
      val abroadPricesUrl: String? = null,
      val abroadPricesFormatUrl: String? = null,
      val payHardwareInstallmentUrl: String? = null,
      val blockMobileUrl: String? = null,
      val serviceUrl: String? = null,
      val broadbandMoveUrl: String? = null,
      val broadbandTroubleshootUrl: String? = null,
      val broadbandOperatingInfoUrl: String? = null,
      val broadbandConnectWirelessUnitUrl: String? = null,
      val broadbandEnableWirelessSurfUrl: String? = null,
      val broadbandInstallationGuideUrl: String? = null,
      val broadbandWifiFrequencyUrl: String? = null,
      val broadbandSurfWarrantyUrl: String? = null,
      val bundleTroubleshootUrl: String? = null,
      val bundleSurfWarrantyUrl: String? = null,
      val blockMobileSupportUrl: String? = null,
      val mobileBroadbandOperatingInfoUrl: String? = null,
      val mobileBroadbandTroubleshootUrl: String? = null,
      val mobileBroadbandInstallationGuideUrl: String? = null,
      val collectionDiscountUrl: String? = null,
      val buyMoreSurf: String? = null,
      val promoPostpaidUrl: String? = null,
      val promoOffersUrl: String? = null,
      val promoRegisterUrl: String? = null,
      val registerPrepaidUrl: String? = null,
      val tvChannelsListUrl: String? = null,
      val bundledTvChannelsListUrl: String? = null,
      val eSimHelpUrl: String? = null,
      val duoHelpUrl: String? = null
  )

  /**
   * These three URLs are independent nullable values, so one can be set while the others are null.
   */
  data class Payment(
      val netsCheckoutUrl: String? = null,
      val netsReturnUrl: String? = null,
      val netsCancelUrl: String? = null
  )

  data class More(
      val helpUrl: String? = null,
      val webShopUrl: String? = null,
      val storeUrl: String? = null,
      val removeAccountUrl: String? = null
  )
}
