// Stands in for: the hypermedia authentication server (HAAPI) that the sign-in SDK under
// se/curity/** talks to, with BankID behind it: OpenID configuration, the token endpoint (HAAPI
// access tokens through client_credentials or the CAT challenge, DCR, authorization_code and
// refresh_token grants), revocation, userinfo, nonce, and the authorization flow itself:
// authenticator selection, BankID (start, poll, complete or cancel), e-mail and password with a
// one-time code by SMS or e-mail (a new code through the step's resend link), personal number with
// an SMS code, forgot password (e-mail, a code by e-mail, the new password, which the store then
// holds), and a company's signatory (firmatecknare: organisation number, then BankID, or the
// personal number and an SMS code). A pending BankID step carries the animated QR code for BankID
// on another device as a PNG data link. The impersonation client (log in as customer) authorizes in
// a browser: the authorize endpoint redirects with a code for the given personal number, e-mail or
// organisation number, which the client redeems with its secret and PKCE verifier. The customer,
// companies and password are those of OperatorStore, so a password changed through the settings
// API signs in next time.
package stubs

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

private const val BANKID_ACR = "urn:se:curity:authentication:bankid:bankid"

class SignInServer(private val store: OperatorStore = OperatorStore()) : Router() {
    private class Flow(val clientId: String, val redirectUri: String, val state: String?, val scope: String) {
        var subject: String? = null
        /** how the person signs in (the id token's acr) */
        var acr = BANKID_ACR
        /** the company whose signatory signs in (firmatecknare), once its organisation number is given */
        var company: String? = null
        /** set by forgot password: the code that comes next opens the new password's form */
        var resetting = false
        /** set once the code of a forgot password is right: the new password may be set */
        var resetAllowed = false
        var otp: String? = null
        /** set once the e-mail and password, or the personal number, are right: a code may be sent then */
        var firstFactor = false
        var bankIdPolls = 0
        var autoStartToken = UUID.randomUUID().toString()
        val qrStartToken = UUID.randomUUID().toString()
        val qrStartSecret = UUID.randomUUID().toString()
        val bankIdStarted = System.currentTimeMillis()
        /** set once the person has signed in BankID on another device, after scanning the QR code */
        var bankIdSigned = false
    }
    private class Grant(val clientId: String, val subject: String, val scope: String, val acr: String = BANKID_ACR,
                        val customerType: String = "INDIVIDUAL", val codeChallenge: String? = null)
    /** The browser clients of log in as customer: client id -> its secret and redirect URI. */
    private val impersonationClients = mapOf("landetor-app-impersonation" to ("landetor-app-impersonation-secret" to "landetor://auth/callback"))

    private val haapiTokens = mutableSetOf<String>()
    private val flows = mutableMapOf<String, Flow>()
    private val codes = mutableMapOf<String, Grant>()
    private val accessTokens = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, Grant>()
    private val idTokens = mutableSetOf<String>()
    private val dcrClients = mutableMapOf<String, String>() // client_id -> client_secret
    /** The last one-time code sent, as the SMS or e-mail would show it. */
    var lastOtp: String? = null
        private set
    /** Whether the person signs in the BankID app of this device as soon as it opens (by the second poll); else only [signBankIdOnOtherDevice] signs. */
    var bankIdSignsOnThisDevice = true
    /** How long the access tokens of a sign-in or a refresh live, in seconds. */
    var accessTokenSeconds = 3600

    /** The person scans the QR code with BankID on another device and signs: every pending BankID sign-in completes at its next poll. */
    fun signBankIdOnOtherDevice() = synchronized(this) { flows.values.forEach { it.bankIdSigned = true } }

