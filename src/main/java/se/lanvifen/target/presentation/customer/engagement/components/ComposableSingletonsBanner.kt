package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction

// Shared composable lambdas for the Banner preview: the banner column and the surrounding surface.
internal object `ComposableSingletons$BannerKt` {
    /**
     * Each run builds a new Block.Banner with no image and an empty textColor.
     */
    internal val bannerColumn: @Composable () -> Unit = {
        val banner = Block.Banner(
            title = "Banner title",
            description = "Banner description",
            ctaText = "Learn More",
            imageUrl = "",
            textColor = "",
            clickAction = AnyClickAction,
        )
        Column {
            // Click and composed actions are ignored in the preview.
            Banner(banner, {}, {})
        }
    }

    /**
     * background comes before padding, so the 16dp padding ring is painted too. Swapping the two
     * would leave that ring unpainted.
     */
    internal val bannerSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp),
            content = bannerColumn,
        )
    }
}
