/*
 * Builds sample content for SmallTextButton as three nested lambdas. The button lambda is handed
 * to T2Card as its content, and that card lambda is handed to Surface as its content. Each
 * property is read only when the enclosing lambda runs, so their declaration order does not
 * matter.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.AnyClickAction

/**
 * Typed with a ColumnScope receiver because T2Card's content parameter takes that type. The label
 * comes from a string resource wrapped in TextData, and AnyClickAction serves as the click action.
 */
internal val smallTextButtonWithRestart: @Composable ColumnScope.() -> Unit = {
    SmallTextButton(
        Block.SmallTextButton(
            TextData(R.string.product_details_subscription_bucket_show_more),
            AnyClickAction
        )
    )
}

/**
 * Takes no receiver, so it fits Surface's content slot directly.
 */
internal val t2CardWithSmallTextButtonWithRestart: @Composable () -> Unit = {
    T2Card(content = smallTextButtonWithRestart)
}

// Sample content: the card with the button on the theme's background colour
internal val smallTextButtonPreviewSurface: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colorScheme.background,
        content = t2CardWithSmallTextButtonWithRestart
    )
}