    init {
        route("GET /.well-known/openid-configuration") { call -> ok(openIdConfiguration(origin(call))) }
        route("GET /oauth/v2/oauth-token/cat") { call ->
            call.q("client_id") ?: oauthError(400, "invalid_request", "client_id is required")
            ok(mapOf("challenge" to UUID.randomUUID().toString()))
        }
        route("POST /oauth/v2/oauth-token/cat") { call ->
            call.form["challenge"] ?: oauthError(400, "invalid_request", "challenge is required")
            ok(mapOf("cat" to newToken(haapiTokens)))
        }
        route("POST /oauth/v2/oauth-token") { call -> token(call) }
        route("POST /oauth/v2/oauth-dcr") { call ->
            bearer(call)?.takeIf { it in haapiTokens } ?: oauthError(401, "invalid_token", "A DCR access token is required")
            val clientId = "dcr-" + UUID.randomUUID()
            dcrClients[clientId] = UUID.randomUUID().toString()
            ok(mapOf("client_id" to clientId, "client_secret" to dcrClients[clientId], "scope" to "openid customer"))
        }
        route("POST /oauth/v2/oauth-revoke") { call ->
            val token = call.form["token"] ?: oauthError(400, "invalid_request", "token is required")
            refreshTokens.remove(token); accessTokens.remove(token); store.revokedTokens += token
            Reply(200, "")
        }
        route("GET /oauth/v2/oauth-userinfo") { call ->
            val grant = bearer(call)?.let { accessTokens[it] } ?: oauthError(401, "invalid_token", "Unknown access token")
            ok(mapOf("sub" to grant.subject, "given_name" to "Test", "family_name" to "Person", "email" to store.loginEmail))
        }
        route("GET /oauth/v2/nonce") { call -> nonce(call) }
        route("POST /oauth/v2/nonce") { call -> nonce(call) }

        // the authorization flow (HAAPI representations)
        route("GET /oauth/v2/oauth-authorize") { call -> authorize(call) }
        route("GET /authn/bankid") { call -> session(call) { flow -> bankIdPending(call, flow) } }
        route("POST /authn/bankid/poll") { call ->
            session(call) { flow ->
                if (!flow.bankIdSigned && (!bankIdSignsOnThisDevice || ++flow.bankIdPolls < 2)) bankIdPending(call, flow)
                else {
                    // the user has signed in the BankID app; for a company, only one of its signatories signs it in
                    if (flow.company != null && store.ssn !in store.companies[flow.company].orEmpty())
                        return@session haapiProblem(call, 400, "https://curity.se/problems/authentication-failed", "Not a signatory of the company")
                    flow.subject = store.ssn
                    haapi(call, mapOf("type" to "polling-step", "properties" to mapOf("status" to "done"),
                        "actions" to listOf(form(call, "redirect", "/authn/complete", "GET"))))
                }
            }
        }
        route("POST /authn/bankid/cancel") { call ->
            session(call) { flow ->
                flow.bankIdPolls = 0
                haapi(call, mapOf("type" to "polling-step", "properties" to mapOf("status" to "failed"),
                    "messages" to listOf(mapOf("text" to "BankID was cancelled", "classList" to listOf("error"))),
                    "actions" to listOf(form(call, "redirect", "/authn/select", "GET"))))
            }
        }
        route("GET /authn/select") { call -> session(call) { selector(call) } }
        route("GET /authn/email") { call ->
            session(call) {
                step(call, "authenticator/html-form/authenticate/get", form(call, "login", "/authn/email", "POST",
                    field("username", "userName", "E-mail"), field("password", "password", "Password")))
            }
        }
        route("POST /authn/email") { call ->
            session(call) { flow ->
                if (!call.form["userName"].equals(store.loginEmail, ignoreCase = true) || call.form["password"] != store.password)
                    haapiProblem(call, 400, "https://curity.se/problems/incorrect-credentials", "Wrong e-mail or password")
                else {
                    flow.firstFactor = true
                    haapi(call, mapOf("type" to "authentication-step", "metadata" to mapOf("viewName" to "authentication-action/identity-picker/index"),
                        "actions" to listOf(mapOf("template" to "selector", "kind" to "authenticator-selector", "title" to "Send a code",
                            "model" to mapOf("options" to listOf(option(call, "SMS_OTP", "sms", "/authn/otp/sms"),
                                option(call, "Email_OTP", "email", "/authn/otp/email")))))))
                }
            }
        }
        route("GET /authn/skip-bankid") { call ->
            session(call) { usernameStep(call, "/authn/skip-bankid", "Personal number") }
        }
        route("POST /authn/skip-bankid") { call ->
            session(call) {
                if (!samePerson(call.form["username"], store.ssn))
                    haapiProblem(call, 400, "https://curity.se/problems/incorrect-credentials", "Unknown personal number")
                else { it.firstFactor = true; it.acr = "urn:se:curity:authentication:bankid:skip-bankid"; sendOtp(call, it, "sms") }
            }
        }
        route("GET /authn/otp/{channel}") { call ->
            if (call.p("channel") !in setOf("sms", "email")) problem(404, "problem/not-found", "No such channel")
            session(call) { sendOtp(call, it, call.p("channel")) }
        }
        route("POST /authn/otp/{channel}") { call ->
            session(call) { flow ->
                when {
                    flow.otp == null -> haapiProblem(call, 400, "https://curity.se/problems/unexpected", "No code was sent")
                    call.form["otp"] != flow.otp -> invalidInput(call, "otp", "Wrong code")
                    flow.resetting -> { flow.otp = null; flow.firstFactor = false; flow.resetAllowed = true
                        step(call, "authentication-action/reset-password/index", form(call, "login", "/authn/reset-password", "POST",
                            field("password", "password", "New password"), field("password", "password2", "New password again"))) }
                    else -> { flow.otp = null; flow.firstFactor = false; flow.subject = store.ssn; complete(call, flow) }
                }
            }
        }
        route("GET /authn/resend/{authenticator}") { call ->
            session(call) { sendOtp(call, it, if (call.p("authenticator") == "SMS_OTP") "sms" else "email") }
        }
        route("GET /authn/complete") { call -> session(call) { flow -> complete(call, flow) } }

        // forgot password: the login e-mail, a code sent there, then the new password
        route("GET /authn/forgot-password") { call ->
            session(call) { usernameStep(call, "/authn/forgot-password", "E-mail") }
        }
        route("POST /authn/forgot-password") { call ->
            session(call) { flow ->
                if (!call.form["username"].equals(store.loginEmail, ignoreCase = true))
                    haapiProblem(call, 400, "https://curity.se/problems/incorrect-credentials", "Unknown e-mail address")
                else { flow.firstFactor = true; flow.resetting = true; sendOtp(call, flow, "email") }
            }
        }
        route("POST /authn/reset-password") { call ->
            session(call) { flow ->
                val password = call.form["password"].orEmpty()
                when {
                    !flow.resetAllowed -> haapiProblem(call, 400, "https://curity.se/problems/authentication-failed", "Enter the code first")
                    password.isEmpty() || password != call.form["password2"] -> invalidInput(call, "password2", "The passwords differ")
                    else -> {
                        store.password = password
                        flow.resetting = false; flow.resetAllowed = false
                        // the flow ends without a sign-in: an authorization response that denies access, described as success
                        haapi(call, mapOf("type" to "https://curity.se/problems/error-authorization-response", "error" to "access_denied",
                            "error_description" to "success"), 400, "application/problem+json")
                    }
                }
            }
        }

        // a company's signatory (firmatecknare): the organisation number, then BankID, or the signatory's personal number and an SMS code
        route("GET /authn/firmatecknare") { call ->
            session(call) { usernameStep(call, "/authn/firmatecknare", "Organisation number") }
        }
        route("POST /authn/firmatecknare") { call ->
            session(call) { flow ->
                company(call, flow, "urn:se:curity:authentication:bankid:firmatecknare") ?: bankIdPending(call, flow)
            }
        }
        route("GET /authn/firmatecknare-skip-bankid") { call ->
            session(call) { usernameStep(call, "/authn/firmatecknare-skip-bankid", "Organisation number") }
        }
        route("POST /authn/firmatecknare-skip-bankid") { call ->
            session(call) { flow ->
                company(call, flow, "urn:se:curity:authentication:bankid:firmatecknare-skip-bankid")
                    ?: usernameStep(call, "/authn/firmatecknare-skip-bankid/signatory", "Personal number")
            }
        }
        route("POST /authn/firmatecknare-skip-bankid/signatory") { call ->
            session(call) { flow ->
                if (store.companies[flow.company].orEmpty().none { samePerson(call.form["username"], it) })
                    haapiProblem(call, 400, "https://curity.se/problems/incorrect-credentials", "Not a signatory of the company")
                else { flow.firstFactor = true; sendOtp(call, flow, "sms") }
            }
        }
    }

