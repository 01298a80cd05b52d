// Stands in for: the operator's customer settings API (CustomerSettingsApi, CustomerBannersApi and
// the older banners API's product banners,
// CustomerLoggedOutApi on the customer base URL ".../customer/"): overview, login profile,
// contact details, consents and accounts of the customer in OperatorStore; and the app's remote
// configuration (ResidentialV2SettingsApi, ".../v2/residential/settings/...").
package stubs

/** The operator's REST APIs, one route table over one [OperatorStore]. */
class OperatorApi(val store: OperatorStore) : Router() {
    init {
        customerRoutes(store)
        engagementRoutes(store)
        invoiceRoutes(store)
        refillRoutes(store)
        simCardRoutes(store)
        linkerRoutes(store)
        loyaltyRoutes(store)
        cartRoutes(store)
        checkoutRoutes(store)
    }

    // An access token that the sign-in server revoked is refused (401), as the real APIs do.
    override fun dispatch(method: String, path: String, query: String?, headers: Map<String, String>, body: String): Reply =
        if (headers["authorization"]?.substringAfter(' ')?.let { it in store.revokedTokens } == true)
            Reply(401, Json.write(mapOf("error" to "invalid_token", "error_description" to "The access token was revoked")))
        else super.dispatch(method, path, query, headers, body)
}

private fun OperatorStore.contactJson(c: OperatorStore.Contact) = mapOf(
    "contactEmail" to c.email,
    "numbers" to mapOf("mobileNumber" to c.mobile, "phoneNumber" to c.phone),
    "residentialAddress" to addressJson(c), "billingAddress" to addressJson(c), "serviceAddress" to addressJson(c),
)

private fun addressJson(c: OperatorStore.Contact) = mapOf("streetName" to c.street, "zipCode" to c.zip, "city" to c.city, "addressId" to null)

private fun OperatorStore.accountJson(a: OperatorStore.Account) = mapOf(
    "accountId" to a.accountId, "brand" to a.brand, "contact" to contactJson(a.contact),
    "engagements" to a.products.mapNotNull { products[it] }.map { mapOf("name" to it.name, "type" to serviceType(it.type)) },
)

private fun serviceType(type: String) = when (type) {
    "POSTPAID_MOBILE", "PREPAID" -> "MobileSubscription"
    "BROADBAND" -> "Broadband"
    "HARDWARE" -> "Hardware"
    "TV" -> "Tv"
    else -> "Unknown"
}

private fun OperatorStore.consentJson(c: OperatorStore.Consent) =
    mapOf("id" to c.id, "displayName" to c.displayName, "description" to c.description, "allowedToHandle" to c.allowedToHandle, "enabled" to c.enabled)

private val PHONE = Regex("^\\+?[0-9 -]{7,15}$")

