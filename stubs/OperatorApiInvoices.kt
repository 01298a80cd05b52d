// Stands in for: the operator's invoice and payment APIs: CustomerInvoicesApi
// (".../customer-invoices/": invoices, PDFs, delivery methods, recurring payments, card and Swish
// payments with their polling, spending limits) and CustomerPaymentsApi (".../customer-payments/":
// stored cards, card registration, purchase history), over OperatorStore. A new-card payment or a
// card registration is done on the checkout page (OperatorApiCheckout.kt) and taken when that page
// is paid; a stored-card or Swish payment is taken when it is first polled. A taken payment lowers
// the invoice's due amount, and the invoice turns PAID when nothing is due.
package stubs

private fun money(amount: Double) = mapOf("amount" to amount, "currency" to "SEK")

private fun OperatorStore.invoiceJson(i: OperatorStore.Invoice): Map<String, Any?> {
    val account = accounts[i.accountId]
    val open = i.status != "PAID"
    val autoCard = account?.recurringPaymentMethodId?.let { cards[it] }
    return mapOf(
        "accountId" to i.accountId, "invoiceNumber" to i.number, "ocrNumber" to i.ocr, "brand" to (account?.brand ?: "LANDETOR"),
        "invoicePaymentMethod" to if (autoCard != null) "AUTO_PAYMENT" else "NONE",
        "deliveryMethod" to (account?.deliveryMethod ?: "PAPER_INVOICE"), "invoiceMedia" to (account?.deliveryMethod ?: "PAPER_INVOICE"),
        "treatInvoiceAsUnpaid" to open, "status" to if (open && i.dueInDays < 0) "OVERDUE" else i.status, "type" to "DEBIT",
        "bankgiro" to "123-4567", "plusgiro" to "12 34 56-7", "amount" to money(i.amount), "dueAmount" to money(i.dueAmount),
        "issueDate" to Json.daysFromNow(-i.issuedDaysAgo), "dueDate" to Json.daysFromNow(i.dueInDays), "paidDate" to i.paidDate,
        "treatmentProcessName" to "NONE", "treatmentStep" to "NOT_STARTED", "productsInInvoice" to i.products,
        "callToAction" to mapOf("isPayable" to open, "showDownloadPdfButton" to true,
            "showChangeToEInvoiceButton" to (account?.deliveryMethod != "EINVOICE"),
            "showChangeToPdfInvoiceButton" to (account?.deliveryMethod != "EMAIL_INVOICE"),
            "showChangeToDirectDebitButton" to (autoCard == null), "showPostponePaymentButton" to false),
        "autoPaymentInfo" to autoCard?.let {
            mapOf("autoPaymentType" to "CARD", "network" to it.network, "cardNumber" to it.masked, "autoPaymentDate" to Json.daysFromNow(i.dueInDays))
        },
    )
}

private fun OperatorStore.cardJson(c: OperatorStore.Card) = mapOf(
    "linkedBillingAccounts" to accounts.values.filter { it.recurringPaymentMethodId == c.id }.map { it.accountId },
    "paymentMethodId" to c.id, "status" to "ACTIVE", "createdDate" to c.created, "type" to "CARD",
    "maskedCardNumber" to c.masked, "network" to c.network, "expireYear" to c.expireYear, "expireMonth" to c.expireMonth,
)

private fun OperatorStore.payable(number: String, amount: Double?): OperatorStore.Invoice {
    val invoice = invoices[number] ?: problem(404, "problem/invoice-not-found", "No invoice $number")
    if (invoice.status == "PAID") problem(409, "problem/invoice-already-paid", "The invoice is paid")
    if (payments.values.any { it.invoice == number && it.status == "IN_PROGRESS" })
        problem(409, "problem/invoice-has-ongoing-payment", "A payment is under way")
    if (amount == null || amount <= 0 || amount > invoice.dueAmount) problem(400, "problem/invoice-amount", "Wrong amount")
    return invoice
}

