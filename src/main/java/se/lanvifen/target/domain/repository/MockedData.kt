/*
 * Serves canned backend responses by reading JSON files bundled as raw resources and parsing them
 * into the app's remote model types. The outer class owns the Context and two parsers: Gson for
 * nearly every payload and Moshi for the cart. It exposes one grouping object per domain, each
 * built lazily on first access and given a back reference so it can call the private readers.
 * Every property of those groups is a computed getter, so each read opens the resource, parses it
 * again and returns a fresh object; no parsed result is cached. Parse failures surface as
 * exceptions thrown from whichever property getter triggered the read.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.campaign.CampaignsResponse
import se.lanvifen.target.data.remote.models.cart.CartResponse
import se.lanvifen.target.data.remote.models.cart.addCartAdapterFactory
import se.lanvifen.target.data.remote.models.customer.balances.GetCoreBalancesResponse
import se.lanvifen.target.data.remote.models.customer.banners.MarketingMaterial
import se.lanvifen.target.data.remote.models.customer.engagements.Engagement
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.product_settings.GetAddonsResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetBroadbandInfoResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetProductsResponse
import se.lanvifen.target.data.remote.models.customer.product_settings.GetRouterInfoResponse
import se.lanvifen.target.data.remote.models.customer.settings.AccountT2ApiListResponse
import se.lanvifen.target.data.remote.models.customer.settings.ConsentT2ApiListResponse
import se.lanvifen.target.data.remote.models.customer.settings.CustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverview
import se.lanvifen.target.data.remote.models.customer.simcards.SubscriptionWithSimCardsListResponse
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryDTO
import se.lanvifen.target.data.remote.models.customer.usages.UsageHistoryMsisdnsResponse
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcBenefitStatus
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidateT2ApiListResponse
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscountT2ApiListResponse
import se.lanvifen.target.data.remote.models.order.DetailedOrderResponse
import se.lanvifen.target.data.remote.models.orderstatus.OrderStatusResponseViewModel
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.data.remote.models.payment.PurchaseHistoryResponse
import se.lanvifen.target.data.remote.models.products.subscriptions.AvailableProductResponse
import se.lanvifen.target.data.remote.models.products.subscriptions.SubscriptionInformationResponse
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.remote.models.refill.LatestRefillResponse
import se.lanvifen.target.data.remote.models.roaming.GetRoamingCountryResponse

/**
 * The Context is used only to reach its resources, and the instance holds it, along with every
 * group it has created, for as long as the instance lives.
 */
class MockedData(val context: Context) {

    /**
     * Lenient mode makes Gson accept input that strict parsing rejects, such as unquoted names,
     * single-quoted strings or comments, so mock files with such deviations still parse.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()
    /**
     * The cart adapter factory is registered only on this Moshi instance, so only payloads read
     * through readRawJsonWithMoshi get it; reading a cart file with the Gson reader would bypass
     * it.
     */
    private val moshi: Moshi = Moshi.Builder().addCartAdapterFactory().build()

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single
     * instance per group; the group is created on the first read of its public accessor below and
     * reused after that.
     */
    private val bannersDelegate = lazy { Banners(this) }
    private val engagementsDelegate = lazy { Engagements(this) }
    private val settingsDelegate = lazy { Settings(this) }
    private val invoicesDelegate = lazy { Invoices(this) }
    private val balancesDelegate = lazy { Balances(this) }
    private val roamingDelegate = lazy { Roaming(this) }
    private val paymentsDelegate = lazy { Payments(this) }
    private val refillDelegate = lazy { Refill(this) }
    private val appLinksDelegate = lazy { AppLinks(this) }
    private val appFeaturesDelegate = lazy { AppFeatures(this) }
    private val orderStatusDelegate = lazy { OrderStatus(this) }
    private val cartDelegate = lazy { Cart(this) }
    private val loyaltyDelegate = lazy { Loyalty(this) }
    private val usagesDelegate = lazy { Usages(this) }
    private val campaignsDelegate = lazy { Campaigns(this) }
    private val orderDelegate = lazy { Order(this) }
    private val duoDelegate = lazy { Duo(this) }

