/*
 * Turns each screen's route into a concrete navigation string through extension builders on Screen
 * subtypes. Each builder starts from the screen's route and chains appendPath for required
 * identifiers and appendArgument for named values, most of them optional. Objects too rich for a
 * plain value, such as addresses, products, call history items, refill plans and invoices, are
 * first serialized to JSON with Gson or Moshi and then percent-encoded with Uri.encode. The
 * builders share no state, and the only side effect is a log entry when invoice serialization
 * fails.
 */
package se.lanvifen.target.presentation.base

import android.net.Uri
import com.google.gson.Gson
import com.squareup.moshi.adapter
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.models.customer.engagements.HardwareType
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.data.remote.models.customer.usages.CustomerCallHistoryItems
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.products.subscriptions.Product
import se.lanvifen.target.data.remote.models.refill.RefillPlan
import se.lanvifen.target.presentation.extensions.appendArgument
import se.lanvifen.target.presentation.extensions.appendPath
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.more.contact.ContactEditMode
import se.lanvifen.target.presentation.more.login.LoginProfileEditMode
import se.lanvifen.target.presentation.simcard.order.common.SimType
import timber.log.Timber

/**
 * Screens that take no parameters return their route unchanged, and every parameterless build
 * below does the same.
 */
fun Screen.NotLoggedIn.build(): String {
    return route
}

/**
 * email defaults to null, so callers can open the screen with or without a prefilled address, and
 * the null is still handed to appendArgument.
 */
fun Screen.CreateAccount.build(email: String? = null): String {
    return route
        .appendArgument("email", email)
}

fun Screen.FirstLogin.build(): String {
    return route
}

fun Screen.WebView.build(
    url: String,
    nonceRequired: Boolean? = null,
    screenName: String? = null,
    updateScreenName: Boolean? = null
): String {
    return route
        .appendArgument("url", Uri.encode(url))
        .appendArgument("nonceRequired", nonceRequired)
        .appendArgument("screenName", screenName)
        .appendArgument("updateScreenName", updateScreenName)
}

fun Screen.Maintenance.build(): String {
    return route
}

fun Screen.Login.build(
    loginMethod: String? = null,
    targetDestination: String? = null,
    email: String? = null,
    recentPasswordReset: Boolean? = null
): String {
    // The quoted names are the keys the values travel under, so renaming one here changes the key
    // in the produced string.
    return route
        .appendArgument("loginMethod", loginMethod)
        .appendArgument("targetDestination", targetDestination)
        .appendArgument("email", email)
        .appendArgument("recentPasswordReset", recentPasswordReset)
}

fun Screen.ForceUpdate.build(): String {
    return route
}

fun Screen.InstallESim.build(
    msisdn: String? = null,
    activationCode: String? = null,
    otherDeviceEnabled: Boolean = false
): String {
    // otherDeviceEnabled is a non-null Boolean that defaults to false, so this argument always
    // carries true or false, unlike the two nullable strings before it.
    return route
        .appendArgument("msisdn", msisdn)
        .appendArgument("activationCode", activationCode)
        .appendArgument("otherDeviceEnabled", otherDeviceEnabled)
}

/**
 * The opt-in is needed because Moshi's reified adapter<T>() extension is marked with
 * ExperimentalStdlibApi.
 */
@OptIn(ExperimentalStdlibApi::class)
fun Screen.InvoiceDetails.build(
    invoice: Invoice? = null,
    invoiceNumber: String? = null
): String {
    // Only a non-null invoice is serialized; when invoice is null, invoiceJson stays null and no
    // Moshi work happens.
    val invoiceJson = invoice?.let {
        try {
            // This builder uses the shared T2Moshi instance, while the other JSON builders use
            // Gson; the JSON is encoded so its quotes, braces and commas survive inside the route.
            Uri.encode(T2Moshi.moshi.adapter<Invoice>().toJson(it))
        } catch (ex: Exception) {
            // If serialization throws, the error is logged and invoiceJson becomes null, so the
            // route is still built and invoiceNumber is still attached.
            Timber.e(ex, "Failed to parse object to json")
            null
        }
    }

    return route
        .appendArgument("invoice", invoiceJson)
        .appendArgument("invoiceNumber", invoiceNumber)
}

fun Screen.Duo.build(
    engagementId: String? = null,
    msisdn: String? = null
): String {
    // The msisdn parameter is stored under the key "fromMsisdn", not "msisdn".
    return route
        .appendArgument("engagementId", engagementId)
        .appendArgument("fromMsisdn", msisdn)
}

