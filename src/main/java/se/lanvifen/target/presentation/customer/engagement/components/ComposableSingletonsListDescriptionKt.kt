/*
 * Keeps two reused composable lambdas: one renders ListDescription for a sample
 * Block.ListDescription, and the other places it inside T2Card.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import se.lanvifen.target.presentation.base.T2Card

object `ComposableSingletons$ListDescriptionKt` {
    internal val `lambda$-225597817`: @Composable ColumnScope.() -> Unit = {
        ListDescription(Block.ListDescription("Sample description"))
    }

    /**
     * No paddingContent is passed, so T2Card uses its default padding here.
     */
    internal val `lambda$1152454981`: @Composable () -> Unit = {
        T2Card(content = `lambda$-225597817`)
    }
}