    /** Takes the organisation number of a company's sign-in: null once it names a company of the store, else the problem to answer. */
    private fun company(call: Call, flow: Flow, acr: String): Reply? {
        val number = call.form["username"]?.filter(Char::isDigit)
        if (number !in store.companies) return haapiProblem(call, 400, "https://curity.se/problems/incorrect-credentials", "Unknown organisation number")
        flow.company = number
        flow.acr = acr
        return null
    }

    // --- the token endpoint ----------------------------------------------------------------------
    private fun token(call: Call): Reply {
        val f = call.form
        val clientId = f["client_id"] ?: basicClient(call) ?: oauthError(401, "invalid_client", "client_id is required")
        dcrClients[clientId]?.let { secret ->
            if (f["client_secret"] != null && f["client_secret"] != secret) oauthError(401, "invalid_client", "Wrong client secret")
        }
        return when (f["grant_type"]) {
            "client_credentials" ->
                ok(mapOf("access_token" to newToken(haapiTokens), "token_type" to if (call.header("dpop") != null) "DPoP" else "Bearer",
                    "expires_in" to 300, "scope" to (f["scope"] ?: "urn:se:curity:scopes:haapi")))
            "authorization_code" -> {
                val grant = codes.remove(f["code"] ?: "") ?: oauthError(400, "invalid_grant", "Unknown or used code")
                if (grant.clientId != clientId) oauthError(400, "invalid_grant", "The code was issued to another client")
                impersonationClients[clientId]?.let { (secret, _) ->
                    if (f["client_secret"] != secret) oauthError(401, "invalid_client", "Wrong client secret")
                }
                if (grant.codeChallenge != null && grant.codeChallenge != s256(f["code_verifier"].orEmpty()))
                    oauthError(400, "invalid_grant", "The code verifier does not match the code challenge")
                tokens(call, grant)
            }
            "refresh_token" -> {
                val grant = refreshTokens.remove(f["refresh_token"] ?: "") ?: oauthError(400, "invalid_grant", "Unknown refresh token")
                tokens(call, grant)
            }
            else -> oauthError(400, "unsupported_grant_type", "grant_type ${f["grant_type"]} is not served")
        }
    }

