package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.text.TextStyle as q0_2

/**
 * Text styles by role. Each key yields a q0_2, and implementations may build a new instance per
 * read.
 */
interface TypographyKeyTokens {
    val display1: q0_2
    val display2: q0_2
    val display3: q0_2
    val display4: q0_2
    val display5: q0_2
    val title1: q0_2
    val title2: q0_2
    val title3: q0_2
    val title4: q0_2
    val bodyLink1: q0_2
    val bodyLink2: q0_2
    val bodyBold1: q0_2
    val bodyBold2: q0_2
    val body1: q0_2
    val body2: q0_2
    val label1: q0_2
    val label2: q0_2
    val label3: q0_2
    val caption: q0_2
    val buttonL: q0_2
    val buttonM: q0_2
    val buttonS: q0_2
}
