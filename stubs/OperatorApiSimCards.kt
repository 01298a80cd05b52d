// Stands in for: the operator's SIM card API (CustomerSimCardsApi on ".../customer/simcards/...",
// and the older SIM card API's cancel),
// its product linker (ProductLinkerApi, ".../product-linker/": SMS challenge, link, unlink of a
// prepaid number) and its BankID signing service (BankIdServiceApi, ".../bankid-rp6/": sign,
// collect, cancel; the order completes on its second collect, as if the user signed in the
// BankID app), over OperatorStore.
package stubs

import java.util.UUID

private fun simJson(s: OperatorStore.Sim, withDevice: Boolean) = mapOf(
    "id" to s.iccid.takeLast(6).toLong(), "parentAssetId" to s.assetId, "parentMsisdn" to s.msisdn,
    "pin1" to "1234", "pin2" to "5678", "puk1" to s.iccid.takeLast(8), "puk2" to s.iccid.takeLast(8).reversed(),
    "imsi" to s.imsi, "iccid" to s.iccid, "msisdn" to s.msisdn, "eSim" to s.eSim, "type" to "MAIN", "status" to s.status,
    "deviceInfo" to if (withDevice && s.status == "ACTIVE") mapOf("brand" to "Example", "model" to "Phone X", "imei" to "356938035643809") else null,
)

private fun OperatorStore.sim(iccid: String) = sims[iccid] ?: problem(404, "problem/sim-not-found", "No SIM card $iccid")

private fun OperatorStore.signed(orderRef: String?) {
    if (orderRef == null) return
    val order = bankIdOrders[orderRef]
    if (order == null || order.cancelled || order.collects < 2) problem(400, "problem/validation-failed", "The BankID order is not signed")
}

fun Router.simCardRoutes(store: OperatorStore) = with(store) {
    val sc = "/customer/simcards/simcards"
    route("GET $sc") { call ->
        val device = call.q("deviceInfo") == "true"
        val onlyOrdered = call.q("onlyOrdered") == "true"
        val live = sims.values.filter { !it.barred && (!onlyOrdered || it.status != "ACTIVE") }
        ok(mapOf("items" to live.groupBy { it.assetId }.map { (asset, list) ->
            mapOf("msisdn" to list.first().msisdn, "assetId" to asset, "simcards" to list.map { simJson(it, device) })
        }))
    }
    route("GET $sc/{iccid}/replacement") { call ->
        val replacement = sim(call.p("iccid")).replacedBy?.let { sims[it] } ?: problem(404, "problem/replacement-not-found", "No replacement ordered")
        ok(simJson(replacement, false))
    }
    route("GET $sc/{identifier}/prepaid-expiry") { call ->
        val id = call.p("identifier")
        val s = sims[id] ?: sims.values.firstOrNull { it.msisdn == normalise(id) } ?: problem(404, "problem/sim-not-found", "No SIM card $id")
        if (products[s.assetId]?.type != "PREPAID") problem(404, "problem/sim-not-found", "Not a prepaid SIM card")
        ok(mapOf("expiryDate" to Json.daysFromNow(180)))
    }
    route("POST $sc/{iccid}/replace") { call ->
        val old = sim(call.p("iccid"))
        if (old.replacedBy?.let { sims[it]?.status } in setOf("DELIVERY", "ACTIVATION_REQUIRED")) problem(409, "problem/duplicate-order", "A replacement is already ordered")
        val type = call.body.str("type") ?: problem(400, "problem/validation-failed", "type is required")
        val eSim = type.startsWith("VOICE_ESIM")
        // a card sent elsewhere than to the registered address needs the customer's BankID signature
        val address = call.body["deliveryAddress"]
        if (address != null) signed(call.q("bankIdOrderRef") ?: problem(400, "problem/validation-failed", "bankIdOrderRef is required"))
        val new = OperatorStore.Sim(newIccid(), old.msisdn, old.assetId, eSim, if (eSim) "ACTIVATION_REQUIRED" else "DELIVERY")
        new.deliveryAddress = address
        sims[new.iccid] = new
        old.replacedBy = new.iccid
        if (call.body["barSimcard"] == true) old.barred = true
        noContent()
    }
    // The older SIM card API: cancel a SIM card; it is no longer listed.
    route("DELETE /customer/simcards/Simcard/{iccid}") { call ->
        val sim = sim(call.p("iccid"))
        if (sims.values.count { it.assetId == sim.assetId && !it.barred } < 2) problem(409, "problem/last-sim-card", "The subscription's only SIM card")
        sim.barred = true
        noContent()
    }
    route("POST $sc/{iccid}/activationcode") { call ->
        val s = sim(call.p("iccid"))
        if (!s.eSim) problem(400, "problem/validation-failed", "Only an eSIM has an activation code")
        signed(call.q("bankIdOrderRef"))
        val code = "LPA:1\$smdp.example\$${s.iccid.takeLast(8)}"
        // the profile is downloaded with this code: the new eSIM takes over from the card it replaces
        s.status = "ACTIVE"
        sims.values.filter { it.replacedBy == s.iccid }.forEach { it.barred = true }
        ok(mapOf("id" to 0, "activationCode" to code, "iccid" to s.iccid, "confirmationCode" to s.iccid.takeLast(4),
            "activationLink" to "https://esimsetup.example/?carddata=$code",
            "qrCode" to if (call.q("includeQRCode") == "true") java.util.Base64.getEncoder().encodeToString(code.toByteArray()) else null))
    }
}

