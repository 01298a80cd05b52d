// Stands in for: the operator's refill API (RefillApi, ".../refill/": refill options, payment
// options, refill orders, latest refill, eligibility) and its order-status API
// (CustomerOrderStatusApi, ".../customer-order-status/..."), over OperatorStore. A refill paid from
// the saldo or with a voucher completes at once; a card refill completes when its checkout page
// (OperatorApiCheckout.kt) is paid; a Swish refill completes when its order is first read back (the
// payment is taken then). A completed refill adds its data or saldo.
package stubs

private fun planJson(p: OperatorStore.RefillPlan) = mapOf(
    "id" to p.id, "name" to p.name, "data" to if (p.gigabytes > 0) "${p.gigabytes.toInt()} GB" else null, "heading" to p.name,
    "poppis" to (p.id == "RP-10"), "specifications" to emptyList<Any>(),
    "prices" to mapOf("price" to p.price, "currency" to "SEK", "currencySymbol" to "kr"),
)

private fun OperatorStore.prepaidMsisdn(raw: String): String {
    val msisdn = normalise(raw)
    if (msisdn.length !in 10..13) problem(400, "problem/validation-failed", "Invalid number $raw")
    if (msisdn in unregisteredPrepaid) problem(404, "problem/unregistered-prepaid", "The prepaid number is not registered")
    if (productByMsisdn(msisdn)?.type != "PREPAID" && msisdn !in unlinkedPrepaid) problem(404, "problem/not-found", "No prepaid number $raw")
    return msisdn
}

private fun OperatorStore.complete(order: OperatorStore.RefillOrder) {
    if (order.status != "PENDING") return
    order.status = "COMPLETED"
    if (order.plan.gigabytes > 0) {
        dataBuckets.getOrPut(order.msisdn) { mutableListOf() }.let { buckets ->
            buckets.firstOrNull()?.let { it.capacity += order.plan.gigabytes * OperatorStore.GB }
                ?: buckets.add(OperatorStore.Bucket(700, order.plan.gigabytes * OperatorStore.GB, 0.0, "BYTES", order.plan.name))
        }
        productByMsisdn(order.msisdn)?.refillPlanName = order.plan.name
    } else if (order.method != "SALDO") {
        prepaidSaldo.merge(order.msisdn, order.plan.price, Double::plus)
    }
    purchases += OperatorStore.Purchase(order.msisdn, order.plan.price, if (order.method == "STORED_CARD") "CARD" else order.method,
        order.plan.name, order.date)
}

private fun refillOrderJson(o: OperatorStore.RefillOrder) = mapOf(
    "id" to o.id, "orderNumber" to o.number, "brand" to "LANDETOR", "msisdn" to o.msisdn, "paymentMethod" to o.method,
    "subscriptionType" to "PREPAID", "refillDetails" to mapOf("refillName" to o.plan.name, "price" to mapOf("amount" to o.plan.price, "currency" to "SEK")),
    "orderStatus" to o.status, "date" to o.date,
)

private fun OperatorStore.orderJson(o: OperatorStore.Order): Map<String, Any?> {
    val flow = listOf("Planned", "Reserved", "Picked", "Delivered")
    val reached = flow.indexOf(o.state).coerceAtLeast(0)
    return mapOf(
        "header" to mapOf("status" to o.state, "level" to reached, "title" to o.article, "text" to o.state),
        "orderId" to o.number, "deliveryDate" to Json.daysFromNow(2 - o.createdDaysAgo),
        "articles" to listOf(mapOf("description" to o.article, "type" to "Hardware", "group" to "Others", "amount" to 1)),
        "states" to flow.mapIndexed { i, s ->
            mapOf("state" to s, "stateId" to i, "created" to Json.daysFromNow(-o.createdDaysAgo + i), "isActive" to (i <= reached), "title" to s)
        },
        "created" to Json.daysFromNow(-o.createdDaysAgo), "lastUpdated" to Json.daysFromNow(0),
        "trackingUrl" to if (reached >= 2) "https://tracking.example/${o.number}" else null,
    )
}