fun Screen.MultiFactorAuthentication.build(
    entry: IMultiFactorAuthenticatorViewModel.Entry
): String {
    return route
        .appendArgument("entry", entry)
}

fun Screen.Balances.build(
    engagementId: String? = null
): String {
    return route
        .appendArgument("engagementId", engagementId)
}

fun Screen.DeliveryAddress.build(
    address: Address? = null
): String {
    // Gson turns a null address into the text null, so the address argument is present even when
    // no address is given. Uri.encode then escapes the JSON punctuation: {"a":1} becomes
    // %7B%22a%22%3A1%7D.
    val json = Gson().toJson(address)
    val encodedJson = Uri.encode(json)
    return route.appendArgument("address", encodedJson)
}




fun Screen.ForgotPassword.build(): String {
    return route
}

fun Screen.DeveloperSettings.build(): String {
    return route
}

fun Screen.RemoteConfigSettings.build(): String {
    return route
}

fun Screen.Welcome.build(): String {
    return route
}

fun Screen.LoginAsCustomer.build(): String {
    return route
}

fun Screen.Numbers.build(): String {
    return route
}

fun Screen.DemoWebView.build(): String {
    return route
}

fun Screen.AddProduct.build(): String {
    return route
}

fun Screen.AboutApp.build(): String {
    return route
}

fun Screen.Logging.build(): String {
    return route
}

fun Screen.LinkProduct.build(
    msisdn: String
): String {
    // A required identifier goes into the path, not into a named argument, and each appendPath
    // call adds one segment in call order.
    return route
        .appendPath(msisdn)
}

fun Screen.ProductDetails.build(
    engagementId: String,
    aliasEnabled: Boolean
): String {
    // engagementId becomes a path segment and aliasEnabled a named argument; both are non-null, so
    // both are always present.
    return route
        .appendPath(engagementId)
        .appendArgument("aliasEnabled", aliasEnabled)
}

fun Screen.ProductList.build(): String {
    return route
}

fun Screen.TestBankId.build(): String {
    return route
}

fun Screen.SessionInfo.build(): String {
    return route
}

fun Screen.HardwareDetails.build(
    engagementId: String
): String {
    return route
        .appendPath(engagementId)
}

fun Screen.ProductSettings.build(
    subscriptionId: String
): String {
    return route
        .appendPath(subscriptionId)
}

fun Screen.ActivateESim.build(
    iccid: String
): String {
    return route
        .appendPath(iccid)
}

fun Screen.OrderSim.build(msisdn: String): String {
    return route
        .appendPath(msisdn)
}

fun Screen.CallHistoryDetail.build(
    transaction: CustomerCallHistoryItems
): String {
    val json = Gson().toJson(transaction)
    val encodedJson = Uri.encode(json)
    // Here the encoded JSON is placed in a path segment rather than an argument, so encoding
    // matters even more. An unescaped '/' inside a string field would split the value into extra
    // segments, and Uri.encode turns it into %2F.
    return route.appendPath(encodedJson)
}

fun Screen.ReplaceSimCard.build(
    iccid: String,
    simType: SimType
): String {
    // iccid goes into the path, and the simType value is handed to appendArgument as is.
    return route
        .appendPath(iccid)
        .appendArgument("simType", simType)
}

fun Screen.CallHistory.build(
    msisdn: String
): String {
    return route
        .appendPath(msisdn)
}

fun Screen.SimCardDetails.build(
    engagementId: String,
    msisdn: String
): String {
    // engagementId is appended before msisdn, so it becomes the first segment. Swapping the two
    // calls swaps which value lands in each position.
    return route.appendPath(engagementId)
        .appendPath(msisdn)
}

fun Screen.DataUsage.build(
    msisdn: String
): String {
    return route
        .appendPath(msisdn)
}

fun Screen.PostpaidSubscription.build(
    engagementId: String,
): String {
    return route
        .appendPath(engagementId)
}

fun Screen.PrepaidSubscription.build(
    engagementId: String,
    isOwner: Boolean,
): String {
    // isOwner is non-null, so this argument is always present.
    return route
        .appendPath(engagementId)
        .appendArgument("isOwner", isOwner)
}

fun Screen.SelectProduct.build(
    engagementId: String,
    prepaid: Boolean,
): String {
    // The prepaid flag travels under the key "isPrepaid".
    return route
        .appendPath(engagementId)
        .appendArgument("isPrepaid", prepaid)
}

