/*
 * Lays out SharedSwitch in each pairing of checked state with either enabled = false or the
 * default enabled value, each inside a Column padded by 4.dp. The Surface wrappers place these
 * over colorScheme.surface or over the surface03 token. The Compact helpers pass enabled = false,
 * while the Spaced helpers leave enabled at SharedSwitch's default; both use the same padding.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03

@Composable
internal fun surfaceWrappedSwitchOff() {
    // Hosts the unchecked switch with the default enabled value on the plain surface color.
    Surface(
        color = MaterialTheme.colorScheme.surface,
    ) {
        sharedSwitchOffSpaced()
    }
}

@Composable
internal fun sharedSwitchOffCompact() {
    Column(
        modifier = Modifier.padding(4.dp),
    ) {
        SharedSwitch(
            enabled = false,
            checked = false,
        )
    }
}

@Composable
internal fun surfaceWrappedSwitchNested() {
    // Hosts the checked switch with the default enabled value, so it gets the surface background
    // rather than another nested Surface.
    Surface(
        color = MaterialTheme.colorScheme.surface,
    ) {
        sharedSwitchOnSpaced()
    }
}

@Composable
internal fun sharedSwitchOffSpaced() {
    Column(
        modifier = Modifier.padding(4.dp),
    ) {
        SharedSwitch(
            checked = false,
        )
    }
}

@Composable
internal fun surfaceWrappedSwitchOn() {
    // Hosts the checked switch that has enabled = false.
    Surface(
        color = MaterialTheme.colorScheme.surface,
    ) {
        sharedSwitchOnCompact()
    }
}

@Composable
internal fun surfaceColorWrapper() {
    // The only wrapper using surface03 instead of colorScheme.surface; it shows the unchecked
    // switch with enabled = false against that color.
    Surface(
        color = MaterialTheme.colorScheme.surface03,
    ) {
        sharedSwitchOffCompact()
    }
}

@Composable
internal fun sharedSwitchOnCompact() {
    Column(
        modifier = Modifier.padding(4.dp),
    ) {
        SharedSwitch(
            enabled = false,
            checked = true,
        )
    }
}

@Composable
internal fun sharedSwitchOnSpaced() {
    Column(
        modifier = Modifier.padding(4.dp),
    ) {
        SharedSwitch(
            checked = true,
        )
    }
}
