/*
 * Provides the shared composable lambdas behind the Duo invite screen: a bullet-list row and the
 * scaffolding for previewing that screen. bulletItem draws a decorative bullet, a fixed gap and
 * the caller's text, then adds a vertical gap whose height the caller chooses. previewSurface
 * fills the available space with a surface01-coloured Surface and hosts previewContent inside it.
 * previewContent renders InviteDuoScreen backed by the static DuoInviteViewModelCompose, so a
 * preview needs no live data.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.lanvifen.target.data.util.extensions.parseBold
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01

/**
 * Composable singletons for InviteDuoScreen
 */
internal object ComposableSingletonsInviteDuoScreenKt {
    /**
     * bullet item: a bullet followed by the bold-parsed text, then a spacer of the given height
     */
    internal val bulletItem: @Composable (String, Dp) -> Unit = { text, bottomSpacing ->
        Row {
            // The bullet is decorative only
            Text(
                text = "\u2022",
                modifier = Modifier.semantics { hideFromAccessibility() },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
            // The 6.dp gap between bullet and text is fixed; bottomSpacing has no effect on it.
            Spacer(modifier = Modifier.width(6.dp))
            // The text passes through parseBold before display, so whatever markup that extension
            // handles is styled rather than shown raw. The Spacer after this Row sits outside it,
            // so the bottomSpacing gap appears below the whole item.
            Text(
                text = text.parseBold(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.body1,
            )
        }
        Spacer(modifier = Modifier.height(bottomSpacing))
    }

    /**
     * preview screen content
     */
    internal val previewContent: @Composable () -> Unit = {
        InviteDuoScreen(DuoInviteViewModelCompose())
    }

    /**
     * surface background
     */
    internal val previewSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface01,
            content = previewContent,
        )
    }
}
