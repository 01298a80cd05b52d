package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.text.TextStyle

/**
 * Text styles by role. Each key yields a TextStyle, and implementations may build a new instance per
 * read.
 */
interface TypographyKeyTokens {
    val display1: TextStyle
    val display2: TextStyle
    val display3: TextStyle
    val display4: TextStyle
    val display5: TextStyle
    val title1: TextStyle
    val title2: TextStyle
    val title3: TextStyle
    val title4: TextStyle
    val bodyLink1: TextStyle
    val bodyLink2: TextStyle
    val bodyBold1: TextStyle
    val bodyBold2: TextStyle
    val body1: TextStyle
    val body2: TextStyle
    val label1: TextStyle
    val label2: TextStyle
    val label3: TextStyle
    val caption: TextStyle
    val buttonL: TextStyle
    val buttonM: TextStyle
    val buttonS: TextStyle
}
