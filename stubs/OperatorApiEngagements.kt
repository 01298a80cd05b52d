// Stands in for: the operator's engagement APIs: CustomerEngagementsApi (".../customer-engagements/"),
// CoreBalancesApi and SharedRoamingApi (served on the shared base URL), CustomerUsagesApi
// (".../customer-usages/...") and CustomerProductSettingsApi (".../customer-product-settings/"):
// the customer's products, their balances, usages, aliases, add-ons, routers and insurance,
// read from and written to OperatorStore.
package stubs

// An engagement's customerId is the customer number of the account holding it: the id by which
// the customer settings API serves that account's contact and the cart takes the customer.
private fun OperatorStore.base(p: OperatorStore.Product) = mapOf(
    "customerId" to p.accountId, "customerType" to "INDIVIDUAL", "id" to p.id, "name" to p.name, "type" to p.type,
    "startDate" to Json.daysFromNow(-400), "cancelledTo" to null, "status" to p.status,
    // A device with a barring order placed stands suspended as stolen.
    "engagementStatus" to (p.imei?.takeIf { it in barredDevices }?.let { mapOf("status" to "SUSPENDED", "statusReason" to "STOLEN",
        "startDate" to Json.daysFromNow(0), "endDate" to null, "reactivationDate" to null) }
        ?: mapOf("status" to p.status, "statusReason" to "UNKNOWN", "startDate" to Json.daysFromNow(-400))),
    "agreementNo" to p.accountId, "agreementPartNo" to "1",
    "alias" to p.alias?.let { mapOf("firstName" to it, "lastName" to null) },
)

private fun price(name: String, amount: Double) = mapOf(
    "type" to "SUBSCRIPTION_PRICE", "discounts" to emptyList<Any>(), "name" to name, "regularPrice" to amount,
    "validFrom" to Json.daysFromNow(-400), "validTo" to null, "amountInclVat" to amount, "amountExclVat" to amount * 0.8,
)

private fun OperatorStore.equipment(p: OperatorStore.Product) = p.macAddress?.let {
    listOf(mapOf("name" to "Router", "serialNumber" to "SN-${p.id}", "macAddress" to it, "modelCode" to "R-100"))
}

private fun OperatorStore.address(p: OperatorStore.Product) = accounts[p.accountId]?.contact?.let {
    mapOf("city" to it.city, "street" to it.street, "postalCode" to it.zip)
}

private fun OperatorStore.insurance(p: OperatorStore.Product) =
    mapOf("insuranceId" to "INS-${p.id}", "validFrom" to Json.daysFromNow(-300), "price" to price("Försäkring", 79.0), "isInsured" to p.insured)

/** A device connected to a subscription, as the subscription lists it. */
private fun OperatorStore.connectedDevices(p: OperatorStore.Product) = products.values.filter { it.connectedTo == p.id }.map {
    mapOf("id" to it.id, "type" to "HARDWARE", "hardwareType" to "PHONE", "name" to it.name, "price" to price(it.name, it.price),
        "installment" to mapOf("total" to 24, "monthsLeft" to 14, "status" to "ACTIVE"), "addons" to emptyList<Any>())
}

private fun OperatorStore.addonsJson(p: OperatorStore.Product) = productAddons[p.id].orEmpty().map {
    mapOf("id" to it.id, "name" to it.name, "type" to it.type, "category" to it.category, "isIncludedAddon" to false,
        "startDate" to Json.daysFromNow(-300), "contractPeriodUntil" to Json.daysFromNow(65), "price" to price(it.name, it.price),
        "cancelledTo" to null, "status" to it.status, "msisdn" to p.msisdn, "showToCustomer" to true)
}