    /**
     * The reified T is captured in an anonymous TypeToken subclass so Gson sees the full generic
     * type, such as List<Invoice> rather than a raw List, and builds Invoice elements instead of
     * generic maps; use closes the reader after parsing, also when Gson throws.
     */
    private inline fun <reified T> readRawJson(@RawRes resId: Int): T =
        context.resources.openRawResource(resId).bufferedReader().use {
            gson.fromJson(it, object : TypeToken<T>() {}.type)
        }

    /**
     * The opt-in is required by Moshi's adapter<T>() extension, which derives the adapter from
     * Kotlin's typeOf and is marked experimental.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> readRawJsonWithMoshi(@RawRes resId: Int): T =
        context.resources.openRawResource(resId).bufferedReader().use { it.readText() }.let {
            moshi.adapter<T>().fromJson(it)!!
        }

    /**
     * Each accessor forces its delegate, so the first call constructs the group and every later
     * call returns that same instance.
     */
    val banners: Banners get() = bannersDelegate.value
    val invoices: Invoices get() = invoicesDelegate.value
    val engagements: Engagements  get() = engagementsDelegate.value
    val settings: Settings get() = settingsDelegate.value
    val balances: Balances get() = balancesDelegate.value
    val roaming: Roaming get() = roamingDelegate.value
    val payments: Payments get() = paymentsDelegate.value
    val refill: Refill get() = refillDelegate.value
    val appLinks: AppLinks get() = appLinksDelegate.value
    val appFeatures: AppFeatures get() = appFeaturesDelegate.value
    val orderStatus: OrderStatus get() = orderStatusDelegate.value
    val cart: Cart get() = cartDelegate.value
    val loyalty: Loyalty get() = loyaltyDelegate.value
    val usages: Usages get() = usagesDelegate.value
    val campaigns: Campaigns get() = campaignsDelegate.value
    val order: Order get() = orderDelegate.value
    val duo: Duo get() = duoDelegate.value

    /**
     * Each nested group keeps the parent only to call its private readers, which Kotlin permits
     * because a nested class can access private members of its enclosing class.
     */
    class Banners(private val mockedData: MockedData) {

        val marketingMaterial: List<MarketingMaterial>
            get() = mockedData.readRawJson(R.raw.marketing_materials)
    }

    class Invoices(private val mockedData: MockedData) {

        val engagements: GetEngagementsResponse
            get() = mockedData.readRawJson(R.raw.customer_invoice_engagements_choices)

        /**
         * The declared List<Invoice> is the type readRawJson captures here, so this file has to
         * contain a JSON array of invoice objects and not a wrapper object.
         */
        val invoices: List<Invoice>
            get() = mockedData.readRawJson(R.raw.customer_invoices_list)

        val invoicePaid: Invoice
            get() = mockedData.readRawJson(R.raw.customer_invoice_paid)

        val invoiceUnpaid: Invoice
            get() = mockedData.readRawJson(R.raw.customer_invoice_unpaid)

        val invoiceOverdue: Invoice
            get() = mockedData.readRawJson(R.raw.customer_invoice_overdue)

        val invoiceInkasso: Invoice
            get() = mockedData.readRawJson(R.raw.customer_invoice_inkasso)
    }

    /**
     * The detail properties all produce EngagementDetails, and each reads its own file, so every
     * product type gets a separate payload with the same shape.
     */
    class Engagements(private val mockedData: MockedData) {

        val engagement: Engagement
            get() = mockedData.readRawJson(R.raw.customer_engagements_items_landetor)

        val broadbandInfo: GetBroadbandInfoResponse
            get() = mockedData.readRawJson(R.raw.broadband_routers)

        val broadbandDetails: EngagementDetails
            get() = mockedData.readRawJson(R.raw.customer_engagements_broadband_details)

        val tvDetails: EngagementDetails
            get() = mockedData.readRawJson(R.raw.customer_engagements_tv_details)

        val telephonyDetails: EngagementDetails
            get() = mockedData.readRawJson(R.raw.customer_engagements_telephony_details)

        val hardwareDetails: EngagementDetails
            get() = mockedData.readRawJson(R.raw.customer_engagements_hardware_details)

        val subscriptionInformation: SubscriptionInformationResponse
            get() = mockedData.readRawJson(R.raw.subscription_information)

        val prepaidDetails: EngagementDetails
            get() = mockedData.readRawJson(R.raw.customer_engagements_prepaid_details)

        val mobileBroadbandDetails: EngagementDetails
            get() = mockedData.readRawJson(R.raw.customer_engagements_mobile_broadband_details)

