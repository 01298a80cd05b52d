/*
 * Holds composable lambdas as fixed values so callers can pass them without building new lambdas.
 * Each screen lambda reads the Android context from LocalContext.current and builds an
 * EngagementDetailsViewModelCompose from it plus either a CurrentLocation or an engagement Type.
 * It then hands that view model to EngagementDetailsScreen. Each preview lambda passes its
 * matching screen lambda straight to a Material3 Surface as its content. Any code that invokes
 * these values must run inside a composition.
 */
package se.lanvifen.target.presentation.customer.engagement.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import se.lanvifen.target.data.remote.common.data.CurrentLocation
import se.lanvifen.target.data.remote.models.customer.engagements.Type

// Shared composable content of the engagement details screen: a list spacer and
// the screen per location or engagement type, bare and wrapped in a surface.
object EngagementDetailsScreenComposables {
    /**
     * Adds a fixed 24 dp vertical gap. As a LazyItemScope extension, it can only be used inside
     * the item blocks of a lazy list.
     */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * Needs a composition that provides a context, because it reads LocalContext.current. The four
     * location screens differ only in the CurrentLocation they pass.
     */
    internal val spainScreen: @Composable () -> Unit = {
        EngagementDetailsScreen(EngagementDetailsViewModelCompose(LocalContext.current, CurrentLocation.spain))
    }

    /**
     * Uses the screen lambda itself as the Surface content, so the screen draws with the surface's
     * background and content color.
     */
    internal val spainPreview: @Composable () -> Unit = {
        Surface(content = spainScreen)
    }

    internal val swedenScreen: @Composable () -> Unit = {
        EngagementDetailsScreen(EngagementDetailsViewModelCompose(LocalContext.current, CurrentLocation.sweden))
    }

    internal val swedenPreview: @Composable () -> Unit = {
        Surface(content = swedenScreen)
    }

    internal val montenegroScreen: @Composable () -> Unit = {
        EngagementDetailsScreen(EngagementDetailsViewModelCompose(LocalContext.current, CurrentLocation.montenegro))
    }

    internal val montenegroPreview: @Composable () -> Unit = {
        Surface(content = montenegroScreen)
    }

    internal val southKoreaScreen: @Composable () -> Unit = {
        EngagementDetailsScreen(EngagementDetailsViewModelCompose(LocalContext.current, CurrentLocation.southKorea))
    }

    internal val southKoreaPreview: @Composable () -> Unit = {
        Surface(content = southKoreaScreen)
    }

    /**
     * Passes a named type instead of a location, so every parameter it leaves out keeps its
     * default value.
     */
    internal val broadbandScreen: @Composable () -> Unit = {
        EngagementDetailsScreen(EngagementDetailsViewModelCompose(LocalContext.current, type = Type.BROADBAND))
    }

    internal val broadbandPreview: @Composable () -> Unit = {
        Surface(content = broadbandScreen)
    }
}