fun Router.refillRoutes(store: OperatorStore) = with(store) {
    val r = "/refill"
    route("GET $r/refills/refill-options/{msisdn}") { call ->
        prepaidMsisdn(call.p("msisdn"))
        ok(mapOf("subscriptionType" to "PREPAID", "paymentOptions" to listOf("SWISH", "CARD", "SALDO", "VOUCHER"),
            "refillPlanGroups" to refillPlans.groupBy { it.group }.map { (group, plans) ->
                mapOf("id" to group, "refillGroupContent" to mapOf("title" to group.replaceFirstChar(Char::uppercase)), "refillPlans" to plans.map(::planJson))
            }))
    }
    route("GET $r/refills/refill-payment-options/{msisdn}/{refillPlanId}") { call ->
        val msisdn = prepaidMsisdn(call.p("msisdn"))
        val plan = refillPlans.firstOrNull { it.id == call.p("refillPlanId") } ?: problem(404, "problem/not-found", "No such plan")
        val saldo = prepaidSaldo[msisdn] ?: 0.0
        ok(mapOf("paymentOptions" to listOfNotNull("SWISH", "CARD", if (cards.isNotEmpty()) "STORED_CARD" else null,
            if (saldo >= plan.price && plan.gigabytes > 0) "SALDO" else null), "saldoAmount" to saldo.toInt()))
    }
    route("POST $r/refills") { call ->
        val item = call.body.obj("refillItems") ?: problem(400, "problem/validation-failed", "refillItems is required")
        val msisdn = prepaidMsisdn(item.required("msisdn"))
        if (refillOrders.values.any { it.msisdn == msisdn && it.status == "PENDING" }) problem(409, "problem/ongoing-order", "A refill is under way")
        val type = call.body.str("refillRequestType")
        val plan: OperatorStore.RefillPlan
        val method: String
        if (type == "VOUCHER_REFILL") {
            val code = call.body.required("voucherCode")
            if (code.length != 13 || !code.all(Char::isDigit)) problem(400, "problem/invalid-voucher", "Not a voucher code")
            val used = vouchers[code] ?: problem(400, "problem/voucher-invalid", "Unknown voucher")
            if (used) problem(409, "problem/voucher-already-used", "The voucher has been used")
            vouchers[code] = true
            plan = refillPlans.first { it.gigabytes == 0.0 }
            method = "VOUCHER"
        } else {
            plan = refillPlans.firstOrNull { it.id == item.str("refillId") } ?: problem(400, "problem/validation-failed", "Unknown refill")
            method = when (type) { "SWISH_APP_REFILL" -> "SWISH"; "SALDO_REFILL" -> "SALDO"; "INVOICE_REFILL" -> "INVOICE"; else -> "CARD" }
            if (method == "SALDO") {
                val saldo = prepaidSaldo[msisdn] ?: 0.0
                if (saldo < plan.price) problem(400, "problem/validation-failed", "The saldo is too low")
                prepaidSaldo[msisdn] = saldo - plan.price
            }
        }
        val order = OperatorStore.RefillOrder(nextId("RO"), nextId("RN"), msisdn, plan, method, Json.daysFromNow(0))
        refillOrders[order.number] = order
        if (method == "SALDO" || method == "VOUCHER" || method == "INVOICE") complete(order)
        val token = when (method) {
            "CARD" -> openCheckout(plan.price, "${plan.name} to +$msisdn") { complete(order) }
            "SWISH" -> "PRT-${order.number}"
            else -> null
        }
        ok(mapOf("orderId" to order.id, "orderNumber" to order.number, "transactionId" to nextId("TX"),
            "paymentRequestToken" to token, "orderStatus" to order.status))
    }
    route("GET $r/orders/{order-number}") { call ->
        val order = refillOrders[call.p("order-number")] ?: problem(404, "problem/not-found", "No such order")
        if (order.method != "CARD") complete(order)
        ok(refillOrderJson(order))
    }
    route("DELETE $r/orders/{order-number}/cancel") { call ->
        val order = refillOrders[call.p("order-number")] ?: problem(404, "problem/not-found", "No such order")
        if (order.status != "PENDING") problem(409, "problem/", "Only a pending order can be cancelled")
        order.status = "FAILED"; noContent()
    }
    route("GET $r/refills/latest/{msisdn}") { call ->
        val msisdn = normalise(call.p("msisdn"))
        val last = refillOrders.values.lastOrNull { it.msisdn == msisdn && it.status == "COMPLETED" }
            ?: problem(404, "problem/not-found", "No refill of $msisdn yet")
        ok(mapOf("groupId" to last.plan.group, "refillPlan" to planJson(last.plan), "paymentMethod" to last.method))
    }
    route("GET $r/refills/refill-eligibility/{msisdn}") { call -> prepaidMsisdn(call.p("msisdn")); noContent() }

    val os = "/customer-order-status"
    route("GET $os/orders") { ok(orders.values.map { orderJson(it) }) }
    route("GET $os/orders/{orderNumber}") { call ->
        ok(orderJson(orders[call.p("orderNumber")] ?: problem(404, "problem/not-found", "No such order")))
    }
    route("POST $os/order/email/all") { call ->
        val email = call.body.required("email")
        ok(orders.values.filter { it.email.equals(email, ignoreCase = true) }.map { orderJson(it) })
    }
    route("GET $os/returnslip") { call ->
        val order = orders[call.q("orderReference")] ?: problem(404, "problem/not-found", "No such order")
        if (order.state != "Delivered") problem(409, "problem/", "Only a delivered order can be returned")
        ok(mapOf("labelFormat" to "PDF", "encoding" to "base64", "type" to "ReturnSlip",
            "data" to java.util.Base64.getEncoder().encodeToString("Return slip for ${order.number}".toByteArray())))
    }
}
