/*
 * Maps sixteen switch color slots onto theme colors, with border and icon slots chaining to
 * earlier parameters so that overriding one color also moves the slots derived from it. The
 * function must run inside composition because its defaults read MaterialTheme.colorScheme. That
 * is also why SharedSwitch can call it as a parameter default, which is evaluated during
 * composition.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MaterialTheme
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.fill
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.fillVariant
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onFill
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface02

/**
 * Builds SwitchColors in which any slot left unset falls back to a theme value read from
 * MaterialTheme.colorScheme on each call.
 */
object SharedSwitchColors {
    /**
     * Kotlin evaluates defaults left to right, so later parameters may read earlier ones: passing
     * only checkedTrackColor = Color.Red makes checkedBorderColor and checkedIconColor red too,
     * while checkedThumbColor stays onPrimary. The unchecked icon follows the unchecked border,
     * which is outline by default. Both disabled states share onFill thumbs and fill tracks. They
     * differ only in border and icon, which follow fill when checked but fillVariant when
     * unchecked. The chain runs only downward, so passing an explicit border never changes the
     * track.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = MaterialTheme.colorScheme.onPrimary,
        checkedTrackColor: Color = MaterialTheme.colorScheme.primary,
        checkedBorderColor: Color = checkedTrackColor,
        checkedIconColor: Color = checkedBorderColor,
        uncheckedThumbColor: Color = MaterialTheme.colorScheme.onSurfaceSubdued,
        uncheckedTrackColor: Color = MaterialTheme.colorScheme.surface02,
        uncheckedBorderColor: Color = MaterialTheme.colorScheme.outline,
        uncheckedIconColor: Color = uncheckedBorderColor,
        disabledCheckedThumbColor: Color = MaterialTheme.colorScheme.onFill,
        disabledCheckedTrackColor: Color = MaterialTheme.colorScheme.fill,
        disabledCheckedBorderColor: Color = disabledCheckedTrackColor,
        disabledCheckedIconColor: Color = disabledCheckedBorderColor,
        disabledUncheckedThumbColor: Color = MaterialTheme.colorScheme.onFill,
        disabledUncheckedTrackColor: Color = MaterialTheme.colorScheme.fill,
        disabledUncheckedBorderColor: Color = MaterialTheme.colorScheme.fillVariant,
        disabledUncheckedIconColor: Color = disabledUncheckedBorderColor
    ): SwitchColors = SwitchColors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor,
        checkedBorderColor = checkedBorderColor,
        checkedIconColor = checkedIconColor,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = uncheckedTrackColor,
        uncheckedBorderColor = uncheckedBorderColor,
        uncheckedIconColor = uncheckedIconColor,
        disabledCheckedThumbColor = disabledCheckedThumbColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor,
        disabledCheckedBorderColor = disabledCheckedBorderColor,
        disabledCheckedIconColor = disabledCheckedIconColor,
        disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor,
        disabledUncheckedBorderColor = disabledUncheckedBorderColor,
        disabledUncheckedIconColor = disabledUncheckedIconColor
    )
}
