/*
 * Supplies the default text styles that TypographyTokens forwards to, each built from a font size,
 * weight, line height and the default font family. Sizes step down within each family: display
 * runs from 32 to 16 sp, title from 24 to 14, and the body, label and button styles range from 18
 * down to 12.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.sp

/**
 * Every getter constructs a new TextStyle on each access, so results are equal in content but not the
 * same instance. Only the display and title styles set a heading line break.
 */
internal class TypographyTokensImpl: TypographyKeyTokens {
    /**
     * Line height is about 1.31 times the size (42/32); down the display steps the size shrinks by
     * 8, 4, 2 and 2 sp.
     */
    override val display1: TextStyle
        get() = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 42.sp, lineBreak = LineBreak.Heading)

    /**
     * 31 over 24 sp, about 1.29 times.
     */
    override val display2: TextStyle
        get() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 31.sp, lineBreak = LineBreak.Heading)

    /**
     * 26 over 20 sp, exactly 1.3 times.
     */
    override val display3: TextStyle
        get() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 26.sp, lineBreak = LineBreak.Heading)

    /**
     * 23 over 18 sp, about 1.28 times.
     */
    override val display4: TextStyle
        get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 23.sp, lineBreak = LineBreak.Heading)

    /**
     * Keeps display4's 23 sp line height although it is 2 sp smaller, and shares title3's 16 sp
     * size but not its 24 sp line height.
     */
    override val display5: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 23.sp, lineBreak = LineBreak.Heading)

    /**
     * Same 24 sp size as display2 but a taller 34 sp line height, about 1.42 times.
     */
    override val title1: TextStyle
        get() = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 34.sp, lineBreak = LineBreak.Heading)

    /**
     * Same size as display4, with 25 sp instead of 23 sp line height.
     */
    override val title2: TextStyle
        get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 25.sp, lineBreak = LineBreak.Heading)

    /**
     * 24 over 16 sp, exactly 1.5 times.
     */
    override val title3: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 24.sp, lineBreak = LineBreak.Heading)

    /**
     * 14 sp on 20 sp, the same metrics as bodyBold2 and label2; only weight and line break set it
     * apart.
     */
    override val title4: TextStyle
        get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 20.sp, lineBreak = LineBreak.Heading)

    /**
     * Differs from bodyBold1 only in its line height, 25 against 23.
     */
    override val bodyLink1: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, lineHeight = 25.sp)

    /**
     * Keeps bodyLink1's 25 sp line height although the size drops to 14 sp, giving about 1.79
     * times.
     */
    override val bodyLink2: TextStyle
        get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, lineHeight = 25.sp)

    /**
     * Same 16 sp size and 23 sp line height as body1, so the two differ only in weight.
     */
    override val bodyBold1: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, lineHeight = 23.sp)

    /**
     * Same metrics as body2, 14 sp on 20 sp; again only the weight differs.
     */
    override val bodyBold2: TextStyle
        get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, lineHeight = 20.sp)

    /**
     * body1, body2 and caption use Normal, where the label and bold styles use Medium and the
     * display, title and button styles use Bold.
     */
    override val body1: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, lineHeight = 23.sp)

    /**
     * 20 over 14 sp, about 1.43 times, a ratio shared by bodyBold2, label2 and title4.
     */
    override val body2: TextStyle
        get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, lineHeight = 20.sp)

    /**
     * Matches bodyBold1 in size and weight, with a line height 1 sp tighter, 22 against 23.
     */
    override val label1: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, lineHeight = 22.sp)

    /**
     * Built from the same parameters as bodyBold2, so both yield equal styles.
     */
    override val label2: TextStyle
        get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, lineHeight = 20.sp)

    /**
     * The only style whose line height is fractional.
     */
    override val label3: TextStyle
        get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, lineHeight = 15.6.sp)

    /**
     * Same 12 sp size as label3, but with a whole-number 16 sp line height.
     */
    override val caption: TextStyle
        get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily.Default, lineHeight = 16.sp)

    /**
     * For the button styles the line height exceeds the font size by just 2.
     */
    override val buttonL: TextStyle
        get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 20.sp)

    /**
     * Button sizes step by 2 sp (18, 16, 14), and their line heights follow at 20, 18 and 16.
     */
    override val buttonM: TextStyle
        get() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 18.sp)

    /**
     * Same size and weight as title4, but with a 16 sp line height and no heading line break.
     */
    override val buttonS: TextStyle
        get() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Default, lineHeight = 16.sp)
}
