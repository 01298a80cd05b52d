/*
 * Holds the order status screen's composable pieces as reusable lambda values. The outer surface
 * calls the screen content, which builds its view model from the current Android context, and the
 * lazy-list item lambdas supply the info view and vertical spacing between sections and at page
 * edges.
 */
package se.lanvifen.target.presentation.order.order_status

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext


import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

// Order status screen wrapped in a surface with default styling
internal val orderStatusSurface: @Composable () -> Unit = {
    Surface(content = orderStatusScreenContent)
}

/**
 * LocalContext.current can only be read while composing, so the view model is created inside this
 * lambda rather than when the property is initialized.
 */
internal val orderStatusScreenContent: @Composable () -> Unit = {
    OrderStatusScreen(
        model = OrderStatusViewModelCompose(LocalContext.current),
    )
}

internal val infoViewItem: @Composable LazyItemScope.() -> Unit = {
    InfoView()
}

/**
 * This lambda and the next produce identical spacers using the between-sections spacing token, so
 * each can be placed as a separate lazy list item.
 */
internal val sectionSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

internal val secondSectionSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Spacing.betweenSections.value))
}

internal val pageTopBottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(Spacing.pageTopBottom.value),
    )
}
