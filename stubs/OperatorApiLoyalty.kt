// Stands in for: the operator's loyalty and product APIs: CustomerLoyaltyApi ("/customer-loyalty/...":
// FMC benefits and Duo invitations), CustomerRewardsApi ("/customer/rewards/fmc-benefits/..."),
// AggregatorApi (".../aggregator-service/": TV channels) and SalesProductsApi
// (".../sales/products/api/": subscription information and replacement products), over
// OperatorStore.
package stubs

private fun OperatorStore.fmcRoutes(router: Router, base: String) = with(router) {
    route("GET $base/candidates") {
        ok(mapOf("items" to fmcBenefits.map { (assetId, b) ->
            mapOf("benefitType" to b.type, "name" to products[assetId]?.name, "msisdn" to products[assetId]?.msisdn,
                "assetId" to assetId, "benefitStatus" to b.status)
        }))
    }
    route("GET $base/discounts") {
        val claimed = fmcBenefits.filterValues { it.status == "CLAIMED" }.keys
        ok(mapOf("items" to if (claimed.isEmpty()) emptyList() else listOf(mapOf("start" to Json.daysFromNow(-30),
            "discountAmountIncVAT" to 50, "discountAmountExcVAT" to 40, "invoiceText" to "Bundle discount",
            "products" to (claimed + products.values.filter { it.type == "BROADBAND" }.map { it.id }).distinct()))))
    }
    route("PUT $base/from/{fromAssetId}/to/{toAssetId}") { call ->
        val fromId = call.p("fromAssetId"); val toId = call.p("toAssetId")
        if (fromId !in products || toId !in products) problem(404, "problem/product-not-found", "No such product")
        val from = fmcBenefits[fromId]?.takeIf { it.status == "CLAIMED" } ?: problem(400, "problem/transfer-benefit-failed", "$fromId has no benefit")
        val to = fmcBenefits[toId]?.takeIf { it.status == "AVAILABLE" } ?: problem(400, "problem/invalid-candidate", "$toId cannot take the benefit")
        from.status = "AVAILABLE"; to.status = "CLAIMED"
        noContent()
    }
}

private fun OperatorStore.duoJson(p: OperatorStore.Product): Map<String, Any?> {
    val duo = duos.getOrPut(p.id) { OperatorStore.Duo() }
    // The Duo API names the subscription's number in national form (0701234567), as the app's phone rule reads it.
    return mapOf("assetId" to p.id, "msisdn" to p.msisdn?.let { "0" + it.drop(2) }, "canInvite" to (duo.connection == null && duo.invitations.isEmpty()),
        "connectedCustomer" to duo.connection?.let { mapOf("msisdn" to it, "type" to "INVITER", "referenceId" to "REF-$it") },
        "discount" to duo.connection?.let { mapOf("amountInclVat" to 50.0, "amountExclVat" to 40.0) },
        "invitations" to duo.invitations.map { (key, msisdn) -> mapOf("msisdn" to msisdn, "key" to key, "status" to "SENT",
            "created" to Json.daysFromNow(0)) })
}

