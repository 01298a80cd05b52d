/*
 * Drives the sign-in SDK against a SignInServer served by a local StubServer, through the accessor
 * that HaapiAccessorRepositoryImpl loads for the LANDETOR brand's DEV user client. Field
 * initialisers run in declaration order, so the server starts, its address goes into the system
 * property landetor.auth.url, and only then is the accessor built. Each test opens a flow with
 * choose, walks the steps that submitForm returns, and ends in tokensFor, which trades the
 * authorization code for tokens. After each test, stop shuts the server down and puts the property
 * back.
 */
package se.curity.identityserver.haapi.android.sdk

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep
import se.curity.identityserver.haapi.android.sdk.models.HaapiResponse
import se.curity.identityserver.haapi.android.sdk.models.InteractiveFormStep
import se.curity.identityserver.haapi.android.sdk.models.InvalidInputProblem
import se.curity.identityserver.haapi.android.sdk.models.OAuthAuthorizationResponseStep
import se.curity.identityserver.haapi.android.sdk.models.PollingStatus
import se.curity.identityserver.haapi.android.sdk.models.PollingStep
import se.curity.identityserver.haapi.android.sdk.models.Problem
import se.curity.identityserver.haapi.android.sdk.models.ProblemType
import se.curity.identityserver.haapi.android.sdk.models.oauth.SuccessfulTokenResponse
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.repository.HaapiAccessorRepositoryImpl
import se.lanvifen.target.domain.repository.brand.Curity
import stubs.OperatorStore
import stubs.SignInServer
import stubs.StubServer

/**
 * The sign-in SDK through the app's own accessor (the brand's settings, the DCR fallback where the
 * host has no key attestation) against the sign-in stand-in: the hypermedia steps it parses, the
 * session it carries between them, and the code it trades for tokens.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    private val store = OperatorStore()
    private val signIn = SignInServer(store)
    private val server = StubServer(signIn).start()
    /**
     * setProperty returns the earlier value, or null if there was none, so stop can restore it.
     */
    private val previousUrl = System.setProperty("landetor.auth.url", server.url)
    private val accessor = runBlocking {
        val curity = Curity(BrandRepository.Brand.LANDETOR, BrandRepository.Environment.DEV, BrandRepository.ClientType.USER_DEFAULT, null)
        HaapiAccessorRepositoryImpl().load(curity, RuntimeEnvironment.getApplication(), false)
    }
    private val haapi = accessor.haapiManager

    @After
    fun stop() {
        server.stop()
        if (previousUrl == null) System.clearProperty("landetor.auth.url") else System.setProperty("landetor.auth.url", previousUrl)
    }

    /**
     * Expects the first step to be an authenticator selector and submits the first authenticator
     * of the given type with no fields; it throws if none matches.
     */
    private suspend fun choose(type: String): HaapiResponse =
        (haapi.start() as AuthenticatorSelectorStep).authenticators.first { it.type == type }
            .let { haapi.submitForm(it.action.model, emptyMap()) }

    private suspend fun tokensFor(step: HaapiResponse): SuccessfulTokenResponse {
        val code = (step as OAuthAuthorizationResponseStep).properties.code
        // The !! and the cast fail the test if there is no token manager or the answer is not
        // tokens.
        return accessor.oAuthTokenManager!!.fetchAccessToken(code) as SuccessfulTokenResponse
    }

    @Test
    fun bankIdIsPolledUntilDoneAndEndsInTokens() = runBlocking<Unit> {
        var step = choose("bankid")
        var polls = 0
        // Resubmits the poll while it stays pending, and leaves on the first poll that is not.
        while (step is PollingStep && step.properties.status == PollingStatus.PENDING) {
            step = haapi.submitForm(step.mainAction.model, emptyMap())
            polls++
        }
        // Both the step from choose and the first resubmission are pending, and the second
        // resubmission is not, so there are two resubmissions.
        assertEquals(2, polls)
        // A finished poll still needs its main action submitted to reach the authorization
        // response.
        step = haapi.submitForm((step as PollingStep).mainAction.model, emptyMap())
        val tokens = tokensFor(step)
        assertTrue(tokens.refreshToken!!.isNotEmpty())
        assertTrue(tokens.idToken!!.isNotEmpty())
    }

    @Test
    fun emailAndPasswordThenAOneTimeCode() = runBlocking<Unit> {
        val login = (choose("html-form") as InteractiveFormStep).actions.single().model
        // The same login action serves both attempts, so the flow survives a problem answer.
        val wrong = haapi.submitForm(login, mapOf("userName" to store.loginEmail, "password" to "wrong"))
        assertEquals(ProblemType.IncorrectCredentialsProblem, (wrong as Problem).type)

        // the same sign-in goes on after the problem
        val channels = haapi.submitForm(login, mapOf("userName" to store.loginEmail, "password" to store.password))
        // A correct password leads to a second selector, which offers the channels for the
        // one-time code.
        val byEmail = (channels as AuthenticatorSelectorStep).authenticators.first { it.type == "email" }
        val codeForm = (haapi.submitForm(byEmail.action.model, emptyMap()) as InteractiveFormStep).actions.first().model

        // A wrong code yields an InvalidInputProblem that names only the otp field.
        val badCode = haapi.submitForm(codeForm, mapOf("otp" to "000000"))
        assertEquals("otp", (badCode as InvalidInputProblem).invalidFields.single().name)
        // lastOtp is the code the server issued last, for this sign-in.
        tokensFor(haapi.submitForm(codeForm, mapOf("otp" to signIn.lastOtp)))
    }
}
