package stubs

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The operator API stand-in over plain HTTP (none of the app's Retrofit interfaces builds yet):
 * a consent changed with PUT is read back changed, and a wrong SMS code gets the problem body
 * that the app's error parsing reads.
 */
class OperatorApiStandInTest {
    private val server = StubServer(OperatorApi(OperatorStore())).start()
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    @After
    fun stop() = server.stop()

    private fun call(method: String, path: String, body: String? = null) =
        http.newCall(Request.Builder().url(server.url + path).method(method, body?.toRequestBody(json)).build()).execute()

    @Test
    fun aChangeIsReadBackAndAWrongSmsCodeIsAProblem() {
        assertEquals(204, call("PUT", "customer/settings/consents/6", """{"enabled":true}""").code)
        val consents = call("GET", "customer/settings/consents").body.string()
        assertTrue(consents, consents.contains(""""id":6,"displayName":"Marketing by SMS","description":"Offers and news by SMS","allowedToHandle":true,"enabled":true"""))

        assertEquals(200, call("POST", "product-linker/msisdns/0705550000/sms-challenge", "").code)
        val wrong = call("POST", "product-linker/links", """{"msisdn":"0705550000","smsChallengeCode":"0"}""")
        assertEquals(400, wrong.code)
        assertEquals("application/problem+json", wrong.header("Content-Type"))
        assertTrue(wrong.body.string().contains(""""type":"problem/invalid-sms-challenge""""))
    }
}
