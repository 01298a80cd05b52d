/*
 * Three lambdas nest into one preview: a Surface holds a T2Card with 16 dp padding, whose column
 * content shows two IconInfoTextRow entries with sample text and icons. Each lambda is a field, so
 * the outer ones refer to the inner ones instead of rebuilding them.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.T2Card
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

// Shared composable lambdas for the icon info text row preview.
internal object `ComposableSingletons$IconInfoTextRowKt` {

    /**
     * Runs in ColumnScope, so the two rows stack vertically with a Spacing.xxs gap between them.
     */
    internal val `lambda$-1232112434`: @Composable ColumnScope.() -> Unit = {
        IconInfoTextRow(
            text = "iPhone 14 Pro Max",
            icon = Icons.MobileBroadband.data
        )
        Spacer(modifier = Modifier.height(Spacing.xxs.value))
        IconInfoTextRow(
            text = "Duo med 070 000 00 00",
            icon = Icons.UserDuo.data
        )
    }

    internal val `lambda$1290319824`: @Composable () -> Unit = {
        T2Card(
            padding = PaddingValues(16.dp),
            content = `lambda$-1232112434`
        )
    }

    /**
     * Outermost lambda. Surface gets only its content, with no modifier.
     */
    internal val `lambda$-1874404107`: @Composable () -> Unit = {
        Surface(content = `lambda$1290319824`)
    }
}