fun Screen.TransferDoubleData.build(
    msisdn: String,
    after: String,
    before: String
): String {
    // after and before are plain strings appended as given, with no encoding step here.
    return route
        .appendPath(msisdn)
        .appendArgument("after", after)
        .appendArgument("before", before)
}

fun Screen.ChangeProduct.build(
    product: Product,
    msisdn: String,
    engagementId: String,
    customerId: String,
    isPrepaid: Boolean
): String {
    // A new Gson instance is created on each call, and the product JSON is encoded before being
    // added as the first of five arguments.
    val jsonProduct = Gson().toJson(product)
    val encodedProductJson = Uri.encode(jsonProduct)

    return route
        .appendArgument("product", encodedProductJson)
        .appendArgument("msisdn", msisdn)
        .appendArgument("engagementId", engagementId)
        .appendArgument("customerId", customerId)
        .appendArgument("isPrepaid", isPrepaid)
}


/**
 * This builds the same five arguments, under the same keys, as ChangeProduct; only the starting
 * route differs.
 */
fun Screen.ComplementProfile.build(
    product: Product,
    msisdn: String,
    engagementId: String,
    customerId: String,
    isPrepaid: Boolean
): String {
    val jsonProduct = Gson().toJson(product)
    val encodedProductJson = Uri.encode(jsonProduct)
    return route
        .appendArgument("product", encodedProductJson)
        .appendArgument("msisdn", msisdn)
        .appendArgument("engagementId", engagementId)
        .appendArgument("customerId", customerId)
        .appendArgument("isPrepaid", isPrepaid)
}

fun Screen.Insurance.build(
    engagementId: String
): String {
    return route.appendPath(engagementId)
}

fun Screen.Service.build(
    hardwareType: HardwareType
): String {
    return route
        .appendArgument("hardwareType", hardwareType)
}

fun Screen.InvoiceList.build(): String {
    return route
}

fun Screen.InvoiceSettings.build(): String {
    return route
}

fun Screen.CollectiveInvoiceSettings.build(): String {
    return route
}

fun Screen.CollectiveInvoiceAccountsSettings.build(
    accountsJsonString: String
): String {
    // The accounts string is appended under "accountChoices" exactly as received. No Uri.encode is
    // applied here, unlike the builders that serialize objects themselves.
    return route
        .appendArgument("accountChoices", accountsJsonString)
}

fun Screen.AutoPaymentAccountsSettings.build(): String {
    return route
}

fun Screen.AutoPaymentCardsSettings.build(
    accountId: String
): String {
    return route
        .appendArgument("accountId", accountId)
}

fun Screen.InvoiceDispatchAccountsSettings.build(): String {
    return route
}

fun Screen.InvoiceDispatchSettings.build(
    isParentCollectiveInvoice: Boolean,
    accountId: String?
): String {
    // isParentCollectiveInvoice is always present, while accountId may be null and is still passed
    // to appendArgument.
    return route
        .appendArgument("isParentCollectiveInvoice", isParentCollectiveInvoice)
        .appendArgument("accountId", accountId)
}

fun Screen.MaxPriceProductsSettings.build(): String {
    return route
}

fun Screen.MaxPriceSettings.build(
    spendingLimitString: String
): String {
    // The value travels under the key "spendingLimit", not the parameter's name.
    return route
        .appendArgument("spendingLimit", spendingLimitString)
}

fun Screen.MyCardsSettings.build(): String {
    return route
}

fun Screen.Refill.build(): String {
    return route
}

fun Screen.More.build(): String {
    return route
}

fun Screen.Profile.build(): String {
    return route
}

fun Screen.BlockHardware.build(
    engagementId: String
): String {
    return route.appendPath(engagementId)
}

fun Screen.ChangeAlias.build(
    engagementId: String,
    type: TypeCategory,
    aliasName: String
): String {
    // The category goes under "typeCategory" and the alias under "aliasName", both after the
    // engagementId segment.
    return route
        .appendPath(engagementId)
        .appendArgument("typeCategory", type)
        .appendArgument("aliasName", aliasName)
}

fun Screen.RefillOtherNumber.build(
    correlationId: String
): String {
    return route
        .appendArgument("correlationId", correlationId)
}

fun Screen.RefillProducts.build(
    msisdn: String,
    correlationId: String
): String {
    // msisdn is a path segment here, whereas RefillProductDetail below sends msisdn as a named
    // argument.
    return route
        .appendPath(msisdn)
        .appendArgument("correlationId", correlationId)
}

