// Stands in for: the operator's cart and order APIs used to change a subscription or take a prepaid card to one: CartApi
// (".../cart/": create a cart, apply actions, contract summary, create the order; the older
// cart API's contract summary of a request) and OrderApi
// (".../order/": BankID signature, place the order, cancel), over OperatorStore. The signature is
// a BankID order of the BankID stand-in (collected through ".../bankid-rp6/collect"); placing a
// signed order changes the subscription, so the engagements read afterwards show the new one.
package stubs

private fun OperatorStore.offer(productId: String?) =
    offers.entries.firstOrNull { "OFFER-" + it.key.filter(Char::isDigit) == productId }

private fun money(amount: Double) = mapOf("amount" to amount, "currency" to "SEK")

private fun OperatorStore.cartJson(c: OperatorStore.Cart): Map<String, Any?> {
    val offer = offer(c.productId)
    val asset = c.assetId?.let { products[it] }
    // A prepaid card taken to a subscription, else a change up or down by the monthly price.
    val conversion = when { asset == null || offer == null -> null; asset.type == "PREPAID" -> "PREPAID_TO_POSTPAID"
        offer.value > asset.price -> "UPGRADE"; offer.value < asset.price -> "DOWNGRADE"; else -> "NEUTRAL" }
    val items = if (offer == null) emptyList() else listOf(mapOf("type" to "SUBSCRIPTION_MOBILE_VOICE", "id" to "${c.id}-1",
        "productId" to c.productId, "name" to offer.key, "configurations" to listOf(mapOf("type" to "MSISDN_VOICE", "conversionType" to conversion)),
        "prices" to listOf(mapOf("type" to "MONTHLY", "startMonth" to 1, "endMonth" to 24, "amountIncVAT" to money(offer.value))),
        "tracking" to mapOf("item_id" to c.productId, "item_name" to offer.key, "from_priceplan" to c.assetId?.let { products[it]?.name })))
    return mapOf("id" to c.id, "brand" to "LANDETOR", "salesChannel" to "ONLINE",
        "groups" to listOf(mapOf("id" to "${c.id}-G", "items" to items, "configurations" to emptyList<Any>())),
        "prices" to if (offer == null) emptyList() else listOf(mapOf("type" to "TOTAL", "startMonth" to 1, "endMonth" to 24,
            "amountIncVAT" to money(offer.value))))
}

private fun OperatorStore.orderJson(o: OperatorStore.CartOrder): Map<String, Any?> {
    val cart = carts.getValue(o.cartId)
    val offer = offer(cart.productId)
    return mapOf("id" to o.id, "cartId" to o.cartId, "orderNumber" to o.id.filter(Char::isDigit), "orderStatus" to o.status,
        "brand" to "LANDETOR", "salesChannel" to "ONLINE",
        "groups" to listOf(mapOf("id" to "${o.id}-G", "items" to listOf(mapOf("type" to "SUBSCRIPTION_MOBILE_VOICE",
            "id" to "${o.id}-1", "productId" to cart.productId, "productName" to offer?.key)))),
        "prices" to listOfNotNull(offer?.let { mapOf("type" to "TOTAL", "startMonth" to 1, "endMonth" to 24, "amountIncVAT" to money(it.value)) }),
        "failedValidations" to emptyList<String>())
}

private fun OperatorStore.cartChecks() {
    if (invoices.values.any { it.status != "PAID" && it.dueInDays < 0 }) problem(409, "problem/unpaid-invoices", "There are unpaid invoices")
}

