/*
 * Holds four fixed composable LargeButton states, each paired with a wrapper lambda that hands it
 * to a Surface as content. The states are: enabled with leading and trailing icons, disabled with
 * outline-tinted icons, enabled with only a leading icon, and disabled with only a leading icon.
 * Each inner lambda puts the button in a Column that is padded 16dp, shrunk to content width and
 * centred horizontally. That keeps the layout identical across states, so only the button
 * arguments differ.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.drawables.Icons

object ComposableSingletonsLargeButtonKt {

    internal val `lambda$_1716831097`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the two icons are passed here, so every other LargeButton parameter keeps its
            // default, including enabled.
            LargeButton(
                trailingIcon = Icons.BankId.data,
                leadingIcon = Icons.BankId.data
            )
        }
    }

    internal val `lambda$889096770`: @Composable () -> Unit = {
        Surface(content = `lambda$_1716831097`)
    }

    // Disabled button with tinted icons
    internal val `lambda$1035121429`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LargeButton(
                enabled = false,
                trailingIcon = Icons.BankId.data.copy(tintColor = { MaterialTheme.colorScheme.outline }),
                leadingIcon = Icons.BankId.data.copy(tintColor = { MaterialTheme.colorScheme.outline })
            )
        }
    }

    internal val `lambda$1365868048`: @Composable () -> Unit = {
        Surface(content = `lambda$1035121429`)
    }

    internal val `lambda$_311185557`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the missing trailing icon differs from the first variant.
            LargeButton(
                trailingIcon = null,
                leadingIcon = Icons.BankId.data
            )
        }
    }

    internal val `lambda$1764168230`: @Composable () -> Unit = {
        Surface(content = `lambda$_311185557`)
    }

    internal val `lambda$1671084025`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the other disabled variant, the leading icon here is passed untinted.
            LargeButton(
                enabled = false,
                trailingIcon = null,
                leadingIcon = Icons.BankId.data
            )
        }
    }

    internal val `lambda$_1073719308`: @Composable () -> Unit = {
        Surface(content = `lambda$1671084025`)
    }
}
