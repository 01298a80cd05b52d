// Stands in for: the Nets Easy hosted checkout page that the card payment SDK's activity
// (eu.nets.mia.webview.MiAActivity, also a stand-in) loads, and the "payment" app links that point
// the app at it (netsCheckoutUrl, netsReturnUrl, netsCancelUrl in the remote configuration). The
// page is an HTML form for card number, expiry and CVC: a card that passes the checks pays what the
// checkout was opened for (an invoice, a refill or a card registration) and the page goes on to the
// return address; "Cancel" goes to the cancel address. Nothing is paid until the form is sent.
package stubs

import java.util.Calendar

private const val CHECKOUT = "nets/checkout/"

/** The payment links of the app's remote configuration, on the address the app reached us at. */
fun checkoutLinks(call: Call): Map<String, String> {
    val base = "http://${call.header("host") ?: "127.0.0.1"}/"
    return mapOf("netsCheckoutUrl" to base + CHECKOUT, "netsReturnUrl" to base + "nets/return", "netsCancelUrl" to base + "nets/cancel")
}

/** Opens a checkout page for [amount] under a new payment request token; [onPaid] runs when the form pays. */
fun OperatorStore.openCheckout(amount: Double, text: String, onPaid: (OperatorStore.Card) -> Unit): String =
    "PRT-${nextId("CO")}".also { checkouts[it] = OperatorStore.Checkout(it, amount, text, onPaid) }

private fun html(title: String, body: String, status: Int = 200) = Reply(status,
    "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head>" +
        "<body><h1>$title</h1>$body</body></html>", "text/html; charset=utf-8")

private fun page(c: OperatorStore.Checkout, error: String? = null) = html("Card payment",
    "<p>${c.text}: ${"%.2f".format(java.util.Locale.US, c.amount)} SEK</p>" +
        (error?.let { "<p id=\"error\">$it</p>" } ?: "") +
        "<form method=\"post\" action=\"/$CHECKOUT${c.token}\">" +
        "<label>Card number <input name=\"cardNumber\" inputmode=\"numeric\" autocomplete=\"cc-number\"></label>" +
        "<label>Expiry (MM/YY) <input name=\"expiry\" autocomplete=\"cc-exp\"></label>" +
        "<label>CVC <input name=\"cvc\" inputmode=\"numeric\" autocomplete=\"cc-csc\"></label>" +
        "<button type=\"submit\" name=\"action\" value=\"pay\">Pay</button>" +
        "<button type=\"submit\" name=\"action\" value=\"cancel\">Cancel</button></form>")

private fun luhn(digits: String) = digits.reversed().mapIndexed { i, ch ->
    val d = ch - '0'
    if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
}.sum() % 10 == 0

/** The card the form describes, or the reason it is refused. */
private fun OperatorStore.card(form: Map<String, String>): Pair<OperatorStore.Card?, String?> {
    val number = form["cardNumber"].orEmpty().filter { it != ' ' }
    if (number.length !in 13..19 || !number.all(Char::isDigit) || !luhn(number)) return null to "The card number is not valid"
    val expiry = Regex("^(\\d{2})/(\\d{2})$").find(form["expiry"].orEmpty().trim())
        ?: return null to "Enter the expiry date as MM/YY"
    val month = expiry.groupValues[1].toInt()
    val year = 2000 + expiry.groupValues[2].toInt()
    val now = Calendar.getInstance()
    if (month !in 1..12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) return null to "The card has expired"
    if (!Regex("^\\d{3,4}$").matches(form["cvc"].orEmpty())) return null to "The CVC is not valid"
    val network = when (number[0]) { '4' -> "VISA"; '5', '2' -> "MASTERCARD"; '3' -> "AMEX"; else -> "OTHER" }
    return OperatorStore.Card(nextId("PM"), "**** **** **** " + number.takeLast(4), network, year, month, Json.daysFromNow(0)) to null
}

fun Router.checkoutRoutes(store: OperatorStore) = with(store) {
    fun open(call: Call) = checkouts[call.p("token")] ?: problem(404, "problem/not-found", "No such checkout")
    route("GET /$CHECKOUT{token}") { call ->
        val c = open(call)
        if (c.outcome != "OPEN") html("Card payment", "<p>This payment is closed.</p>", 409) else page(c)
    }
    route("POST /$CHECKOUT{token}") { call ->
        val c = open(call)
        if (c.outcome != "OPEN") return@route html("Card payment", "<p>This payment is closed.</p>", 409)
        val links = checkoutLinks(call)
        if (call.form["action"] == "cancel") {
            c.outcome = "CANCELLED"
            return@route Reply(303, headers = mapOf("Location" to "${links["netsCancelUrl"]}?paymentId=${c.token}"), contentType = "text/html")
        }
        val (card, error) = card(call.form)
        if (card == null) return@route page(c, error)
        c.outcome = "PAID"
        c.card = card
        c.onPaid(card)
        Reply(303, headers = mapOf("Location" to "${links["netsReturnUrl"]}?paymentId=${c.token}"), contentType = "text/html")
    }
    // Where the page goes when it is done; the SDK's activity stops there before loading them.
    route("GET /nets/return") { html("Payment done", "<p>You can return to the app.</p>") }
    route("GET /nets/cancel") { html("Payment cancelled", "<p>You can return to the app.</p>") }
}