    private fun tokens(call: Call, grant: Grant): Reply {
        val access = newToken(null).also { accessTokens[it] = grant }
        val refresh = newToken(null).also { refreshTokens[it] = grant }
        val id = idToken(origin(call), grant, access).also { idTokens += it }
        return ok(mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to accessTokenSeconds, "scope" to grant.scope,
            "refresh_token" to refresh, "id_token" to id))
    }

    private fun nonce(call: Call): Reply {
        val idToken = call.q("id_token") ?: call.form["id_token"] ?: call.body.str("id_token") ?: bearer(call)
        if (idToken == null || idToken !in idTokens) oauthError(401, "invalid_token", "A valid id token is required")
        return ok(mapOf("nonce" to UUID.randomUUID().toString()))
    }

    // --- the authorization flow ------------------------------------------------------------------
    private fun authorize(call: Call): Reply {
        if (call.q("client_id") in impersonationClients) return impersonate(call)
        requireHaapiToken(call)
        val clientId = call.q("client_id") ?: oauthError(400, "invalid_request", "client_id is required")
        val redirectUri = call.q("redirect_uri") ?: oauthError(400, "invalid_request", "redirect_uri is required")
        if (call.q("response_type") != "code") oauthError(400, "unsupported_response_type", "response_type must be code")
        val sessionId = UUID.randomUUID().toString()
        flows[sessionId] = Flow(clientId, redirectUri, call.q("state"), call.q("scope") ?: "openid")
        return selector(call).let { Reply(it.status, it.body, it.contentType, it.headers + ("Set-Session-Id" to sessionId)) }
    }

    /**
     * The browser authorization of log in as customer: the customer named by the personal number, e-mail or
     * organisation number gets a code, with which the browser is sent back to the client's redirect URI.
     */
    private fun impersonate(call: Call): Reply {
        val clientId = call.q("client_id")!!
        if (call.q("redirect_uri") != impersonationClients.getValue(clientId).second) oauthError(400, "invalid_request", "redirect_uri is not the client's")
        if (call.q("response_type") != "code") oauthError(400, "unsupported_response_type", "response_type must be code")
        val challenge = call.q("code_challenge")?.takeIf { call.q("code_challenge_method") == "S256" }
            ?: oauthError(400, "invalid_request", "a S256 code_challenge is required")
        val digits = { name: String -> call.q(name)?.filter(Char::isDigit).orEmpty() }
        val company = digits("orgNo").takeIf { it in store.companies }
        val found = when {
            company != null -> company
            samePerson(call.q("orgNo"), store.ssn) || samePerson(call.q("ssn"), store.ssn) -> store.ssn
            call.q("email").equals(store.loginEmail, ignoreCase = true) -> store.ssn
            else -> null
        } ?: return Reply(404, "<html><body>No such customer</body></html>", "text/html")
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(clientId, found, call.q("scope") ?: "openid", "urn:se:curity:authentication:impersonation:landetor",
            if (company != null) "SELF_OWNED_COMPANY" else "INDIVIDUAL", challenge)
        val state = call.q("state")?.let { "&state=" + java.net.URLEncoder.encode(it, "UTF-8") }.orEmpty()
        return Reply(302, "", "text/html", mapOf("Location" to "${call.q("redirect_uri")}?code=$code$state"))
    }

    private fun s256(verifier: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    private fun selector(call: Call) = haapi(call, mapOf("type" to "authentication-step",
        "metadata" to mapOf("viewName" to "authenticator/authenticator-selector/index"),
        "actions" to listOf(mapOf("template" to "selector", "kind" to "authenticator-selector", "title" to "Log in",
            "model" to mapOf("options" to listOf(
                option(call, "BankID", "bankid", "/authn/bankid"),
                option(call, "EmailAuthenticator_withMFA", "html-form", "/authn/email"),
                option(call, "skipBankID", "username", "/authn/skip-bankid"),
                option(call, "ForgotPassword", "username", "/authn/forgot-password"),
                option(call, "Firmatecknare", "username", "/authn/firmatecknare"),
                option(call, "Firmatecknare_skipBankID", "username", "/authn/firmatecknare-skip-bankid"),
            ))))))

    private fun bankIdPending(call: Call, flow: Flow): Reply {
        val launch = "bankid:///?autostarttoken=${flow.autoStartToken}&redirect=null"
        return haapi(call, mapOf("type" to "polling-step", "properties" to mapOf("status" to "pending", "recipientOfCommunication" to null),
            "links" to listOf(mapOf("href" to "data:image/png;base64," + qrPng(flow), "rel" to "activation", "type" to "image/png", "title" to "BankID QR code")),
            "actions" to listOf(
                mapOf("template" to "client-operation", "kind" to "bankid-same-device", "title" to "Open BankID",
                    "model" to mapOf("name" to "bankid", "arguments" to mapOf("href" to launch, "autoStartToken" to flow.autoStartToken, "redirect" to "null"),
                        "continueActions" to listOf(form(call, "poll", "/authn/bankid/poll", "POST")), "errorActions" to emptyList<Any>())),
                form(call, "poll", "/authn/bankid/poll", "POST"),
                form(call, "cancel", "/authn/bankid/cancel", "POST"),
            )))
    }

    /** BankID's animated QR code: bankid.<qrStartToken>.<seconds since the start>.<HMAC-SHA256 of the seconds under qrStartSecret>, drawn as a PNG, Base64. */
    private fun qrPng(flow: Flow): String {
        val seconds = ((System.currentTimeMillis() - flow.bankIdStarted) / 1000).toString()
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(flow.qrStartSecret.toByteArray(), "HmacSHA256")) }
        val authCode = mac.doFinal(seconds.toByteArray()).joinToString("") { "%02x".format(it) }
        val matrix = QRCodeWriter().encode("bankid.${flow.qrStartToken}.$seconds.$authCode", BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }

    private fun sendOtp(call: Call, flow: Flow, channel: String): Reply {
        if (!flow.firstFactor) return haapiProblem(call, 400, "https://curity.se/problems/authentication-failed", "Sign in first")
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        flow.otp = code
        lastOtp = code
        val to = if (channel == "sms") store.accounts.values.first().contact.mobile else store.loginEmail
        println("[stub] one-time code to $to by $channel: $code")
        val view = if (channel == "sms") "authenticator/sms/enter-otp/get" else "authenticator/email/enter-otp/index"
        val authenticator = if (channel == "sms") "SMS_OTP" else "Email_OTP"
        return haapi(call, mapOf("type" to "authentication-step", "metadata" to mapOf("viewName" to view),
            "actions" to listOf(form(call, "login", "/authn/otp/$channel", "POST", field("text", "otp", "Code"))),
            "links" to listOf(mapOf("href" to "/authn/resend/$authenticator", "rel" to "resend", "title" to "Send a new code"))))
    }

    private fun complete(call: Call, flow: Flow): Reply {
        val subject = flow.subject ?: return haapiProblem(call, 400, "https://curity.se/problems/authentication-failed", "Not signed in")
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(flow.clientId, subject, flow.scope, flow.acr, if (flow.company != null) "SELF_OWNED_COMPANY" else "INDIVIDUAL")
        flow.subject = null
        return haapi(call, mapOf("type" to "oauth-authorization-response",
            "properties" to mapOf("code" to code, "state" to flow.state, "scope" to flow.scope)))
    }

    private fun session(call: Call, handler: (Flow) -> Reply): Reply {
        requireHaapiToken(call)
        val flow = call.header("session-id")?.let { flows[it] }
            ?: return haapiProblem(call, 400, "https://curity.se/problems/unexpected", "No sign-in under way")
        return handler(flow)
    }

    private fun requireHaapiToken(call: Call) {
        val auth = call.header("authorization") ?: oauthError(401, "invalid_token", "A HAAPI access token is required")
        if (auth.substringAfter(' ') !in haapiTokens) oauthError(401, "invalid_token", "Unknown HAAPI access token")
    }

    // --- representations ----------------------------------------------------------------------
    private fun origin(call: Call) = "http://" + (call.header("host") ?: "127.0.0.1")
    // hrefs are paths, as the server writes them: the SDK joins them to its base address (it keeps
    // only an https address as given)
    private fun form(call: Call, kind: String, path: String, method: String, vararg fields: Map<String, Any?>) =
        mapOf("template" to "form", "kind" to kind, "model" to mapOf("href" to path, "method" to method,
            "type" to "application/x-www-form-urlencoded", "fields" to fields.toList()))
    private fun field(type: String, name: String, label: String) = mapOf("type" to type, "name" to name, "label" to label)
    private fun option(call: Call, title: String, authenticatorType: String, path: String) =
        form(call, "select-authenticator", path, "GET") + mapOf("title" to title, "properties" to mapOf("authenticatorType" to authenticatorType))
    private fun step(call: Call, viewName: String, vararg actions: Map<String, Any?>) =
        haapi(call, mapOf("type" to "authentication-step", "metadata" to mapOf("viewName" to viewName), "actions" to actions.toList()))
    private fun haapi(call: Call, body: Map<String, Any?>, status: Int = 200, type: String = "application/vnd.auth+json") =
        Reply(status, Json.write(body), type)
    private fun haapiProblem(call: Call, status: Int, type: String, title: String) =
        haapi(call, mapOf("type" to type, "title" to title), status, "application/problem+json")
    /** A step that asks for one text, sent as username to [path]: a personal number, an e-mail or an organisation number. */
    private fun usernameStep(call: Call, path: String, label: String) =
        step(call, "authenticator/username/index", form(call, "login", path, "POST", field("text", "username", label)))
    /** A form's field that the server refuses, with why. */
    private fun invalidInput(call: Call, name: String, detail: String) = haapi(call, mapOf("type" to "https://curity.se/problems/invalid-input",
        "title" to detail, "invalidFields" to listOf(mapOf("name" to name, "reason" to "invalid", "detail" to detail))), 400, "application/problem+json")
    /** Whether [given] (any form, with or without the century) is the personal number [ssn]: their last ten digits match. */
    private fun samePerson(given: String?, ssn: String) = given?.filter(Char::isDigit)?.takeLast(10) == ssn.takeLast(10)

    private fun bearer(call: Call) = call.header("authorization")?.takeIf { it.startsWith("Bearer ") || it.startsWith("DPoP ") }?.substringAfter(' ')
    private fun basicClient(call: Call) = call.header("authorization")?.takeIf { it.startsWith("Basic ") }
        ?.let { String(Base64.getDecoder().decode(it.substringAfter(' '))).substringBefore(':') }
    private fun newToken(into: MutableSet<String>?) = UUID.randomUUID().toString().replace("-", "").also { into?.add(it) }

    private fun idToken(issuer: String, grant: Grant, accessToken: String): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = enc.encodeToString(Json.write(mapOf(
            "exp" to now + 3600, "nbf" to now, "iat" to now, "auth_time" to now, "jti" to UUID.randomUUID().toString(),
            "iss" to issuer, "sub" to grant.subject, "aud" to grant.clientId, "azp" to grant.clientId, "purpose" to "id",
            "at_hash" to accessToken.take(16), "acr" to grant.acr, "amr" to grant.acr.substringAfterLast(':'),
            "delegation_id" to UUID.randomUUID().toString(), "sid" to UUID.randomUUID().toString(),
            "givenName" to "Test", "surname" to "Person", "customer_type" to grant.customerType, "is_admin" to false,
        )).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("stand-in signing key".toByteArray(), "HmacSHA256")) }
        return "$header.$payload." + enc.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
    }

    private fun openIdConfiguration(o: String) = mapOf(
        "issuer" to o, "authorization_endpoint" to "$o/oauth/v2/oauth-authorize", "token_endpoint" to "$o/oauth/v2/oauth-token",
        "userinfo_endpoint" to "$o/oauth/v2/oauth-userinfo", "revocation_endpoint" to "$o/oauth/v2/oauth-revoke",
        "introspection_endpoint" to "$o/oauth/v2/oauth-introspect", "end_session_endpoint" to "$o/oauth/v2/oauth-session/logout",
        "check_session_iframe" to "$o/oauth/v2/oauth-session/check", "jwks_uri" to "$o/oauth/v2/oauth-anonymous/jwks",
        "mtls_endpoint_aliases" to mapOf("token_endpoint" to "$o/oauth/v2/oauth-token"),
        "acr_values_supported" to listOf(BANKID_ACR, "urn:se:curity:authentication:email:email",
            "urn:se:curity:authentication:bankid:firmatecknare", "urn:se:curity:authentication:bankid:firmatecknare-skip-bankid"),
        "authorization_response_iss_parameter_supported" to false, "backchannel_logout_session_supported" to false,
        "backchannel_logout_supported" to false, "frontchannel_logout_session_supported" to false, "frontchannel_logout_supported" to false,
        "claim_types_supported" to listOf("normal"), "claims_locales_supported" to listOf("sv", "en"), "claims_parameter_supported" to false,
        "claims_supported" to listOf("sub", "givenName", "surname", "customer_type"), "code_challenge_methods_supported" to listOf("S256"),
        "grant_types_supported" to listOf("authorization_code", "refresh_token", "client_credentials"),
        "id_token_signing_alg_values_supported" to listOf("HS256"), "introspection_endpoint_auth_methods_supported" to listOf("client_secret_post"),
        "prefix_scopes_supported" to emptyList<String>(), "request_parameter_supported" to false, "request_uri_parameter_supported" to false,
        "response_modes_supported" to listOf("query"), "response_types_supported" to listOf("code"),
        "revocation_endpoint_auth_methods_supported" to listOf("client_secret_post"), "scopes_supported" to listOf("openid", "customer"),
        "subject_types_supported" to listOf("public"), "tls_client_certificate_bound_access_tokens" to false,
        "token_endpoint_auth_methods_supported" to listOf("client_secret_post", "private_key_jwt"), "ui_locales_supported" to listOf("sv", "en"),
        "userinfo_signing_alg_values_supported" to emptyList<String>(),
    )
}

/** An OAuth error body ({"error": ..., "error_description": ...}), the form the SDK's token code reads. */
class OAuthError(val status: Int, val error: String, val description: String) : RuntimeException(description)

private fun oauthError(status: Int, error: String, description: String): Nothing = throw OAuthError(status, error, description)