private fun OperatorStore.engagementJson(p: OperatorStore.Product): Map<String, Any?> = base(p) + when (p.type) {
    "POSTPAID_MOBILE", "PREPAID", "POSTPAID_MOBILE_BROADBAND" -> mapOf("msisdn" to p.msisdn, "formattedMsisdn" to "0" + p.msisdn!!.drop(2),
        "billedUntil" to Json.daysFromNow(20),
        "currentPricePlan" to p.refillPlanName?.let { mapOf("name" to it, "validFrom" to Json.daysFromNow(-10), "validTo" to Json.daysFromNow(20)) },
        "connectedDevices" to connectedDevices(p))
    "BROADBAND", "TV" -> mapOf("isGroupAgreement" to false, "networkCategory" to "LAN", "address" to address(p),
        "equipmentDetails" to equipment(p), "upSpeed" to connections[p.id]?.up?.toDouble(), "downSpeed" to connections[p.id]?.down?.toDouble())
    "BUNDLED_OFFER" -> products.values.filter { it.bundle == p.id }.let { parts ->
        mapOf("address" to address(p), "productNames" to parts.map { it.name }, "bundleProducts" to parts.map { engagementJson(it) }) }
    "HARDWARE" -> mapOf("imei" to p.imei, "hardwareType" to "PHONE", "isConnectedDevice" to (p.connectedTo != null),
        "installment" to mapOf("total" to 24, "monthsLeft" to 14, "status" to "ACTIVE"), "insuranceDetails" to insurance(p))
    else -> emptyMap()
}

private fun OperatorStore.detailsJson(p: OperatorStore.Product): Map<String, Any?> = engagementJson(p) + mapOf(
    "price" to price(p.name, p.price),
    "totalMonthlyCost" to mapOf("name" to p.name, "regularPrice" to p.price),
    "contractPeriodUntil" to Json.daysFromNow(200), "cancellationPeriodOfNoticeMonths" to (connections[p.id]?.noticeMonths ?: 1),
    "addons" to addonsJson(p), "billedUntil" to Json.daysFromNow(20),
    "hardwareImei" to p.imei, "hardwareDeviceType" to if (p.type == "HARDWARE") "PHONE" else null,
    "insuranceDetails" to if (p.type == "HARDWARE") insurance(p) else null,
    "customerDetails" to mapOf("customerSsn" to ssn), "isOwner" to true,
)

/** A data bucket as the balances API gives it: amounts in megabytes, usable in Sweden and the EU. */
private fun bucketJson(b: OperatorStore.Bucket, prepaid: Boolean) = mapOf(
    "balanceType" to "BASE", "offerId" to b.offerId, "originalCapacity" to b.capacity / MB, "consumed" to b.consumed / MB,
    "capacity" to (b.capacity - b.consumed) / MB, "isUnlimited" to false, "unlimitedMode" to "NOT_APPLICABLE",
    "expirationDate" to Json.daysFromNow(20), "renewalDate" to Json.daysFromNow(20), "isPrepaid" to prepaid,
    "savedData" to 0.0, "isActive" to true, "name" to b.name, "balanceUnit" to "MB", "showToCustomer" to true,
    "startDate" to Json.daysFromNow(-10), "isRecurring" to !prepaid,
    "locationValidity" to mapOf("consumableInEu" to true, "packageName" to "SWEDEN_EU_EEA", "countries" to listOf("SE"), "mccs" to listOf(240)),
)
private const val MB = 1024.0 * 1024

private fun usageAmount(value: Long, region: String) = mapOf("value" to value, "unit" to "BYTES", "usageRegion" to region)

