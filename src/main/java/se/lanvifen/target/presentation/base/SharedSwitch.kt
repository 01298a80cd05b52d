/*
 * Wraps the Material 3 Switch in a composable whose colors default to SharedSwitchColors.colors()
 * and whose checked value comes only from the caller. It then previews the switch in all four
 * checked and enabled combinations. The switch keeps no state of its own, so a tap only shows once
 * the caller stores the Boolean passed to onCheckedChange and recomposes with it.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme

/**
 * Every argument goes straight through to Switch; leaving onCheckedChange null gives Material 3's
 * passive switch, which relies on something above it to change the checked state.
 */
@Composable
public fun SharedSwitch(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    colors: SwitchColors = SharedSwitchColors.colors(),
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // The interaction source is remembered so one instance survives recomposition; a fresh one on
    // each pass would drop press and drag state in the middle of a gesture.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = remember { MutableInteractionSource() }
    )
}

/**
 * Each preview sizes the switch with wrapContentSize and runs under DefaultMaterial3Theme with
 * dynamicColor turned off.
 */
@Preview
@Composable
fun SwitchUncheckedPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SharedSwitch(
            modifier = Modifier.wrapContentSize(),
            checked = false
        )
    }
}

@Preview
@Composable
fun SwitchCheckedPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SharedSwitch(
            modifier = Modifier.wrapContentSize(),
            checked = true
        )
    }
}

@Preview
@Composable
fun SwitchUncheckedDisabledPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SharedSwitch(
            modifier = Modifier.wrapContentSize(),
            checked = false,
            enabled = false
        )
    }
}

@Preview
@Composable
fun SwitchCheckedDisabledPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        SharedSwitch(
            modifier = Modifier.wrapContentSize(),
            checked = true,
            enabled = false
        )
    }
}
