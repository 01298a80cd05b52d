/*
 * Stores a Color and returns it from a Composer-aware invoke. The read happens between
 * startReplaceGroup and endReplaceGroup.
 */
package se.lanvifen.target.presentation.base.ui.drawables

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal class IconsUpdateLambda2(
    private val color: Color
) : (Composer, Int) -> Color {
    override fun invoke(composer: Composer, changed: Int): Color {
        composer.startReplaceGroup(-1326879838)
        val result = color
        composer.endReplaceGroup()
        return result
    }
}
