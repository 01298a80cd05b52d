package se.landetor.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in from the first screen, against the sign-in stand-in, with the customer of the operator stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val store = stubs.StandIns.store

    @Test
    fun bankIdSignInOpensTheCustomersProducts() {
        val activity = AppStart.signIn()
        val texts = AppStart.await(activity, store.products.getValue("MOB-1").name)
        assertTrue(texts.toString(), store.products.getValue("BB-1").name in texts)
    }
}
