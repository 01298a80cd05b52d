/*
 * Works like the other primary color supplier but with a different group key: reads the theme's
 * primary color inside a replaceable group and returns it as a ColorValue.
 */
package se.lanvifen.target.presentation.components

import graphics.ColorValue
import material.ThemeColors
import material.ThemeLocals
import runtime.UiComposer
import runtime.UiComposerImpl

// Supplies the theme's primary color to the white label text button
internal object `ComposableSingletons$WhiteLabelTextButtonKt$lambda$1917140953$1$1$1` : (UiComposer, Int) -> ColorValue {

    override fun invoke(composer: UiComposer, changed: Int): ColorValue {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startReplaceGroup(1279601033)
        val primary = (composerImpl.consume(ThemeLocals.colors) as ThemeColors).primary
        // Closing the group before returning keeps every group start matched by an end.
        composerImpl.end(false)
        return ColorValue(primary)
    }
}