fun Router.loyaltyRoutes(store: OperatorStore) = with(store) {
    fmcRoutes(this@loyaltyRoutes, "/customer-loyalty/benefits")
    fmcRoutes(this@loyaltyRoutes, "/customer/rewards/fmc-benefits")

    val duo = "/customer-loyalty/products/{id}/duo"
    route("GET $duo") { call -> ok(duoJson(product(call.p("id")))) }
    route("POST $duo/invite") { call ->
        val p = product(call.p("id"))
        if (p.type != "POSTPAID_MOBILE") problem(400, "problem/not-postpaid-subscription", "Only a postpaid subscription can invite")
        val raw = call.body.required("msisdn")
        val msisdn = normalise(raw)
        if (!msisdn.startsWith("467") || msisdn.length != 11) problem(400, "problem/invalid-msisdn-format", "Invalid number $raw")
        if (productByMsisdn(msisdn) != null) problem(400, "problem/msisdn-cannot-be-invitee", "Your own number cannot be invited")
        val d = duos.getOrPut(p.id) { OperatorStore.Duo() }
        if (d.connection != null) problem(409, "problem/has-duo-connection", "The subscription already has a Duo")
        if (d.invitations.isNotEmpty()) problem(409, "problem/not-eligible-for-duo", "An invitation is already sent")
        d.invitations[nextId("INV")] = msisdn
        ok(mapOf("cartId" to nextId("CART")))
    }
    route("DELETE $duo") { call ->
        val d = duos[product(call.p("id")).id]?.takeIf { it.connection != null } ?: problem(404, "problem/duo-not-found", "No Duo")
        d.connection = null; noContent()
    }
    route("DELETE $duo/{referenceId}") { call ->
        val d = duos[product(call.p("id")).id] ?: problem(404, "problem/invitation-not-found", "No such invitation")
        d.invitations.remove(call.p("referenceId")) ?: problem(404, "problem/invitation-not-found", "No such invitation")
        noContent()
    }

    fun channel(c: OperatorStore.Channel) = mapOf("serviceId" to c.serviceId, "displayName" to c.name, "description" to c.name,
        "location" to mapOf("number" to c.number, "hdNumber" to c.number + 100))
    fun selection(c: OperatorStore.Channel) = mapOf("channelInfo" to channel(c), "isSelected" to c.selected,
        "selectedFrom" to if (c.selected) Json.daysFromNow(-60) else null)
    route("GET /aggregator-service/products/{id}/channels") { call ->
        if (product(call.p("id")).type != "TV") problem(404, "problem/product-not-found", "Not a TV product")
        ok(mapOf("baseChannels" to channels.filter { it.base }.map(::channel), "selections" to channels.filter { !it.base }.map(::selection),
            "purchasedChannels" to emptyList<Any>(), "nonValidSelections" to emptyList<Any>(),
            "totalChannelSlots" to 3, "usedChannelSlots" to channels.count { !it.base && it.selected }))
    }
    route("GET /aggregator-service/products/{id}/channels/selections") { call ->
        if (product(call.p("id")).type != "TV") problem(404, "problem/product-not-found", "Not a TV product")
        ok(channels.filter { !it.base }.map(::selection))
    }

    val sp = "/sales/products/api"
    route("GET $sp/subscriptions/information") { call ->
        val p = products[call.q("engagementId")] ?: products[call.q("productId")] ?: problem(404, "problem/product-not-found", "No such product")
        val c = connections[p.id]
        ok(if (p.type == "PREPAID") mapOf("prepaidInformation" to mapOf("description" to p.name, "surf" to p.refillPlanName,
            "periodOfValidity" to "30 days", "priceList" to mapOf("callDay" to "0.69 kr/min", "sms" to "0.69 kr")))
        // A broadband subscription's terms: the connection, its speeds, since when, notice period and binding time.
        else if (c != null) mapOf((if (p.type == "POSTPAID_MOBILE_BROADBAND") "mobileBroadbandInformation" else "fixedBroadbandInformation") to
            mapOf("subscriptionType" to c.kind, "downSpeed" to "${c.down} Mbit/s", "upSpeed" to "${c.up} Mbit/s",
                "startDate" to Json.daysFromNow(-400), "noticePeriod" to "${c.noticeMonths} mån", "bindingEndDate" to Json.daysFromNow(200)))
        else mapOf("postpaidInformation" to mapOf("description" to p.name, "surf" to "20 GB", "speed" to "5G")))
    }
    // A product's surf is in MB, as the app reads it.
    route("GET $sp/replacement/available-products") { call ->
        val current = product(call.q("assetId") ?: problem(400, "problem/validation-failed", "assetId is required"))
        ok(mapOf("abroadSummary" to emptyList<Any>(), "promotionText" to emptyList<Any>(),
            "availableProducts" to offers.map { (name, price) ->
                mapOf("id" to "OFFER-" + name.filter(Char::isDigit), "name" to name, "brand" to "LANDETOR", "type" to "NORMAL",
                    "surf" to name.filter(Char::isDigit).toDouble() * 1024, "surfInEu" to 15.0 * 1024, "surfSpeed" to 1000, "abroadMinutes" to 100,
                    "promotionText" to emptyList<Any>(), "prices" to listOf(mapOf("name" to "Monthly", "type" to "MONTHLY", "price" to price,
                        "currency" to "SEK", "currencySymbol" to "kr")),
                    "changeType" to when { price > current.price -> "UPGRADE"; price < current.price -> "DOWNGRADE"; else -> "NEUTRAL" },
                    "isPopular" to (price == 299.0), "isCurrent" to (name == current.name))
            }))
    }
}