private fun OperatorStore.startPayment(call: Call, method: String, byCheckout: Boolean = false): OperatorStore.Payment {
    val amount = (call.body.obj("amount")?.get("amount") as? Number)?.toDouble()
    val invoice = payable(call.p("invoiceNumber"), amount)
    return OperatorStore.Payment(nextId("TX"), invoice.number, method, amount!!, byCheckout).also { payments[it.id] = it }
}

private fun OperatorStore.charge(payment: OperatorStore.Payment) {
    if (payment.status != "IN_PROGRESS") return
    val invoice = invoices.getValue(payment.invoice)
    payment.status = "CHARGED"
    invoice.dueAmount -= payment.amount
    if (invoice.dueAmount <= 0.0) { invoice.dueAmount = 0.0; invoice.status = "PAID"; invoice.paidDate = Json.daysFromNow(0) }
}

fun Router.invoiceRoutes(store: OperatorStore) = with(store) {
    val ci = "/customer-invoices"
    route("GET $ci/invoices") { call ->
        val filter = call.q("filterType") ?: "ALL"
        ok(mapOf("items" to invoices.values.filter {
            when (filter) { "OPEN" -> it.status != "PAID"; "CLOSED" -> it.status == "PAID"; else -> true }
        }.map { invoiceJson(it) }))
    }
    route("GET $ci/invoices/single/{invoiceNumber}") { call ->
        ok(invoiceJson(invoices[call.p("invoiceNumber")] ?: problem(404, "problem/invoice-not-found", "No such invoice")))
    }
    route("GET $ci/invoices/invoice-pdf/{invoiceNumber}") { call ->
        val i = invoices[call.p("invoiceNumber")]?.takeIf { it.accountId == call.q("accountId") }
            ?: problem(404, "problem/invoice-pdf-not-found", "No PDF for this invoice")
        Reply(200, "%PDF-1.4\n% Invoice ${i.number} for account ${i.accountId}: ${i.amount} SEK\n%%EOF\n", "application/pdf")
    }
    route("PUT $ci/collective-invoices/activate/all") { call ->
        val main = account(call.required("mainAccountId"))
        // the chosen account collects the invoices: it alone is part of the collective invoice
        accounts.values.forEach { it.partOfCollectiveInvoice = it === main }
        ok(mapOf("mainAccountId" to main.accountId))
    }
    route("GET $ci/delivery-methods/banks") { ok(mapOf("items" to banks.map { mapOf("bankId" to it.key, "bankName" to it.value) })) }
    fun deliveryAccount(call: Call, to: String): OperatorStore.Account {
        val a = accounts[call.p("accountId")] ?: problem(404, "problem/delivery-method-not-found", "No such account")
        // a collective invoice's main account takes the method that the app sets after activating, even the one it had
        if (a.deliveryMethod == to && to != "EMAIL_INVOICE" && !a.partOfCollectiveInvoice) problem(409, "problem/delivery-method-change-not-allowed", "Already $to")
        return a
    }
    route("PUT $ci/delivery-methods/e-invoice/{accountId}/bank/{bankId}") { call ->
        val a = deliveryAccount(call, "EINVOICE")
        a.eInvoiceBank = banks[call.p("bankId")] ?: problem(404, "problem/delivery-method-not-found", "Unknown bank")
        a.deliveryMethod = "EINVOICE"; noContent()
    }
    route("PUT $ci/delivery-methods/paper/{accountId}") { call -> deliveryAccount(call, "PAPER_INVOICE").deliveryMethod = "PAPER_INVOICE"; noContent() }
    route("PUT $ci/delivery-methods/email/{accountId}") { call ->
        val a = deliveryAccount(call, "EMAIL_INVOICE")
        val email = call.body.required("email")
        if (!email.contains('@')) problem(400, "problem/validation-failed", "Invalid e-mail address")
        a.emailInvoiceEmail = email; a.deliveryMethod = "EMAIL_INVOICE"; noContent()
    }
    route("PUT $ci/recurring-payments/{accountId}/payment-method/{paymentMethodId}") { call ->
        val a = account(call.p("accountId"))
        val card = cards[call.p("paymentMethodId")] ?: problem(404, "problem/payment-method-not-found", "No such card")
        if (a.recurringPaymentMethodId != null) problem(409, "problem/multiple-recurring-payment", "Auto payment is already on")
        a.recurringPaymentMethodId = card.id; noContent()
    }
    route("DELETE $ci/recurring-payments/{accountId}") { call -> account(call.p("accountId")).recurringPaymentMethodId = null; noContent() }
    route("GET $ci/engagements") { call ->
        val wanted = call.q("accountId")
        // each account can collect the others' invoices; with two or more the customer must choose one
        val choices = accounts.values.map { a ->
            mapOf("accountId" to a.accountId, "street" to a.contact.street, "postalCode" to a.contact.zip, "city" to a.contact.city,
                "subAccountsToBeCollected" to accounts.keys.filter { it != a.accountId }.map { mapOf("accountId" to it) })
        }
        ok(mapOf(
            "collectiveInvoice" to mapOf("canActivateCollectiveInvoice" to accounts.values.none { it.partOfCollectiveInvoice },
                "customerMustChoose" to (choices.size >= 2), "choices" to choices),
            "items" to accounts.values.filter { wanted == null || it.accountId == wanted }.flatMap { a ->
                a.products.mapNotNull { products[it] }.map { p ->
                    val fixed = p.type == "BROADBAND" || p.type == "TV"
                    mapOf("accountId" to a.accountId, "productId" to p.id, "productName" to p.name, "productInfo" to p.msisdn,
                        "partOfCollectiveInvoice" to a.partOfCollectiveInvoice, "isFixedProduct" to fixed,
                        "fixedAddress" to if (fixed) mapOf("street" to a.contact.street, "postalCode" to a.contact.zip, "city" to a.contact.city) else null,
                        "recurringPayment" to mapOf("directDebitEnabled" to false, "recurringPaymentEnabled" to (a.recurringPaymentMethodId != null),
                            "paymentMethodStatus" to if (a.recurringPaymentMethodId != null) "ACTIVE" else "NONE"),
                        "deliveryMethod" to mapOf("currentDeliveryMethod" to a.deliveryMethod, "eInvoiceBank" to a.eInvoiceBank,
                            "emailInvoiceEmail" to a.emailInvoiceEmail, "canChangeToDirectDebit" to true,
                            "canChangeToEInvoice" to (a.deliveryMethod != "EINVOICE"), "canChangeToPaper" to (a.deliveryMethod != "PAPER_INVOICE")),
                        "spendingLimit" to p.msisdn?.takeIf { p.type == "POSTPAID_MOBILE" }?.let { msisdn ->
                            mapOf("canChangeSpendingLimit" to true, "msisdn" to msisdn, "enabled" to (spendingLimits[msisdn] != null),
                                "subscriptionFee" to money(p.price), "amount" to spendingLimits[msisdn]?.let { money(it) })
                        })
                }
            }))
    }
    route("GET $ci/payments/payment-method-options") { ok(mapOf("items" to listOf("CARD", "SWISH"))) }
    route("POST $ci/payments/card/checkout/{invoiceNumber}") { call ->
        call.body.required("checkoutCompletedUrl")
        val payment = startPayment(call, "CARD", byCheckout = true)
        val store = call.body["storePaymentMethod"] == true
        val token = openCheckout(payment.amount, "Invoice ${payment.invoice}") { card ->
            if (payment.status == "IN_PROGRESS") { charge(payment); if (store) cards[card.id] = card }
        }
        ok(mapOf("internalTransactionId" to payment.id, "paymentRequestToken" to token))
    }
    route("POST $ci/payments/card/stored/{invoiceNumber}") { call ->
        if (call.body.required("paymentMethodId") !in cards) problem(404, "problem/payment-method-not-found", "No such card")
        ok(mapOf("internalTransactionId" to startPayment(call, "CARD").id, "paymentRequestToken" to null))
    }
    route("POST $ci/payments/swish/web/{invoiceNumber}") { call -> ok(mapOf("internalTransactionId" to startPayment(call, "SWISH").id)) }
    route("POST $ci/payments/swish/mobile/{invoiceNumber}") { call ->
        val payment = startPayment(call, "SWISH")
        ok(mapOf("swishPaymentRequestToken" to "SWISH-${payment.id}", "internalTransactionId" to payment.id))
    }
    route("DELETE $ci/payments/cancel/{invoiceNumber}/transaction/{paymentId}") { call ->
        val payment = payments[call.p("paymentId")]?.takeIf { it.invoice == call.p("invoiceNumber") }
            ?: problem(404, "problem/transaction-projection-not-found", "No such payment")
        if (payment.status == "IN_PROGRESS") payment.status = "FAILED"
        noContent()
    }
    route("GET $ci/projections/poll/{invoiceNumber}/payment/{transactionId}") { call ->
        val invoice = invoices[call.p("invoiceNumber")] ?: problem(404, "problem/invoice-not-found", "No such invoice")
        val payment = payments[call.p("transactionId")]?.takeIf { it.invoice == invoice.number }
            ?: problem(404, "problem/transaction-projection-not-found", "No such payment")
        if (!payment.byCheckout) charge(payment)
        ok(mapOf("transactionId" to payment.id, "status" to payment.status, "errors" to emptyList<Any>()))
    }
    route("PUT $ci/spending-limit/set/{msisdn}") { call ->
        val msisdn = normalise(call.p("msisdn"))
        if (msisdn !in spendingLimits) problem(403, "problem/payment-method-forbidden", "No spending limit for $msisdn")
        val amount = (call.body.obj("amount")?.get("amount") as? Number)?.toDouble() ?: problem(400, "problem/validation-failed", "amount is required")
        if (amount > 5000) problem(400, "problem/spending-limit-too-high", "The limit is too high")
        spendingLimits[msisdn] = amount; noContent()
    }
    route("PUT $ci/spending-limit/inactivate/{msisdn}") { call ->
        val msisdn = normalise(call.p("msisdn"))
        if (msisdn !in spendingLimits) problem(403, "problem/payment-method-forbidden", "No spending limit for $msisdn")
        spendingLimits[msisdn] = null; noContent()
    }

    val cp = "/customer-payments"
    route("GET $cp/payment-methods") { ok(mapOf("items" to cards.values.map { cardJson(it) })) }
    route("POST $cp/payment-methods") { call ->
        call.body.required("checkoutCompletedUrl")
        val id = nextId("REG")
        val token = openCheckout(0.0, "Card registration") { card -> cards[card.id] = card }
        cardRegistrations[id] = checkouts.getValue(token)
        ok(mapOf("paymentId" to id, "paymentRequestToken" to token))
    }
    route("GET $cp/payment-methods/registration-status/{paymentId}") { call ->
        val id = call.p("paymentId")
        val checkout = cardRegistrations[id] ?: problem(404, "problem/payment-method-registration-not-found", "No such registration")
        val status = when (checkout.outcome) { "PAID" -> "COMPLETED"; "CANCELLED" -> "CANCELLED"; else -> "IN_PROGRESS" }
        ok(mapOf("paymentId" to id, "paymentMethodId" to checkout.card?.id.orEmpty(), "status" to status))
    }
    route("DELETE $cp/payment-methods/{paymentMethodId}") { call ->
        val id = call.p("paymentMethodId")
        if (id !in cards) problem(404, "problem/payment-method-not-found", "No such card")
        if (accounts.values.any { it.recurringPaymentMethodId == id })
            problem(409, "problem/payment-method-connected-to-recurring-payment", "The card pays invoices automatically")
        cards.remove(id); noContent()
    }
    route("GET $cp/purchase-history") { call ->
        val size = call.q("pageSize")?.toInt() ?: 15
        val from = call.q("pageToken")?.toInt() ?: 0
        val page = purchases.sortedByDescending { it.date }.drop(from).take(size)
        ok(mapOf("next" to (from + size).takeIf { it < purchases.size }?.toString(), "items" to page.map {
            mapOf("msisdn" to it.msisdn, "amount" to money(it.amount), "purchaseDate" to it.date, "paymentMethod" to it.method,
                "purchasedProduct" to it.product)
        }))
    }
}


private fun Call.required(name: String) = q(name)?.takeIf { it.isNotBlank() } ?: problem(400, "problem/validation-failed", "$name is required")
