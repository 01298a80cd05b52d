/*
 * Wraps each percentage bar variant and StackBar in composables that take no parameters and pass
 * fixed sample values, one function per variant. allPercentageBarsContent then draws all seven in
 * one themed column. No state is shared and the calls need no order, since each function only
 * emits its component with constant arguments.
 */
package se.lanvifen.target.presentation.customer.engagement.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun `primaryPercentageBarContent`() {
    PrimaryPercentageBar(percentage = 0.5f)
}

@Composable
internal fun `greenPercentageBarContent`() {
    GreenPercentageBar(percentage = 0.75f)
}

@Composable
internal fun `bluePercentageBarContent`() {
    BluePercentageBar(percentage = 0.25f)
}

@Composable
internal fun `disabledPercentageBarContent`() {
    DisabledPercentageBar(percentage = 0.9f)
}

@Composable
internal fun `dataPercentageBarContent`() {
    DataPercentageBar(percentage = 0.24f)
}

@Composable
internal fun `boostPercentageBarContent`() {
    BoostPercentageBar(percentage = 0.46f)
}

@Composable
internal fun `allPercentageBarsContent`() {
    // The column paints the theme background itself and pads 16 dp, so the bars show against the
    // theme color, with 8 dp between bars.
    Column(
        modifier = Modifier.background(color = MaterialTheme.colorScheme.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // These values match the single-bar functions above, so each bar looks the same alone or
        // in the group.
        PrimaryPercentageBar(percentage = 0.5f)
        GreenPercentageBar(percentage = 0.75f)
        BluePercentageBar(percentage = 0.25f)
        DisabledPercentageBar(percentage = 0.9f)
        DataPercentageBar(percentage = 0.24f)
        BoostPercentageBar(percentage = 0.46f)
        // StackBar takes counts rather than a fraction, here used 3 of total 5.
        StackBar(used = 3, total = 5)
    }
}

@Composable
internal fun `stackBarContent`() {
    StackBar(used = 3, total = 5)
}
