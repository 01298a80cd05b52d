/*
 * Maps the TypographyTokens text styles onto the Material 3 Typography slots and exposes each
 * token style as an extension property on Typography, so call sites can write
 * MaterialTheme.typography.title1. The theme composable passes the Typography value to
 * MaterialTheme. The extension getters read the tokens directly and do not read from the
 * Typography they are called on.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.TypographyTokens

/**
 * Material 3 typography, that are automatically provided using the default typography Pallet.
 */
val Typography = Typography(
    displayLarge = TypographyTokens.display1,
    displayMedium = TypographyTokens.display2,
    displaySmall = TypographyTokens.display3,
    headlineLarge = TypographyTokens.display4,
    headlineMedium = TypographyTokens.display5,
    headlineSmall = TypographyTokens.display5,
    titleLarge = TypographyTokens.title1,
    titleMedium = TypographyTokens.title2,
    titleSmall = TypographyTokens.title3,
    bodyLarge = TypographyTokens.body1,
    bodyMedium = TypographyTokens.body2,
    bodySmall = TypographyTokens.body2,
    labelLarge = TypographyTokens.label1,
    labelMedium = TypographyTokens.label2,
    labelSmall = TypographyTokens.label3,
)

/**
 * Each getter ignores its receiver and returns the TypographyTokens style. A Typography built with
 * other styles, or a copy of this one, still yields the token value here and not its own
 * displayLarge.
 */
val Typography.display1: TextStyle
    get() = TypographyTokens.display1

val Typography.display2: TextStyle
    get() = TypographyTokens.display2

val Typography.display3: TextStyle
    get() = TypographyTokens.display3

val Typography.display4: TextStyle
    get() = TypographyTokens.display4

/**
 * display5 backs both headlineMedium and headlineSmall in the mapping above, so those two Material
 * slots render identically.
 */
val Typography.display5: TextStyle
    get() = TypographyTokens.display5

val Typography.title1: TextStyle
    get() = TypographyTokens.title1

val Typography.title2: TextStyle
    get() = TypographyTokens.title2

val Typography.title3: TextStyle
    get() = TypographyTokens.title3

/**
 * title4 has no Material slot in the mapping above, so this extension is the only way to reach it
 * through Typography.
 */
val Typography.title4: TextStyle
    get() = TypographyTokens.title4

val Typography.body1: TextStyle
    get() = TypographyTokens.body1

val Typography.body2: TextStyle
    get() = TypographyTokens.body2

/**
 * The bold and link body variants also sit outside the Material slots and are reached through
 * these getters.
 */
val Typography.bodyBold1: TextStyle
    get() = TypographyTokens.bodyBold1

val Typography.bodyBold2: TextStyle
    get() = TypographyTokens.bodyBold2

val Typography.bodyLink1: TextStyle
    get() = TypographyTokens.bodyLink1

val Typography.bodyLink2: TextStyle
    get() = TypographyTokens.bodyLink2

val Typography.label1: TextStyle
    get() = TypographyTokens.label1

val Typography.label2: TextStyle
    get() = TypographyTokens.label2

val Typography.label3: TextStyle
    get() = TypographyTokens.label3

val Typography.caption: TextStyle
    get() = TypographyTokens.caption

/**
 * buttonS, buttonM and buttonL come straight from the tokens, because no Material Typography slot
 * carries them.
 */
val Typography.buttonS: TextStyle
    get() = TypographyTokens.buttonS

val Typography.buttonM: TextStyle
    get() = TypographyTokens.buttonM

val Typography.buttonL: TextStyle
    get() = TypographyTokens.buttonL