fun Router.cartRoutes(store: OperatorStore) = with(store) {
    route("POST /cart/carts") { call ->
        cartChecks()
        val cart = OperatorStore.Cart(nextId("CART"))
        carts[cart.id] = cart
        ok(cartJson(cart))
    }
    route("POST /cart/carts/{cartId}") { call ->
        val cart = carts[call.p("cartId")] ?: problem(404, "problem/not-found", "No such cart")
        @Suppress("UNCHECKED_CAST")
        val actions = call.body["actions"] as? List<Map<String, Any?>> ?: problem(400, "problem/validation-failed", "actions is required")
        for (action in actions) when (action["actionType"]) {
            "SET_CUSTOMER_BY_ID" -> {
                val id = action.required("customerId")
                val contact = accounts[id]?.contact ?: problem(404, "problem/customer-not-found", "No such customer")
                if (contact.email.isNullOrBlank()) problem(400, "problem/customer-contact-email-not-found", "No e-mail address")
                if (contact.mobile.isNullOrBlank()) problem(400, "problem/customer-contact-phone-not-found", "No phone number")
                if (contact.street.isNullOrBlank()) problem(400, "problem/customer-contact-address-not-found", "No address")
                cart.customerId = id
            }
            "ADD_SUBSCRIPTION_MOBILE_VOICE_ITEM_BY_ASSET_ID" -> {
                val asset = product(action.required("assetId"))
                val offer = offer(action.required("productId")) ?: problem(404, "problem/product-not-found", "No such offer")
                if (asset.type != "POSTPAID_MOBILE" && asset.type != "PREPAID") problem(400, "problem/validation-failed", "Only a mobile subscription or a prepaid card can change")
                if (asset.name == offer.key) problem(409, "problem/changes-made-recently", "The subscription is already ${offer.key}")
                cart.assetId = asset.id; cart.productId = action.str("productId")
            }
            "SET_CUSTOMER_CONSENT" -> cart.consents[action.required("consentType")] = action["value"] == true
            else -> problem(400, "problem/validation-failed", "Unknown action ${action["actionType"]}")
        }
        ok(cartJson(cart))
    }
    route("GET /cart/contract-summaries/{cartId}") { call ->
        val cart = carts[call.p("cartId")] ?: problem(404, "problem/not-found", "No such cart")
        val offer = offer(cart.productId) ?: problem(400, "problem/validation-failed", "The cart is empty")
        Reply(200, "%PDF-1.4\n% Contract summary: ${offer.key}, ${offer.value} SEK a month\n%%EOF\n", "application/pdf")
    }
    // The older cart API: the contract summary of the packages and fees a request names.
    route("POST /cart/v2/contract/summary") { call ->
        call.body.required("brand")
        @Suppress("UNCHECKED_CAST")
        val lines = (call.body["itemPackages"] as? List<Map<String, Any?>>).orEmpty().map { "% Package: ${it["mainItemType"]}" } +
            (call.body["orderFees"] as? List<Map<String, Any?>>).orEmpty().map { "% Fee: ${it["name"]}" }
        if (lines.isEmpty()) problem(400, "problem/validation-failed", "Nothing to summarise")
        Reply(200, "%PDF-1.4\n% Contract summary\n" + lines.joinToString("\n") + "\n%%EOF\n", "application/pdf")
    }
    route("POST /cart/orders") { call ->
        val cart = carts[call.body.required("cartId")] ?: problem(404, "problem/not-found", "No such cart")
        if (cart.customerId == null || cart.productId == null) problem(400, "problem/validation-failed", "The cart is not complete")
        if (cart.consents["GENERAL_TERMS_AND_CONDITIONS"] != true) problem(400, "problem/validation-failed", "The terms are not accepted")
        val order = OperatorStore.CartOrder(nextId("ORDER"), cart.id)
        cartOrders[order.id] = order
        ok(mapOf("id" to order.id))
    }

    fun order(call: Call, name: String = "orderId") = cartOrders[call.p(name)] ?: problem(404, "problem/not-found", "No such order")
    fun sign(o: OperatorStore.CartOrder): OperatorStore.BankIdOrder {
        if (o.status != "NEW") problem(409, "problem/", "The order is ${o.status}")
        return OperatorStore.BankIdOrder(java.util.UUID.randomUUID().toString(), java.util.UUID.randomUUID().toString())
            .also { bankIdOrders[it.orderRef] = it; o.signatureRef = it.orderRef }
    }
    route("POST /order/orders/{orderId}/signature") { call ->
        if (call.body.str("type") != "BANKID_AUTOSTART") problem(400, "problem/validation-failed", "Unknown signature type")
        call.body.required("endUserIp")
        val b = sign(order(call))
        ok(mapOf("type" to "BANK_ID", "autoStartToken" to b.autoStartToken, "orderRef" to b.orderRef, "qrStartToken" to null))
    }
    route("POST /order/orders/{orderId}/signatures/bankid") { call ->
        call.body.required("endUserIp")
        val b = sign(order(call))
        ok(mapOf("signatureId" to b.orderRef, "autoStartToken" to b.autoStartToken, "clientToken" to null, "qrCode" to null))
    }
    route("POST /order/orders/{orderId}/place-order") { call ->
        val o = order(call)
        val signature = o.signatureRef?.let { bankIdOrders[it] }
        if (signature == null || signature.cancelled || signature.collects < 2) problem(400, "problem/validation-failed", "The order is not signed")
        if (o.status == "NEW") {
            cartChecks()
            val cart = carts.getValue(o.cartId)
            val offer = offer(cart.productId)!!
            val old = products.getValue(cart.assetId!!)
            // A prepaid card becomes a subscription.
            products[old.id] = OperatorStore.Product(old.id, "POSTPAID_MOBILE", offer.key, old.accountId, old.msisdn, offer.value).also {
                it.alias = old.alias; it.addons.putAll(old.addons)
            }
            o.status = "COMPLETED"
        }
        ok(orderJson(o))
    }
    route("DELETE /order/orders/{order-id}") { call ->
        val o = order(call, "order-id")
        if (o.status == "COMPLETED") problem(409, "problem/", "A completed order cannot be cancelled")
        o.status = "CANCELLED"
        ok(mapOf("id" to o.id))
    }
}
