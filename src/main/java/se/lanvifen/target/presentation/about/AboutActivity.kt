package se.lanvifen.target.presentation.about

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowInsetsControllerCompat
import dagger.hilt.android.AndroidEntryPoint
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    /**
     * Posting to the main looper runs the flag reset on the main thread, the same thread onCreate
     * runs on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read by the condition passed to e and set to false by the delayed post, so from two
        // seconds on the condition returns false.
        var splashScreenActive = true

        // Installs the splash screen implementation that fits the API level.
        val splashScreen = installSplashScreen()

        // Keep the splash screen visible while it is active.
        splashScreen.setKeepOnScreenCondition { splashScreenActive }

        // Both controllers below are built the same way for each call; the compat controller picks
        // the implementation for the API level.
        splashScreen.setOnExitAnimationListener { splashScreenView ->
            splashScreenView.remove()
            enableEdgeToEdge(systemBarStyle(), systemBarStyle())
            val contentView: View = findViewById<View>(android.R.id.content)!!
            WindowInsetsControllerCompat(window, contentView).isAppearanceLightStatusBars = false
            WindowInsetsControllerCompat(window, contentView).isAppearanceLightNavigationBars = true
            // The navigation bar contrast is set only on API 29 (Q) and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
        }

        // Release the splash screen after two seconds at the latest.
        mainHandler.postDelayed({
            splashScreenActive = false
        }, 2000)

        enableEdgeToEdge(systemBarStyle(), systemBarStyle())

        super.onCreate(savedInstanceState)
        // The result stays cancelled unless a successful Finish event arrives, so leaving any
        // other way reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)

        setContent {
            AboutThemeUtil.materialTheme {
                Scaffold(
                    topBar = ComposableSingletonsAboutActivity.topBar,
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ) { contentPadding ->
                    Surface(
                        modifier = Modifier.padding(contentPadding),
                    ) {
                        AboutScreen(
                            onEvent = { event: BaseEvent ->
                                if (event is UiEvent.Finish) {
                                    // A Finish event without success still closes the activity but
                                    // keeps RESULT_CANCELED.
                                    if (event.success) {
                                        setResult(Activity.RESULT_OK)
                                    }
                                    // Events other than UiEvent.Finish are ignored here.
                                    finish()
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    // Transparent bars in light and dark mode, as the main activity sets them.
    private fun systemBarStyle() = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
}