fun Router.engagementRoutes(store: OperatorStore) = with(store) {
    route("GET /customer-engagements/items") {
        val mine = products.values.filter { it.status != "CANCELLED" && it.bundle == null }
        fun of(type: String) = mine.filter { it.type == type }.map { engagementJson(it) }
        ok(mapOf("postpaidMobile" to of("POSTPAID_MOBILE"), "postpaidMobileBroadband" to of("POSTPAID_MOBILE_BROADBAND"),
            "broadband" to of("BROADBAND"), "hardware" to of("HARDWARE"), "tv" to of("TV"), "fixedTelephony" to of("TELEPHONY"),
            "bundle" to of("BUNDLED_OFFER"), "prepaid" to of("PREPAID")))
    }
    route("GET /customer-engagements/items/{productId}") { call -> ok(detailsJson(product(call.p("productId")))) }

    route("GET /corebalances") { call ->
        ok(call.qs("msisdns").map { normalise(it) }.map { msisdn ->
            val prepaid = productByMsisdn(msisdn)?.type == "PREPAID"
            mapOf("msisdn" to msisdn, "baseBuckets" to dataBuckets[msisdn].orEmpty().map { bucketJson(it, prepaid) },
                "extraBuckets" to emptyList<Any>(), "boostBuckets" to emptyList<Any>(), "callBuckets" to emptyList<Any>(),
                "messagingBuckets" to emptyList<Any>(),
                "monetaryBucket" to prepaidSaldo[msisdn]?.let { mapOf("amount" to it, "unit" to "SEK") })
        })
    }
    route("GET /roaming/countries/current") { call ->
        ok(mapOf("name" to "Sverige", "mcc" to 240, "countryCode" to "SE", "callingCode" to "+46", "countryId" to "SE",
            "msisdn" to call.q("msisdn"), "euMember" to true))
    }
    route("GET /customer-usages/callhistory/msisdns") { call ->
        val wanted = call.qs("msisdn").map { normalise(it) }.toSet()
        val type = call.q("usageType")
        val region = call.q("callHistoryRegion")
        val items = calls.filter { (wanted.isEmpty() || it.msisdn in wanted) && (type == null || type == "ALL" || it.type == type) &&
            (region == null || region == "ALL" || it.region == region) && (call.q("onlyPaidTraffic") != "true" || it.cost > 0) }
        val size = call.q("pageSize")?.toInt() ?: 20
        val page = call.q("pageNumber")?.toInt() ?: 1
        val pageItems = items.drop((page - 1) * size).take(size)
        ok(mapOf("msisdn" to wanted.firstOrNull(), "startDate" to call.q("startDate"), "endDate" to call.q("endDate"),
            "totalItems" to items.size, "totalPages" to (items.size + size - 1) / size,
            "callTransaction" to mapOf("items" to pageItems.map {
                mapOf("targetMsisdn" to it.target, "type" to it.type, "durationInSec" to it.seconds, "cost" to it.cost,
                    "region" to it.region, "date" to Json.daysFromNow(-it.daysAgo))
            })))
    }
    route("GET /customer-usages/usagehistory/msisdns") { call ->
        val msisdns = call.qs("msisdns").map { normalise(it) }
        ok(mapOf("items" to msisdns.map { msisdn ->
            val used = dataBuckets[msisdn].orEmpty().sumOf { it.consumed }.toLong()
            mapOf("msisdn" to listOf(msisdn), "startDate" to call.q("startDate"), "endDate" to call.q("endDate"),
                "totalDataVolumeSweden" to usageAmount(used, "SWEDEN"), "totalDataVolumeEu" to usageAmount(0, "EU"),
                "totalDataVolumeOther" to usageAmount(0, "OTHER"),
                "usageEntries" to listOf(mapOf("msisdn" to msisdn, "dataVolumeSweden" to usageAmount(used, "SWEDEN"))))
        }))
    }

    val ps = "/customer-product-settings/products"
    route("GET $ps") { call ->
        val types = call.qs("types").toSet()
        ok(mapOf("items" to products.values.filter { types.isEmpty() || it.type in types }.map {
            mapOf("id" to it.id, "name" to it.name, "type" to it.type, "msisdn" to it.msisdn, "alias" to it.alias, "isOwner" to true)
        }))
    }
    route("PUT $ps/{id}/alias") { call -> product(call.p("id")).alias = call.body.required("alias"); noContent() }
    route("DELETE $ps/{id}/alias") { call -> product(call.p("id")).alias = null; noContent() }
    route("GET $ps/{id}/addons") { call ->
        ok(mapOf("items" to product(call.p("id")).addons.map { mapOf("type" to it.key, "enabled" to it.value) }))
    }
    route("PUT $ps/{id}/addons/{addonType}") { call ->
        val p = product(call.p("id"))
        val type = call.p("addonType")
        if (type !in p.addons) problem(400, "problem/invalid-addon-type", "Unknown add-on $type")
        p.addons[type] = call.body["enabled"] as? Boolean ?: problem(400, "problem/validation-failed", "enabled is required")
        noContent()
    }
    route("DELETE $ps/{id}/insurance/{insuranceId}") { call ->
        val p = product(call.p("id"))
        if (!p.insured || call.p("insuranceId") != "INS-${p.id}") problem(404, "problem/insurance-not-found", "No such insurance")
        p.insured = false
        noContent()
    }
    route("POST $ps/{id}/device/{imei}/barr") { call ->
        product(call.p("id"))
        val imei = call.p("imei")
        if (imei in barredDevices) problem(409, "problem/barring-order-already-exist", "The device is already barred")
        barredDevices[imei] = call.body.required("policeRef")
        noContent()
    }
    fun wifi(call: Call): MutableMap<String, OperatorStore.Wifi> {
        product(call.p("id"))
        return routers[call.p("macAddress")] ?: problem(404, "problem/not-found", "No such router")
    }
    fun frequencies(call: Call, w: Map<String, OperatorStore.Wifi>) = call.body.str("frequency")?.let { listOf(it) } ?: w.keys.toList()
    route("GET $ps/{id}/routers") { call ->
        val p = product(call.p("id"))
        ok(mapOf("id" to 1, "name" to p.name, "routers" to routers.keys.filter { it == p.macAddress }.map {
            mapOf("equipmentState" to "CONNECTED", "ip" to "10.0.0.1", "macAddress" to it, "name" to "Router")
        }))
    }
    route("GET $ps/{id}/routers/{macAddress}") { call ->
        val w = wifi(call)
        ok(mapOf("bandSteeringEnabled" to false, "ip" to "10.0.0.1", "macAddress" to call.p("macAddress"), "sysName" to "Router",
            "capabilities" to mapOf("bandSteering" to false, "factoryReset" to true, "reboot" to true, "wifiManagement" to true),
            "routerInformation" to w.map { mapOf("frequency" to it.key, "ssid" to it.value.ssid, "wifiEnabled" to it.value.enabled) }))
    }
    route("POST $ps/{id}/routers/{macAddress}/reboot") { call ->
        wifi(call); routerReboots.merge(call.p("macAddress"), 1, Int::plus); ok(mapOf("ip" to "10.0.0.1"))
    }
    route("POST $ps/{id}/routers/{macAddress}/factory-reset") { call ->
        val w = wifi(call)
        w.forEach { (f, v) -> v.ssid = if (f == "GHz5") "Home-5" else "Home-24"; v.password = "Wifi-pass"; v.enabled = true }
        ok(mapOf("ip" to "10.0.0.1"))
    }
    route("PUT $ps/{id}/routers/{macAddress}/password") { call ->
        val w = wifi(call)
        val pw = call.body.required("password")
        if (pw.length < 8) problem(400, "problem/validation-failed", "Password too short")
        frequencies(call, w).forEach { w[it]?.password = pw }
        noContent()
    }
    route("PUT $ps/{id}/routers/{macAddress}/ssid") { call ->
        val w = wifi(call); val ssid = call.body.required("ssid"); frequencies(call, w).forEach { w[it]?.ssid = ssid }; noContent()
    }
    route("PUT $ps/{id}/routers/{macAddress}/disable") { call -> val w = wifi(call); frequencies(call, w).forEach { w[it]?.enabled = false }; noContent() }
    route("PUT $ps/{id}/routers/{macAddress}/enable") { call -> val w = wifi(call); frequencies(call, w).forEach { w[it]?.enabled = true }; noContent() }
}
