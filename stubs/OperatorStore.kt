// Stands in for: the operator's customer database behind its REST APIs. An in-memory store with
// one customer (signatory of one company), its accounts, engagements (mobile, mobile broadband, broadband, TV, a bundle, hardware
// and a phone connected to a subscription, prepaid) with their add-ons and broadband terms, balances,
// usages, invoices, payment cards, card checkouts, refill options and orders, orders, SIM cards,
// settings and consents. The API stand-ins (OperatorApi*.kt) read and change it; nothing here is canned per
// request.
package stubs

import java.util.concurrent.atomic.AtomicInteger

class OperatorStore {
    private val counter = AtomicInteger(1000)
    fun nextId(prefix: String) = "$prefix-${counter.incrementAndGet()}"

    // --- the customer and the settings -------------------------------------------------------
    val customerId = "100200300"
    val ssn = "199001011234"
    var loginName = "Test Person"
    var loginEmail = "test.person@example.com"
    var password = "Secret-pass1"
    /** Companies whose signatory (firmatecknare) the customer is: organisation number -> the signatories' personal numbers. */
    val companies = mutableMapOf("5566778899" to setOf(ssn))
    /** Access tokens that the sign-in server revoked: the APIs refuse them, as the real ones do. */
    val revokedTokens: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())
    /** usernames of login profiles created through the logged-out API. */
    val loginProfiles = mutableMapOf("taken@example.com" to "Other-pass1")

    class Contact(var email: String?, var mobile: String?, var phone: String?, var street: String?, var zip: String?, var city: String?)
    class Account(val accountId: String, val brand: String, val contact: Contact, val products: MutableList<String>) {
        var deliveryMethod = "PAPER_INVOICE"
        var eInvoiceBank: String? = null
        var emailInvoiceEmail: String? = null
        var recurringPaymentMethodId: String? = null
        var partOfCollectiveInvoice = false
    }
    val accounts = linkedMapOf(
        "ACC-1" to Account("ACC-1", "LANDETOR", Contact("test.person@example.com", "0701234567", null, "Storgatan 1", "11122", "Stockholm"),
            mutableListOf("MOB-1", "HW-1")),
        "ACC-2" to Account("ACC-2", "LANDETOR", Contact("test.person@example.com", "0701234567", "081234567", "Villavägen 2", "12345", "Huddinge"),
            mutableListOf("BB-1", "TV-1")),
    )

    class Consent(val id: Int, val displayName: String, val description: String, var enabled: Boolean, val allowedToHandle: Boolean = true)
    val consents = linkedMapOf(
        5 to Consent(5, "Marketing by e-mail", "Offers and news by e-mail", true),
        6 to Consent(6, "Marketing by SMS", "Offers and news by SMS", false),
        3 to Consent(3, "Traffic data", "Use of traffic data to improve offers", false),
        4 to Consent(4, "Credit check", "Handled by customer service only", true, allowedToHandle = false),
    )
    val banks = linkedMapOf("SEB" to "SEB", "SHB" to "Handelsbanken", "SWED" to "Swedbank", "NDA" to "Nordea")

    /** The app's remote configuration per brand (ResidentialV2SettingsApi); empty maps mean "none". */
    val brandSettings = mutableMapOf<String, Any?>("customerServiceEmail" to "kundservice@example.com",
        "customerServiceNumber" to "020-123 456", "collectingCompanyName" to "Inkasso AB", "collectingCompanyContact" to "08-123 456")
    val maintenance = mutableMapOf<String, Any?>()
    val forceUpdate = mutableMapOf<String, Any?>()
    val globalBanner = mutableMapOf<String, Any?>()
    val appFeatures = mutableMapOf<String, Any?>("enabled" to true,
        "login" to mapOf("createAccountEnabled" to true, "anonymousEnabled" to true, "appleReviewEnabled" to false, "b2bMicroEnabled" to true),
        "engagement" to mapOf("addProductEnabled" to true, "canChangeSubscription" to true, "canChangeToSubscription" to true, "showBroadbandAddons" to true, "showLandetorDuo" to true),
        "eSim" to mapOf("bankIdRequired" to true, "canChangeDeliveryAddress" to true),
        "invoice" to mapOf("canPayWithCardEnabled" to true, "canShowPurchaseHistory" to true, "canShowInvoiceSettings" to true),
        "more" to mapOf("canEditCards" to true), "shortcuts" to mapOf("enabled" to true, "aboutAppEnabled" to true))
    val appLinks = mutableMapOf<String, Any?>("enabled" to true, "login" to mapOf("accountTermsUrl" to "https://www.operator.example/terms"),
        "invoices" to mapOf("helpUrl" to "https://www.operator.example/help/invoices"),
        "engagement" to mapOf("serviceUrl" to "https://www.operator.example/service"),
        "refill" to mapOf("allPricesUrl" to "https://www.operator.example/prices", "termsUrl" to "https://www.operator.example/terms"))

    // --- engagements ---------------------------------------------------------------------------
    class Product(val id: String, val type: String, val name: String, val accountId: String, val msisdn: String?, val price: Double) {
        var alias: String? = null
        var status = "ACTIVE"
        val addons = linkedMapOf("HIDDEN_NUMBER" to false, "VOICE_MAIL" to true, "BLOCK_ABROAD_CALLS" to false, "BLOCK_PAY_CALLS" to false)
        var insured = type == "HARDWARE"
        var imei: String? = null
        var macAddress: String? = null
        var refillPlanName: String? = null
        /** the bundle (a BUNDLED_OFFER product) that this product is part of: it is listed in the bundle, not on its own. */
        var bundle: String? = null
        /** the subscription that this device is connected to: it is listed with it, not on its own. */
        var connectedTo: String? = null
    }
    val products = linkedMapOf(
        "MOB-1" to Product("MOB-1", "POSTPAID_MOBILE", "Mobil 20 GB", "ACC-1", "46701234567", 299.0),
        "HW-1" to Product("HW-1", "HARDWARE", "Phone X 128 GB", "ACC-1", null, 199.0).apply { imei = "356938035643809" },
        "BB-1" to Product("BB-1", "BROADBAND", "Bredband 250/250", "ACC-2", null, 399.0).apply { macAddress = "AA:BB:CC:00:11:22" },
        "TV-1" to Product("TV-1", "TV", "TV Bas", "ACC-2", null, 149.0),
        "PRE-1" to Product("PRE-1", "PREPAID", "Kontantkort", "ACC-1", "46709876543", 0.0).apply { refillPlanName = "Surf 10 GB" },
        "MBB-1" to Product("MBB-1", "POSTPAID_MOBILE_BROADBAND", "Mobilt bredband 100 GB", "ACC-1", "46761234567", 249.0),
        "HW-2" to Product("HW-2", "HARDWARE", "Phone Y 256 GB", "ACC-1", null, 149.0).apply { imei = "352099001761481"; connectedTo = "MOB-1" },
        "BUN-1" to Product("BUN-1", "BUNDLED_OFFER", "Bredband + TV", "ACC-2", null, 449.0),
        "BB-2" to Product("BB-2", "BROADBAND", "Bredband 100/100", "ACC-2", null, 0.0).apply { bundle = "BUN-1" },
        "TV-2" to Product("TV-2", "TV", "TV Mini", "ACC-2", null, 0.0).apply { bundle = "BUN-1" },
    )
    /** Terms of the broadband connections: product id -> connection type, speeds in Mbit/s, notice period. */
    class Connection(val kind: String, val down: Int, val up: Int, val noticeMonths: Int)
    val connections = mutableMapOf("BB-1" to Connection("Fiber (LAN)", 250, 250, 1), "BB-2" to Connection("Fiber (LAN)", 100, 100, 3),
        "MBB-1" to Connection("4G/5G", 300, 50, 1))
    /** Add-ons on the products' agreements (a double-data benefit, services): product id -> add-ons. */
    class Addon(val id: String, val name: String, val type: String, val category: String, val price: Double, val status: String = "ACTIVE")
    val productAddons = mutableMapOf(
        "MOB-1" to mutableListOf(Addon("AO-1", "Dubbel Surf", "DOUBLE_DATA", "BENEFIT", 0.0)),
        "BB-1" to mutableListOf(Addon("AO-2", "Fast IP-adress", "FEE", "SUPPLEMENTARY_SERVICE", 49.0),
            Addon("AO-3", "Trygg Surf", "FEE", "SUPPLEMENTARY_SERVICE", 29.0)),
    )
    /** Prepaid numbers that exist at the operator but are not linked to this customer yet. */
    val unlinkedPrepaid = mutableSetOf("46705550000")
    /** Prepaid numbers known to the operator but never registered: refills to them fail. */
    val unregisteredPrepaid = setOf("46705559999")
    /** msisdn -> SMS challenge code sent for linking. */
    val smsChallenges = mutableMapOf<String, String>()

    /** Wi-Fi of the broadband routers: mac -> frequency (GHz24, GHz5) -> state. */
    class Wifi(var ssid: String, var password: String, var enabled: Boolean = true)
    val routers = mutableMapOf("AA:BB:CC:00:11:22" to linkedMapOf("GHz24" to Wifi("Home-24", "Wifi-pass24"), "GHz5" to Wifi("Home-5", "Wifi-pass5")))
    val routerReboots = mutableMapOf<String, Int>()
    /** Hardware barring orders placed: imei -> police reference. */
    val barredDevices = mutableMapOf<String, String>()

    /** FMC benefits: product id -> benefit type and status (AVAILABLE, CLAIMED). */
    class Benefit(val type: String, var status: String)
    val fmcBenefits = linkedMapOf("MOB-1" to Benefit("DOUBLEDATA", "CLAIMED"), "BB-1" to Benefit("DOUBLESPEED", "AVAILABLE"),
        "MBB-1" to Benefit("DOUBLEDATA", "AVAILABLE"))
    /** Duo per mobile product: the connected number and the invitations sent (key -> msisdn). */
    class Duo { var connection: String? = null; val invitations = linkedMapOf<String, String>() }
    val duos = mutableMapOf<String, Duo>()
    class Channel(val serviceId: String, val name: String, val number: Int, val base: Boolean, val selected: Boolean)
    val channels = listOf(Channel("CH-1", "SVT1", 1, true, true), Channel("CH-2", "SVT2", 2, true, true),
        Channel("CH-10", "Sport 1", 10, false, true), Channel("CH-11", "Film 1", 11, false, false))
    /** Subscriptions on sale, name -> monthly price. */
    val offers = linkedMapOf("Mobil 5 GB" to 199.0, "Mobil 20 GB" to 299.0, "Mobil 60 GB" to 399.0)

    // --- balances and usages ---------------------------------------------------------------------
    class Bucket(val offerId: Int, var capacity: Double, var consumed: Double, val unit: String, val name: String)
    val dataBuckets = mutableMapOf(
        "46701234567" to mutableListOf(Bucket(501, 20.0 * GB, 7.5 * GB, "BYTES", "Surf")),
        "46709876543" to mutableListOf(Bucket(701, 10.0 * GB, 2.0 * GB, "BYTES", "Surf 10 GB")),
        "46761234567" to mutableListOf(Bucket(601, 100.0 * GB, 12.0 * GB, "BYTES", "Surf")),
    )
    var prepaidSaldo = mutableMapOf("46709876543" to 45.0)
    class Usage(val msisdn: String, val target: String, val type: String, val seconds: Int?, val cost: Double, val region: String, val daysAgo: Int)
    val calls = mutableListOf(
        Usage("46701234567", "46708888888", "CALL", 125, 0.0, "SWEDEN", 1),
        Usage("46701234567", "46708888888", "SMS", null, 0.0, "SWEDEN", 2),
        Usage("46701234567", "4915112345678", "CALL", 60, 12.5, "TO_ABROAD", 3),
        Usage("46709876543", "46701234567", "CALL", 30, 0.69, "SWEDEN", 1),
    )

    // --- invoices and payments ---------------------------------------------------------------------
    class Invoice(val number: String, val accountId: String, var amount: Double, val issuedDaysAgo: Int, val dueInDays: Int, val products: List<String>) {
        var status = "UNPAID"
        var dueAmount = amount
        var paidDate: String? = null
        val ocr = number.filter(Char::isDigit) + "7"
    }
    val invoices = linkedMapOf(
        "2024001" to Invoice("2024001", "ACC-1", 498.0, 10, 20, listOf("MOB-1", "HW-1")),
        "2024002" to Invoice("2024002", "ACC-2", 548.0, 40, -10, listOf("BB-1", "TV-1")).apply { status = "PAID"; dueAmount = 0.0; paidDate = Json.daysFromNow(-12) },
    )
    class Card(val id: String, val masked: String, val network: String, val expireYear: Int, val expireMonth: Int, val created: String)
    val cards = linkedMapOf("PM-1" to Card("PM-1", "**** **** **** 1234", "VISA", 2029, 8, Json.daysFromNow(-200)))
    /** card registrations: paymentId -> the checkout page where the card is entered. */
    val cardRegistrations = mutableMapOf<String, Checkout>()
    /** A payment of an invoice; one paid on the checkout page ([byCheckout]) is taken when that page is paid. */
    class Payment(val id: String, val invoice: String, val method: String, val amount: Double, val byCheckout: Boolean = false) {
        var status = "IN_PROGRESS"
    }
    val payments = mutableMapOf<String, Payment>()
    val spendingLimits = mutableMapOf<String, Double?>("46701234567" to null)
    class Purchase(val msisdn: String, val amount: Double, val method: String, val product: String, val date: String)
    val purchases = mutableListOf(Purchase("46709876543", 99.0, "CARD", "Surf 10 GB", Json.daysFromNow(-20)))

    /** Card checkout pages (stubs/OperatorApiCheckout.kt) by payment request token: OPEN until paid or cancelled. */
    class Checkout(val token: String, val amount: Double, val text: String, val onPaid: (Card) -> Unit) {
        var outcome = "OPEN"
        /** the card entered on the page once it is paid. */
        var card: Card? = null
    }
    val checkouts = linkedMapOf<String, Checkout>()

    // --- refills -------------------------------------------------------------------------------
    class RefillPlan(val id: String, val group: String, val name: String, val gigabytes: Double, val price: Double)
    val refillPlans = listOf(
        RefillPlan("RP-5", "surf", "Surf 5 GB", 5.0, 59.0),
        RefillPlan("RP-10", "surf", "Surf 10 GB", 10.0, 99.0),
        RefillPlan("RP-30", "surf", "Surf 30 GB", 30.0, 199.0),
        RefillPlan("RP-SALDO-100", "saldo", "Saldo 100 kr", 0.0, 100.0),
    )
    val vouchers = mutableMapOf("1234567890123" to false, "9999000011112" to true) // code -> used
    class RefillOrder(val id: String, val number: String, val msisdn: String, val plan: RefillPlan, val method: String, val date: String) {
        var status = "PENDING"
    }
    val refillOrders = linkedMapOf<String, RefillOrder>()

    // --- orders (delivery status) --------------------------------------------------------------
    class Order(val number: String, val email: String, val article: String, val createdDaysAgo: Int, var state: String)
    val orders = linkedMapOf(
        "ORD-77" to Order("ORD-77", "test.person@example.com", "Phone X 128 GB", 5, "Delivered"),
        "ORD-78" to Order("ORD-78", "test.person@example.com", "SIM-kort", 1, "Reserved"),
    )

    // --- subscription changes (carts and their orders) --------------------------------------------
    class Cart(val id: String) {
        var customerId: String? = null
        var assetId: String? = null
        var productId: String? = null
        val consents = mutableMapOf<String, Boolean>()
    }
    val carts = linkedMapOf<String, Cart>()
    class CartOrder(val id: String, val cartId: String) { var status = "NEW"; var signatureRef: String? = null }
    val cartOrders = linkedMapOf<String, CartOrder>()

    // --- SIM cards -----------------------------------------------------------------------------
    class Sim(val iccid: String, val msisdn: String, val assetId: String, var eSim: Boolean, var status: String) {
        val imsi = "24007" + iccid.takeLast(10)
        var replacedBy: String? = null
        var deliveryAddress: Any? = null
        var barred = false
    }
    val sims = linkedMapOf(
        "8946070000000000011" to Sim("8946070000000000011", "46701234567", "MOB-1", false, "ACTIVE"),
        "8946070000000000022" to Sim("8946070000000000022", "46709876543", "PRE-1", false, "ACTIVE"),
        "8946070000000000033" to Sim("8946070000000000033", "46761234567", "MBB-1", false, "ACTIVE"),
    )
    fun newIccid() = "89460700000" + (counter.incrementAndGet().toString().padStart(8, '0'))

    // --- BankID signing (order signatures, SIM activation) ------------------------------------
    class BankIdOrder(val orderRef: String, val autoStartToken: String) { var collects = 0; var cancelled = false }
    val bankIdOrders = mutableMapOf<String, BankIdOrder>()

    fun account(id: String) = accounts[id] ?: problem(404, "problem/accounts-not-found", "No account $id")
    fun product(id: String) = products[id] ?: problem(404, "problem/product-not-found", "No product $id")
    fun productByMsisdn(msisdn: String) = products.values.firstOrNull { it.msisdn == normalise(msisdn) }
    fun normalise(msisdn: String): String = msisdn.filter(Char::isDigit).let { if (it.startsWith("0")) "46" + it.drop(1) else it }

    companion object { const val GB = 1024.0 * 1024 * 1024 }
}
