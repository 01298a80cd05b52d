package app.main

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * The app's own links: signed in, a link to the BankID test page handed to the running app (onNewIntent) shows
 * that page; after Android ended the app, a link to About the app starts it on that page.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun aLinkShowsItsPageInTheRunningAppAndAtTheStart() {
        val activity = AppStart.signIn()
        AppStart.returnThrough("landetor://deeplink/app/test_bank_id?sessionId=S1")
        AppStart.await(activity, "BankID on Device")

        AppStart.controller.pause().stop().destroy()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("landetor://deeplink/app/about_app"))
        val target = activity.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(activity.javaClass.name, target.name)
        val started = Robolectric.buildActivity(activity.javaClass, link.setClassName(activity, target.name)).setup().get()
        AppStart.await(started, started.getString(R.string.more_about_app_phone_model))
    }
}
