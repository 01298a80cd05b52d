package se.landetor.app

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * Starts the app under Robolectric, prints what its first screen shows and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppStart.launch()
        println("First screen of ${activity.javaClass.name}:")
        AppStart.texts(activity).forEach { println("  $it") }
        val file = AppStart.screenshot(activity, File("target/start-screen.png"))
        println("Screenshot: ${file.absolutePath}")
    }
}
