/*
 * Keeps four composable lambdas as fields of one object so each is built once and then reused. Two
 * are list item bodies made only of fixed-width spacers. The other two nest, with a Surface lambda
 * taking the DataUsageView preview lambda as its content.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas for the data usage list items and preview.
internal object `ComposableSingletons$DataUsageKt` {

    /**
     * Draws nothing visible: the two spacers reserve 16 + 50 = 66 dp of width.
     */
    internal val `lambda$-514641737`: @Composable LazyItemScope.() -> Unit = {
        Row {
            Spacer(modifier = Modifier.width(16.dp))
            Spacer(modifier = Modifier.width(50.dp))
        }
    }

    internal val `lambda$-41113632`: @Composable LazyItemScope.() -> Unit = {
        Row {
            Spacer(modifier = Modifier.width(16.dp))
        }
    }

    internal val `lambda$-1475347831`: @Composable () -> Unit = {
        DataUsageView(DataUsageModel.Mock, false)
    }

    /**
     * Passes the lambda above by reference as the Surface content, so DataUsageView runs with mock
     * data and false inside the theme background.
     */
    internal val `lambda$-29092690`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .wrapContentSize(),
            content = `lambda$-1475347831`
        )
    }
}