fun Screen.RefillProductDetail.build(
    msisdn: String,
    refillProductId: String,
    correlationId: String
): String {
    // All three values are named arguments with no path segment, so their order in the string
    // follows these calls.
    return route
        .appendArgument("msisdn", msisdn)
        .appendArgument("refillProductId", refillProductId)
        .appendArgument("correlationId", correlationId)
}

fun Screen.RefillPayment.build(
    refillPlan: RefillPlan,
    correlationId: String,
): String {
    // The refill plan is serialized with Gson and percent-encoded in the same way as the product
    // and address builders.
    val json = Gson().toJson(refillPlan)
    val encodedJson = Uri.encode(json)


    return route
        .appendArgument("refillPlan", encodedJson)
        .appendArgument("correlationId", correlationId)
}


fun Screen.RouterSettings.build(
    engagementId: String,
    macAddress: String?,
): String {
    val path = route
        .appendPath(engagementId)
    // Only this builder checks macAddress for null before calling appendArgument, so the argument
    // is left out entirely when it is absent; with engagementId "e1" and a null macAddress, the
    // result is the route plus one "e1" segment. The router builders below pass a possibly null
    // macAddress straight to appendArgument.
    return if (macAddress != null) path.appendArgument("macAddress", macAddress) else path
}

fun Screen.Addons.build(
    engagementId: String,
): String {
    return route
        .appendPath(engagementId)
}

fun Screen.Addon.build(
    engagementId: String,
    addonId: String,
): String {
    // Two segments are added: first the engagement, then the addon.
    return route
        .appendPath(engagementId)
        .appendPath(addonId)
}

fun Screen.ChangeNetworkName.build(
    engagementId: String,
    macAddress: String?,
    ssid: String?,
): String {
    // ssid travels under the key "ssidName", after macAddress.
    return route
        .appendPath(engagementId)
        .appendArgument("macAddress", macAddress)
        .appendArgument("ssidName", ssid)
}

fun Screen.ChangeNetworkPassword.build(
    engagementId: String,
    macAddress: String?,
): String {
    return route
        .appendPath(engagementId)
        .appendArgument("macAddress", macAddress)
}

fun Screen.RouterNetworkSettings.build(
    engagementId: String,
    macAddress: String?,
): String {
    return route
        .appendPath(engagementId)
        .appendArgument("macAddress", macAddress)
}

fun Screen.RouterRestart.build(
    engagementId: String,
    macAddress: String?,
): String {
    return route
        .appendPath(engagementId)
        .appendArgument("macAddress", macAddress)
}

fun Screen.RouterFactoryReset.build(
    engagementId: String,
    macAddress: String?,
): String {
    return route
        .appendPath(engagementId)
        .appendArgument("macAddress", macAddress)
}

fun Screen.RefillVoucher.build(
    msisdn: String,
    correlationId: String
): String {
    // This uses the same shape as RefillProducts: msisdn as a segment and correlationId as an
    // argument.
    return route
        .appendPath(msisdn)
        .appendArgument("correlationId", correlationId)
}

fun Screen.OrderStatus.build(): String {
    return route
}

fun Screen.OrderDetails.build(
    orderId: String
): String {
    return route
        .appendPath(orderId)
}


fun Screen.Consents.build(): String {
    return route
}

fun Screen.BroadbandDetails.build(
    engagementId: String
): String {
    return route
        .appendPath(engagementId)
}

fun Screen.MobileBroadbandDetails.build(
    engagementId: String
): String {
    return route
        .appendPath(engagementId)
}

fun Screen.BundleDetails.build(
    engagementId: String,
    name: String
): String {
    // name is a required named argument placed after the engagementId segment.
    return route
        .appendPath(engagementId)
        .appendArgument("name", name)
}

fun Screen.TvDetails.build(
    engagementId: String
): String {
    return route
        .appendPath(engagementId)
}

fun Screen.CustomerContact.build(accountId: String?, mode: ContactEditMode): String {
    // The required mode is appended under "contactEditMode" before the nullable accountId.
    return route
        .appendArgument("contactEditMode", mode)
        .appendArgument("accountId", accountId)
}

fun Screen.LoginProfile.build(mode: LoginProfileEditMode): String {
    // The edit mode is the only value passed, and it goes under the key "loginProfileEditMode".
    return route
        .appendArgument("loginProfileEditMode", mode)
}
