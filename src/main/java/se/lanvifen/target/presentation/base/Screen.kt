/*
 * Defines a closed set of screen identifiers, each a singleton object that carries a fixed route
 * string. Because the class is sealed, all its subtypes are declared here, so a when expression
 * over Screen can be exhaustive and must be extended whenever an object is added. Each data object
 * equals only itself and prints its own object name, while its route is the separate string passed
 * to the constructor.
 */
package se.lanvifen.target.presentation.base

/**
 * The route is set once through the constructor and is read-only. Nothing here checks that routes
 * are distinct, so two objects given the same string could not be told apart by route alone. For
 * most objects the route is the object name in snake case, and the exceptions are marked below.
 */
sealed class Screen(val route: String) {

    // Root
    data object Root : Screen("root")

    // Authentication
    data object Welcome : Screen("welcome")
    data object AboutApp : Screen("about_app")
    data object Login : Screen("login")
    data object LoginProfile : Screen("login_profile")
    data object NotLoggedIn : Screen("not_logged_in")
    data object CreateAccount : Screen("create_account")
    /**
     * This route joins "multi" and "factor" with a hyphen where every other route uses
     * underscores, so any code that compares route strings must use this exact spelling.
     */
    data object MultiFactorAuthentication : Screen("multi-factor_authentication")
    data object FirstLogin : Screen("first_login")
    data object ForgotPassword : Screen("forgot_password")

    // Bottom menus
    data object More : Screen("more")
    data object TransferDoubleData : Screen("transfer_double_data")
    data object Service : Screen("service")
    data object Insurance : Screen("insurance")
    /**
     * The route is singular, "balance", while the object name is plural. Renaming the object does
     * not change the route, and a lookup by string must use "balance".
     */
    data object Balances : Screen("balance")

    // Profile
    data object Profile : Screen("profile")
    data object ComplementProfile : Screen("complement_profile")

    // Product
    data object ActivateESim : Screen("activate_esim")
    data object ProductList : Screen("product_list")
    data object Numbers : Screen("numbers")
    data object Addons : Screen("addons")
    data object Addon : Screen("addon")
    data object ProductDetails : Screen("product_details")
    data object BundleDetails : Screen("bundle_details")
    data object SelectProduct : Screen("select_product")
    data object DataUsage : Screen("data_usage")
    data object CallHistory : Screen("call_history")
    /**
     * This route differs from CallHistory only by its "_detail" suffix. Code that matches routes
     * by prefix would therefore match both screens.
     */
    data object CallHistoryDetail : Screen("call_history_detail")

    // Routers
    data object BroadbandDetails : Screen("broadband_details")
    data object MobileBroadbandDetails : Screen("mobile_broadband_details")
    data object BlockHardware : Screen("block_hardware")
    data object RouterRestart : Screen("router_restart")
    data object RouterFactoryReset : Screen("router_factory_reset")
    data object ChangeNetworkName : Screen("change_network_name")
    data object ChangeNetworkPassword : Screen("change_network_password")
    data object HardwareDetails : Screen("hardware_details")
    data object ChangeAlias : Screen("change_alias")
    data object RouterSettings : Screen("router_settings")
    data object RouterNetworkSettings : Screen("router_network_settings")

    // Invoices
    data object InvoiceList : Screen("invoice_list")
    data object InvoiceDetails : Screen("invoice_details")

    // Settings
    data object ProductSettings : Screen("product_settings")
    data object InvoiceSettings : Screen("invoice_settings")
    data object CollectiveInvoiceAccountsSettings : Screen("collective_invoice_accounts_settings")
    data object CollectiveInvoiceSettings : Screen("collective_invoice_settings")
    data object InvoiceDispatchAccountsSettings : Screen("invoice_dispatch_accounts_settings")
    data object InvoiceDispatchSettings : Screen("invoice_dispatch_settings")
    data object MaxPriceSettings : Screen("max_price_settings")
    data object MaxPriceProductsSettings : Screen("max_price_products_settings")
    data object AutoPaymentCardsSettings : Screen("auto_payment_cards_settings")
    data object AutoPaymentAccountsSettings : Screen("auto_payment_accounts_settings")
    data object MyCardsSettings : Screen("my_cards_settings")
    data object TvDetails : Screen("tv_details")

    // Consents
    data object Consents : Screen("consents")

    // Payment
    data object PrepaidSubscription : Screen("prepaid_subscription")
    data object PostpaidSubscription: Screen("postpaid_subscription")
    data object Refill : Screen("refill")
    data object RefillOtherNumber : Screen("refill_other_number")
    data object RefillPayment : Screen("refill_payment")
    data object RefillProductDetail : Screen("refill_product_detail")
    data object RefillProducts : Screen("refill_products")
    data object RefillVoucher : Screen("refill_voucher")
    data object SimCardDetails : Screen("sim_card_details")
    data object SessionInfo : Screen("session_info")
    /**
     * Unlike most objects, this route does not follow the object name: Duo maps to "duo_invite".
     */
    data object Duo: Screen("duo_invite")
    data object CustomerContact : Screen("customer_contact")

    // Logging
    data object Logging : Screen("logging")

    // Forced update
    data object ForceUpdate : Screen("force_update")

    // WebView
    data object WebView : Screen("web_view")

    // Test
    data object TestBankId : Screen("test_bank_id")
    data object DemoWebView : Screen("demo_web_view")
    data object Maintenance : Screen("maintenance")
    /**
     * The route writes "simcard" as one word, while SimCardDetails uses "sim_card", so the two
     * spellings are not interchangeable when building or comparing routes.
     */
    data object ReplaceSimCard : Screen("replace_simcard")
    data object InstallESim : Screen("install_esim")
    data object OrderSim : Screen("order_sim")
    data object OrderStatus : Screen("order_status")
    data object OrderDetails : Screen("order_details")
    data object LinkProduct : Screen("link_product")
    data object AddProduct : Screen("add_product")
    data object ChangeProduct : Screen("change_product")

    // Developers
    data object DeveloperSettings : Screen("developer_settings")
    /**
     * Like the other entries, this is a plain singleton with no arguments; any data a screen needs
     * must travel outside the route string defined here.
     */
    data object RemoteConfigSettings : Screen("remote_config_settings")

    // Direct customer login
    data object LoginAsCustomer : Screen("login_as_customer")
    /**
     * The last subtype. Adding a new object after it also requires updating each exhaustive when
     * expression over Screen.
     */
    data object DeliveryAddress : Screen("delivery_address")
}
