/*
 * Two nested lambdas form a preview: a T2Card, given only its content, around
 * InternationalBalances fed a sample block.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import se.lanvifen.target.presentation.base.T2Card

// Shared composable lambdas for the international balances preview.
internal object `ComposableSingletons$InternationalBalancesKt` {

    /**
     * Builds the block from label-to-value string pairs, here two balances valued 100 and 200,
     * kept in list order.
     */
    internal val `lambda$1261409913`: @Composable ColumnScope.() -> Unit = {
        val currentUsage =
            Block.InternationalBalances(listOf("Balance 1" to "100", "Balance 2" to "200"))
        InternationalBalances(currentUsage)
    }

    internal val `lambda$-960310217`: @Composable () -> Unit = {
        T2Card(content = `lambda$1261409913`)
    }
}
