package se.landetor.app

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Robolectric runs with the manifest and the resource APK that the build makes with aapt. */
@RunWith(RobolectricTestRunner::class)
class ManifestAndResourcesTest {
    @Test
    fun launcherAndLibraryResourcesComeFromTheBuild() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("se.landetor.android", app.packageName)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        assertEquals("se.landetor.app.presentation.main.LandetorMainActivity", activity.name)
        // a library's resource, merged into the app's resource table by aapt
        assertEquals("Navigate up", app.getString(androidx.appcompat.R.string.abc_action_bar_up_description))
    }
}
