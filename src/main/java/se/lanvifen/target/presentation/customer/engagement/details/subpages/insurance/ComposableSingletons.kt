/*
 * Shows the insurance screen using a view model built from the current Android context, and
 * supplies spacer items for lazy lists. The preview wraps the same content in a Surface, so both
 * reach InsuranceScreen the same way. The spacer helpers extend LazyItemScope, so they can only be
 * called inside a lazy list item block.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

@Composable
internal fun insuranceScreenContent() {
    InsuranceScreen(InsuranceViewModelCompose(LocalContext.current))
}

// Wraps the insurance screen in a default Surface.
@Composable
internal fun insuranceScreenPreview() {
    Surface { insuranceScreenContent() }
}

@Composable
internal fun LazyItemScope.addSpacingItem() {
    // All three section helpers use the betweenSections spacing token, so they draw gaps of the
    // same height.
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Composable
internal fun LazyItemScope.addBottomSpacingItem() {
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Composable
internal fun LazyItemScope.addSpacerItem() {
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

@Composable
internal fun LazyItemScope.addPageTopBottomSpacingItem() {
    val pageTopBottom = Spacing.pageTopBottom.value
    Spacer(Modifier.height(pageTopBottom))
}
