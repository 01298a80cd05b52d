package se.lanvifen.target.presentation.about

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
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
            Modifier,
            stringResource(R.string.more_about_app_title),
            rememberNavController(),
            TopBarActions(),
            MaterialTheme.colorScheme.primary,
            scrollBehavior = null,
        )
    }
}