fun Router.linkerRoutes(store: OperatorStore) = with(store) {
    val pl = "/product-linker"
    fun checkedMsisdn(raw: String): String {
        val msisdn = normalise(raw)
        if (!msisdn.startsWith("467") || msisdn.length != 11) problem(400, "problem/invalid-msisdn", "Invalid number $raw")
        return msisdn
    }
    route("POST $pl/msisdns/{msisdn}/sms-challenge") { call ->
        val msisdn = checkedMsisdn(call.p("msisdn"))
        val owned = productByMsisdn(msisdn)
        when {
            owned?.type == "PREPAID" -> problem(409, "problem/user-already-owns-prepaid", "The number is already linked")
            owned != null -> problem(400, "problem/msisdn-not-landetor-prepaid", "Not a prepaid number")
            msisdn in unregisteredPrepaid -> problem(400, "problem/unregistered-landetor-prepaid", "The prepaid number is not registered")
            msisdn !in unlinkedPrepaid -> problem(400, "problem/msisdn-not-landetor-prepaid", "Not a prepaid number of the operator")
        }
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        smsChallenges[msisdn] = code
        println("[stub] SMS to $msisdn: code $code")
        ok(mapOf("validCodes" to listOf(code)))
    }
    route("POST $pl/links") { call ->
        val msisdn = checkedMsisdn(call.body.required("msisdn"))
        val code = call.body.required("smsChallengeCode")
        if (productByMsisdn(msisdn) != null) problem(409, "problem/user-already-owns-prepaid", "The number is already linked")
        if (smsChallenges[msisdn] != code) problem(400, "problem/invalid-sms-challenge", "Wrong SMS code")
        smsChallenges.remove(msisdn)
        unlinkedPrepaid.remove(msisdn)
        val product = OperatorStore.Product(nextId("PRE"), "PREPAID", "Kontantkort", accounts.keys.first(), msisdn, 0.0)
        products[product.id] = product
        accounts.getValue(product.accountId).products += product.id
        val sim = OperatorStore.Sim(newIccid(), msisdn, product.id, false, "ACTIVE")
        sims[sim.iccid] = sim
        ok(mapOf("id" to product.id, "userId" to ssn, "msisdn" to msisdn, "linkedCustomerNumber" to customerId))
    }
    route("DELETE $pl/customers/msisdns/{msisdn}") { call ->
        val msisdn = checkedMsisdn(call.p("msisdn"))
        val product = productByMsisdn(msisdn)?.takeIf { it.type == "PREPAID" } ?: problem(404, "problem/invalid-msisdn", "The number is not linked")
        products.remove(product.id)
        accounts.values.forEach { it.products.remove(product.id) }
        sims.values.removeIf { it.assetId == product.id }
        unlinkedPrepaid += msisdn
        noContent()
    }

    val b = "/bankid-rp6"
    route("POST $b/auto-start/sign") { call ->
        call.body.required("endUserIp")
        call.body.required("returnUrl")
        if (bankIdOrders.values.any { !it.cancelled && it.collects < 2 }) problem(409, "problem/already-in-progress", "A BankID order is under way")
        val order = OperatorStore.BankIdOrder(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        bankIdOrders[order.orderRef] = order
        ok(mapOf("orderRef" to order.orderRef, "autoStartToken" to order.autoStartToken, "qrStartToken" to UUID.randomUUID().toString()))
    }
    route("POST $b/collect") { call ->
        val order = bankIdOrders[call.body.required("orderRef")] ?: problem(404, "problem/not-found", "No such BankID order")
        if (!order.cancelled) order.collects++
        ok(when {
            // The completion data always carries the fixed name Test Person with the store's own
            // ssn, whatever the request; BankID itself returns the name and personal number of
            // whoever actually signed.
            order.cancelled -> mapOf("orderRef" to order.orderRef, "status" to "FAILED", "hintCode" to "USER_CANCEL")
            order.collects < 2 -> mapOf("orderRef" to order.orderRef, "status" to "PENDING", "hintCode" to "OUTSTANDING_TRANSACTION")
            else -> mapOf("orderRef" to order.orderRef, "status" to "COMPLETE", "completionData" to mapOf(
                "orderRef" to order.orderRef, "personalNumber" to ssn, "givenName" to "Test", "surname" to "Person"))
        })
    }
    route("POST $b/cancel") { call ->
        (bankIdOrders[call.body.required("orderRef")] ?: problem(404, "problem/not-found", "No such BankID order")).cancelled = true
        noContent()
    }

    // the older proxy form of the same BankID service: clientToken is the order reference
    val proxy = "/api/proxy/bankid-service"
    route("POST $proxy/sign") { call ->
        call.body.required("endUserIp")
        val order = OperatorStore.BankIdOrder(UUID.randomUUID().toString(), UUID.randomUUID().toString())
        bankIdOrders[order.orderRef] = order
        ok(mapOf("autoStartToken" to order.autoStartToken, "clientToken" to order.orderRef))
    }
    route("POST $proxy/collect") { call ->
        val order = bankIdOrders[call.body.required("clientToken")] ?: problem(404, "problem/not-found", "No such BankID order")
        if (!order.cancelled) order.collects++
        ok(when {
            order.cancelled -> mapOf("status" to "failed", "hintCode" to "userCancel")
            order.collects < 2 -> mapOf("status" to "pending", "message" to mapOf("text" to "Open the BankID app"))
            else -> mapOf("status" to "complete", "completionData" to mapOf("orderRef" to order.orderRef, "personalNumber" to ssn,
                "givenName" to "Test", "surname" to "Person"))
        })
    }
    route("POST $proxy/cancel") { call ->
        (bankIdOrders[call.body.required("clientToken")] ?: problem(404, "problem/not-found", "No such BankID order")).cancelled = true
        Reply(200, "")
    }
}