        val subscriptionDetails: List<EngagementDetails>
            get() {
                // All twelve files are parsed on every access, and map keeps this listed order, so
                // index 0 of the result always comes from the first resource here; serving another
                // subscription means adding its resource ID to this list.
                val engagementDetailResIds = listOf(
                    R.raw.customer_engagements_subscription_details_395122247,
                    R.raw.customer_engagements_subscription_details_395122248,
                    R.raw.customer_engagements_subscription_details_395122249,
                    R.raw.customer_engagements_subscription_details_395924284,
                    R.raw.customer_engagements_subscription_details_395924286,
                    R.raw.customer_engagements_subscription_details_396797555,
                    R.raw.customer_engagements_subscription_details_396797556,
                    R.raw.customer_engagements_subscription_details_396797558,
                    R.raw.customer_engagements_subscription_details_396797560,
                    R.raw.customer_engagements_subscription_details_396797562,
                    R.raw.customer_engagements_subscription_details_442709551,
                    R.raw.customer_engagements_subscription_details_591900710,
                )
                return engagementDetailResIds.map { resId ->
                    mockedData.readRawJson<EngagementDetails>(resId)
                }
            }

        val availableReplacementProducts: AvailableProductResponse
            get() = mockedData.readRawJson(R.raw.customer_engagements_replacement_products)

        val routerInfo: GetRouterInfoResponse
            get() = mockedData.readRawJson(R.raw.broadband_router)

        val simCards: SubscriptionWithSimCardsListResponse
            get() = mockedData.readRawJson(R.raw.simcards)

    }

    /**
     * customerOverview and customerOverviewMultipleContacts share one type and differ only in the
     * file they read, which gives two variants of the same response.
     */
    class Settings(private val mockedData: MockedData) {

        val customerOverview: CustomerOverview
            get() = mockedData.readRawJson(R.raw.settings_customer_overview)

        val customerOverviewMultipleContacts: CustomerOverview
            get() = mockedData.readRawJson(R.raw.settings_customer_overview_mutiple_contacts)

        val contactInformation: CustomerContact
            get() = mockedData.readRawJson(R.raw.settings_contact_information)

        val accounts: AccountT2ApiListResponse
            get() = mockedData.readRawJson(R.raw.settings_accounts)

        val consents: ConsentT2ApiListResponse
            get() = mockedData.readRawJson(R.raw.settings_consents)

        val products: GetProductsResponse
            get() = mockedData.readRawJson(R.raw.settings_subscriptions_landetor)

        val addons: GetAddonsResponse
            get() = mockedData.readRawJson(R.raw.settings_addons)
    }

    class Balances(private val mockedData: MockedData) {

        val coreBalances: List<GetCoreBalancesResponse>
            get() {
                // Unlike the subscription details, each of these six files holds a JSON array, so
                // each read yields a list and flatten joins the lists in file order; for example,
                // files with 2, 0 and 3 entries give a five-element list whose first two items
                // come from the first file.
                val balancesResIds = listOf(
                    R.raw.core_balances_395122247,
                    R.raw.core_balances_395122248,
                    R.raw.core_balances_395924284,
                    R.raw.core_balances_396797556,
                    R.raw.core_balances_396797560,
                    R.raw.core_balances_442709551,
                )
                return balancesResIds.map { resId ->
                    mockedData.readRawJson<List<GetCoreBalancesResponse>>(resId)
                }.flatten()
            }
    }

    class Roaming(private val mockedData: MockedData) {

        val roamingCountries: List<GetRoamingCountryResponse>
            get() {
                // Each of these six files holds a single country object, so the result always has
                // exactly six entries, in the listed order.
                val roamingCountryResIds = listOf(
                    R.raw.roaming_country_be,
                    R.raw.roaming_country_de,
                    R.raw.roaming_country_gb,
                    R.raw.roaming_country_jp,
                    R.raw.roaming_country_la,
                    R.raw.roaming_country_se,
                )
                return roamingCountryResIds.map { resId ->
                    mockedData.readRawJson<GetRoamingCountryResponse>(resId)
                }
            }
    }

    /**
     * Both payment properties are independent single-file reads, and each access returns a newly
     * parsed response.
     */
    class Payments(private val mockedData: MockedData) {

