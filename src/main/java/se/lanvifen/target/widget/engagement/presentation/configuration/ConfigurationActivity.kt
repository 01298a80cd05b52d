/*
 * Hosts the widget configuration flow, which is started with a widget id in its intent. It holds a
 * splash screen for a fixed delay, reads the id, and shows the configuration screen under the
 * widget theme. The result is set to cancelled up front and is only upgraded to OK when the screen
 * sends a successful finish event. Splash exit reapplies the edge-to-edge bar styling.
 */
package se.lanvifen.target.widget.engagement.presentation.configuration

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.WindowCompat
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent

/**
 * @see ConfigurationUtil
 */
class ConfigurationActivity : Hilt_ConfigurationActivity() {

    /**
     * Bound to the main looper, so the delayed splash release runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Captured by both the keep-on-screen condition and the delayed runnable. Setting it to
        // false from the handler lets the splash exit on the next check.
        var keepSplashOnScreen = true

        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition { keepSplashOnScreen }
        splashScreen.setOnExitAnimationListener(::handleSplashExit)

        // The splash stays for 2000 ms after onCreate starts, because the condition depends only
        // on this flag.
        mainHandler.postDelayed({ keepSplashOnScreen = false }, 2_000L)
        // end splash screen

        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.TRANSPARENT))

        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        super.onCreate(savedInstanceState)

        // Find the widget id from the intent.
        val appWidgetId = intent?.extras
            ?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // Cancelled until the configuration finishes successfully
        val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Setting a cancelled result carrying the id before any UI means that leaving without a
        // successful finish reports RESULT_CANCELED. An invalid id is passed through unchanged.
        setResult(RESULT_CANCELED, resultValue)

        setContent {
            WidgetConfigurationThemeUtil.MaterialTheme {
                ConfigurationScreen(
                    onEvent = {
                        handleFinishEvent(resultValue, it)
                    }
                )
            }
        }
    }

    /**
     * Removes the splash view, then reapplies the transparent dark bars with light status bar
     * icons off and light navigation bar icons on. On API 29 and above it also turns off enforced
     * navigation bar contrast.
     */
    private fun handleSplashExit(splashScreenView: SplashScreenViewProvider) {
        splashScreenView.remove()
        // Restore the system bars once the splash screen is gone
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.TRANSPARENT))
        val view = requireViewById<View>(android.R.id.content)
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
    }

    /**
     * Ignores every event other than UiEvent.Finish. A failed finish closes with the cancelled
     * result set in onCreate, while a successful one replaces it with RESULT_OK and the same id
     * extra.
     */
    private fun handleFinishEvent(resultValue: Intent, event: BaseEvent) {
        if (event is UiEvent.Finish) {
            if (event.success) {
                setResult(RESULT_OK, resultValue)
            }
            finish()
        }

    }

}
