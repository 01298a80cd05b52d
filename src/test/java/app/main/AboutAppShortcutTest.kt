/*
 * Launches the app and finds the dynamic shortcut with id about_app. It resolves that shortcut's
 * intent to an activity and starts the activity with a copy of the intent. The test passes when
 * the About title appears among the activity's texts.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** The start adds the about_app shortcut (the app features enable it); the launcher opens it as About. */
@RunWith(RobolectricTestRunner::class)
class AboutAppShortcutTest {
    @Test
    fun theShortcutThatTheStartAddsOpensAboutTheApp() {
        val main = AppStart.launch()
        // single fails the test if there is no shortcut with this id or more than one.
        val shortcut = main.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single { it.id == "about_app" }
        // The activity resolved here is the one the launcher would open for the shortcut's intent.
        val target = main.packageManager.resolveActivity(shortcut.intent!!, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target.name) as Class<Activity>
        // The copy gets the resolved class name set on it, so Robolectric builds exactly that
        // activity.
        val about = Robolectric.buildActivity(type, Intent(shortcut.intent).setClassName(main, target.name)).setup().get()
        AppStart.frames(60)
        val title = main.getString(R.string.more_about_app_title)
        val texts = AppStart.texts(about)
        // On failure the message lists every text that was found.
        assertTrue("$title not in $texts", title in texts)
    }
}