        val paymentMethods: PaymentMethodsResponse
            get() = mockedData.readRawJson(R.raw.customer_payment_methods)

        val purchaseHistory: PurchaseHistoryResponse
            get() = mockedData.readRawJson(R.raw.purchase_history)
    }

    class Refill(private val mockedData: MockedData) {

        val refillOptions: GetRefillOptionsResponse
            get() = mockedData.readRawJson(R.raw.refill_options)

        val lastRefill: LatestRefillResponse
            get() = mockedData.readRawJson(R.raw.refill_latest)
    }

    class AppLinks(private val mockedData: MockedData) {

        /**
         * Inside MockedData the bare name AppLinks resolves to this nested class, so the config
         * entity type must be written fully qualified; AppFeatures below follows the same rule.
         */
        val appLinks: se.lanvifen.target.data.local.entities.config.AppLinks
            get() = mockedData.readRawJson(R.raw.landetor_app_links)
    }

    class AppFeatures(private val mockedData: MockedData) {

        val appFeatures: se.lanvifen.target.data.local.entities.config.AppFeatures
            get() = mockedData.readRawJson(R.raw.landetor_app_features)
    }

    class OrderStatus(private val mockedData: MockedData) {

        /**
         * The file is read as a JSON array, and the captured List type lets Gson build
         * OrderStatusResponseViewModel elements directly.
         */
        val orderStatus: List<OrderStatusResponseViewModel>
            get() = mockedData.readRawJson(R.raw.order_status)
    }

    class Cart(private val mockedData: MockedData) {

        /**
         * Cart payloads go through the Moshi reader, so the registered cart adapter factory takes
         * part in building the CartResponse.
         */
        val create: CartResponse
            get() = mockedData.readRawJsonWithMoshi(R.raw.cart_create)

        val update: CartResponse
            get() = mockedData.readRawJsonWithMoshi(R.raw.cart_create)
    }


    class Loyalty(private val mockedData: MockedData) {

        val candidates: FmcCandidateT2ApiListResponse
            get() = mockedData.readRawJson(R.raw.fmc_benefits)

        /**
         * This getter goes through candidates, so each access parses fmc_benefits again; when
         * items is null the result is null rather than an empty list.
         */
        val availableCandidates: List<FmcCandidate>?
            get() = candidates.items?.let { items ->
                // Mock a claimed candidate followed by the available candidates, with the claimed one first in the list
                val latestClaimedCandidate = items.find { it.benefitStatus == FmcBenefitStatus.CLAIMED }
                // The list is seeded with the possibly null claimed entry so that it lands ahead
                // of the AVAILABLE entries, which keep their file order.
                mutableListOf(latestClaimedCandidate).apply {
                    // Entries with any status other than CLAIMED or AVAILABLE never reach the
                    // result.
                    addAll(items.filter { it.benefitStatus == FmcBenefitStatus.AVAILABLE })
                }.filterNotNull()
            }

        val discounts: FmcDiscountT2ApiListResponse
            get() = mockedData.readRawJson(R.raw.fmc_discounts)
    }

    class Usages(private val mockedData: MockedData) {

        val callHistory: CustomerCallHistoryDTO
            get() = mockedData.readRawJson(R.raw.call_history)

        /**
         * The month and day histories share one response type and differ only in the file read.
         */
        val usageHistoryMonth: UsageHistoryMsisdnsResponse
            get() = mockedData.readRawJson(R.raw.usage_history_month)

        val usageHistoryDay: UsageHistoryMsisdnsResponse
            get() = mockedData.readRawJson(R.raw.usage_history_day)
    }

    class Campaigns(private val mockedData: MockedData) {

        /**
         * A single file backs all campaigns, so callers see the same campaign set on every read,
         * parsed anew each time.
         */
        val campaigns: CampaignsResponse
            get() = mockedData.readRawJson(R.raw.campaigns)
    }

    class Order(private val mockedData: MockedData) {

        val detailedOrder: DetailedOrderResponse
            get() = mockedData.readRawJson(R.raw.detailed_order_response)
    }

    class Duo(private val mockedData: MockedData) {

        /**
         * Like the other single-file groups, this returns a new DuoResponseModel on each access,
         * so callers that need the same instance should keep the returned object.
         */
        val duo: DuoResponseModel
            get() = mockedData.readRawJson(R.raw.duo_response_model_landetor)
    }
}
