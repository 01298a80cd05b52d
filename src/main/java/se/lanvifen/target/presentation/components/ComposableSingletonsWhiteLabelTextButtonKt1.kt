/*
 * Reads the primary color from the current theme colors and returns it wrapped in a ColorValue, so
 * the color is worked out during composition.
 */
package se.lanvifen.target.presentation.components

import graphics.ColorValue
import material.ThemeColors
import material.ThemeLocals
import runtime.UiComposer
import runtime.UiComposerImpl

// Supplies the theme's primary color to the white label text button
internal object `ComposableSingletons$WhiteLabelTextButtonKt$1` : (UiComposer, Int) -> ColorValue {

    override fun invoke(composer: UiComposer, changed: Int): ColorValue {
        val composerImpl = composer as UiComposerImpl
        // The replaceable group opened here is closed by end(false) once the color has been read.
        composerImpl.startReplaceGroup(-1829541267)
        val primary = (composerImpl.consume(ThemeLocals.colors) as ThemeColors).primary
        composerImpl.end(false)
        return ColorValue(primary)
    }
}