fun Router.customerRoutes(store: OperatorStore) = with(store) {
    route("GET /customer/settings/overview") {
        ok(mapOf(
            "loginProfile" to mapOf("name" to loginName, "email" to loginEmail),
            "subscriptions" to products.values.filter { it.msisdn != null }.map {
                mapOf("alias" to it.alias, "id" to it.id, "msisdn" to it.msisdn, "name" to it.name)
            },
            "consents" to consents.values.map { consentJson(it) },
            "accounts" to accounts.values.map { accountJson(it) },
        ))
    }
    route("PUT /customer/settings/login-profile") { call ->
        val update = call.body.obj("updatePassword")
        if (update != null) {
            if (update.str("oldPassword") != password) problem(400, "problem/faulty-password", "The current password is wrong")
            val newPassword = update.required("newPassword")
            if (newPassword.length < 8) problem(400, "problem/faulty-password", "The new password is too short")
            password = newPassword
        }
        call.body.str("email")?.let { loginEmail = it }
        noContent()
    }
    route("GET /customer/settings/accounts") { ok(mapOf("items" to accounts.values.map { accountJson(it) })) }
    route("GET /customer/settings/accounts/{accountId}/contact") { call -> ok(contactJson(account(call.p("accountId")).contact)) }
    route("PUT /customer/settings/accounts/{accountId}/contact") { call ->
        val contact = account(call.p("accountId")).contact
        val numbers = call.body.obj("numbers")
        numbers?.str("mobileNumber")?.let {
            if (!PHONE.matches(it)) problem(400, "problem/invalid-mobile-phonenumber", "Invalid mobile number")
        }
        numbers?.str("phoneNumber")?.let {
            if (it.isNotEmpty() && !PHONE.matches(it)) problem(400, "problem/invalid-home-phonenumber", "Invalid home number")
        }
        val email = call.body.str("contactEmail")
        if (email != null && !email.contains('@')) problem(400, "problem/validation-failed", "Invalid e-mail address")
        if (email != null && email == "in.use@example.com") problem(409, "problem/email-already-in-use", "E-mail already in use")
        numbers?.let { contact.mobile = it.str("mobileNumber") ?: contact.mobile; contact.phone = it.str("phoneNumber") ?: contact.phone }
        email?.let { contact.email = it }
        call.body.obj("billingAddress")?.let {
            contact.street = it.str("streetName") ?: contact.street
            contact.zip = it.str("zipCode") ?: contact.zip
            contact.city = it.str("city") ?: contact.city
        }
        noContent()
    }
    route("GET /customer/settings/consents") { call ->
        // filter=true leaves out the consents the customer may not change in the app
        val filter = call.q("filter") == "true"
        ok(mapOf("items" to consents.values.filter { !filter || it.allowedToHandle }.map { consentJson(it) }))
    }
    route("PUT /customer/settings/consents/{consentId}") { call ->
        val consent = call.p("consentId").toIntOrNull()?.let { consents[it] } ?: problem(404, "problem/not-found", "No such consent")
        if (!consent.allowedToHandle) problem(403, "problem/", "This consent is changed through customer service")
        consent.enabled = call.body["enabled"] as? Boolean ?: problem(400, "problem/validation-failed", "enabled is required")
        noContent()
    }
    val rs = "/v2/residential/settings"
    route("GET $rs/campaigns") { ok(mapOf("items" to emptyList<Any>())) }
    fun config(name: String, value: Map<String, Any?>) = route("GET $rs/config/{brand}_$name") { call ->
        ok(value)
    }
    config("brand_settings", brandSettings)
    config("global_banner", globalBanner)
    config("force_update", forceUpdate)
    route("GET $rs/config/{brand}_configurations_android") { call -> ok(appLinks + ("payment" to checkoutLinks(call))) }
    config("app_features_android", appFeatures)
    config("maintenance", maintenance)
    route("GET /customer/settings/marketing-materials") { ok(emptyList<Any>()) }
    // The older banners API: per mobile subscription, the next larger plan on offer.
    fun productBanner(p: OperatorStore.Product): Map<String, Any?>? =
        offers.entries.firstOrNull { it.value > p.price }?.let { (name, price) -> mapOf("msisdn" to p.msisdn, "header" to name,
            "text" to "$price SEK a month", "cta" to "Change plan", "url" to "https://www.operator.example/shop",
            "image" to null, "offerId" to "OFFER-" + name.filter(Char::isDigit)) }
    route("GET /customer/Banners/products-banners") { ok(mapOf("items" to products.values.filter { it.msisdn != null }.mapNotNull(::productBanner))) }
    route("GET /customer/Banners/product-banner/{msisdn}") { call ->
        ok(productByMsisdn(call.p("msisdn"))?.let(::productBanner) ?: problem(404, "problem/not-found", "No banner for ${call.p("msisdn")}"))
    }
    route("POST /customer/logged-out/login-profile") { call ->
        val username = call.body.required("username")
        val newPassword = call.body.required("password")
        if (username in loginProfiles || username == loginEmail) problem(409, "problem/username-taken", "Username is taken")
        if (newPassword.length < 8 || newPassword.none(Char::isDigit)) problem(400, "problem/faulty-password", "Password too weak")
        loginProfiles[username] = newPassword
        ok(mapOf("name" to null, "email" to username))
    }
}
