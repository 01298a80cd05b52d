package se.lanvifen.target.presentation.about

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.layout.padding
import app.compose.bridge.d8_2
import app.compose.bridge.m9_2
import app.compose.bridge.w0_2
import app.flow.b1_2
import d.s_2
import dagger.hilt.android.AndroidEntryPoint
import compose.h_2
import s1.p_2
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import t4.f_2
import w4.e1_2
import w4.k1_2
import w4.n1_2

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

        // API 31 (S) and up uses f_2; older releases use b1_2.
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            f_2(this)
        } else {
            b1_2(this)
        }
        splashScreen.d()

        // Keep the splash screen visible while it is active.
        splashScreen.e { splashScreenActive }

        // Both controllers below are built the same way for each call. n1_2 is used from API 35,
        // m1_2 from 30, and k1_2 below that.
        splashScreen.f { splashScreenView ->
            splashScreenView.a.t()
            s_2.a(this, ra.j_2.B(), ra.j_2.B())
            val contentView: View = findViewById(android.R.id.content)
            val sdkInt = Build.VERSION.SDK_INT
            (if (sdkInt >= 35) {
                n1_2(window, sc.b_2(contentView))
            } else if (sdkInt >= 30) {
                w4.m1_2(window, sc.b_2(contentView))
            } else {
                k1_2(window, sc.b_2(contentView))
            }).F(false)
            val sdkIntAgain = Build.VERSION.SDK_INT
            (if (sdkIntAgain >= 35) {
                n1_2(window, sc.b_2(contentView))
            } else if (sdkIntAgain >= 30) {
                w4.m1_2(window, sc.b_2(contentView))
            } else {
                k1_2(window, sc.b_2(contentView))
            }).E(true)
            // e1_2.f is called only on API 29 (Q) and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                e1_2.f(window)
            }
        }

        // Release the splash screen after two seconds at the latest.
        mainHandler.postDelayed({
            splashScreenActive = false
        }, 2000)

        s_2.a(this, ra.j_2.B(), ra.j_2.B())

        super.onCreate(savedInstanceState)
        // The result stays cancelled unless a successful Finish event arrives, so leaving any
        // other way reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)

        h_2.a(this) {
            AboutThemeUtil.materialTheme {
                d8_2.a(
                    topBar = ComposableSingletonsAboutActivity.topBar,
                    containerColor = w0_2.a.current.p,
                    contentColor = w0_2.a.current.q,
                ) { contentPadding ->
                    m9_2.a(
                        modifier = p_2.a.padding(contentPadding),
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
}
