/*
 * Holds two screen item lambdas that are created once, when the object initializes. Each lambda is
 * lazy-list item content that draws one fixed view, so every caller shares the same instance.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsInstallESimScreenKt {

    /**
     * Isn't reloaded after recompositions
     */
    internal val otherDeviceInfoItem: @Composable LazyItemScope.() -> Unit = {
        OtherDeviceInfoTextView()
    }

    /**
     * Isn't reloaded after recompositions
     */
    internal val infoTextItem: @Composable LazyItemScope.() -> Unit = {
        InfoTextView()
    }
}
