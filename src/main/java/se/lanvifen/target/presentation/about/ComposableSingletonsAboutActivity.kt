package se.lanvifen.target.presentation.about

import androidx.compose.runtime.Composable
import app.compose.bridge.w0_2
import com.google.android.gms.internal.measurement.f5
import q6.o0_2
import qk.a_2
import s1.p_2
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.components.TopBar

/**
 * Composable lambdas used by [AboutActivity].
 */
internal object ComposableSingletonsAboutActivity {

    /**
     * Top bar of the about screen.
     */
    internal val topBar: @Composable () -> Unit = {
        TopBar(
            p_2.a,
            a_2.M(R.string.more_about_app_title),
            f5.M(arrayOf<o0_2>()),
            TopBarActions(),
            w0_2.a.current.a,
            onNavigationClick = null,
        )
    }
}
