package se.lanvifen.target.presentation.base.ui.themes.material3

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.TypographyTokens

/**
 * Material 3 typography, that are automatically provided using the default typography Pallet.
 */
val Typography = Typography(
    displayLarge = TypographyTokens.Display1,
    displayMedium = TypographyTokens.Display2,
    displaySmall = TypographyTokens.Display3,
    headlineLarge = TypographyTokens.Display4,
    headlineMedium = TypographyTokens.Display5,
    headlineSmall = TypographyTokens.Display5,
    titleLarge = TypographyTokens.Title1,
    titleMedium = TypographyTokens.Title2,
    titleSmall = TypographyTokens.Title3,
    bodyLarge = TypographyTokens.Body1,
    bodyMedium = TypographyTokens.Body2,
    bodySmall = TypographyTokens.Body2,
    labelLarge = TypographyTokens.Label1,
    labelMedium = TypographyTokens.Label2,
    labelSmall = TypographyTokens.Label3,
)

/**
 * These getters ignore their receiver and always return the token styles. Overriding a slot in
 * MaterialTheme's typography does not change them. headlineSmall repeats Display5 and bodySmall
 * repeats Body2.
 */
val Typography.display1: TextStyle
    get() = TypographyTokens.Display1

val Typography.display2: TextStyle
    get() = TypographyTokens.Display2

val Typography.display3: TextStyle
    get() = TypographyTokens.Display3

val Typography.display4: TextStyle
    get() = TypographyTokens.Display4

val Typography.display5: TextStyle
    get() = TypographyTokens.Display5

val Typography.title1: TextStyle
    get() = TypographyTokens.Title1

val Typography.title2: TextStyle
    get() = TypographyTokens.Title2

val Typography.title3: TextStyle
    get() = TypographyTokens.Title3

/**
 * Title4 has no Material 3 slot, so this getter is the only way to reach it through Typography.
 */
val Typography.title4: TextStyle
    get() = TypographyTokens.Title4

val Typography.body1: TextStyle
    get() = TypographyTokens.Body1

val Typography.body2: TextStyle
    get() = TypographyTokens.Body2

/**
 * The BodyBold, BodyLink, Caption and Button styles also fill no Material 3 slot and are reachable
 * only through these getters.
 */
val Typography.bodyBold1: TextStyle
    get() = TypographyTokens.BodyBold1

val Typography.bodyBold2: TextStyle
    get() = TypographyTokens.BodyBold2

val Typography.bodyLink1: TextStyle
    get() = TypographyTokens.BodyLink1

val Typography.bodyLink2: TextStyle
    get() = TypographyTokens.BodyLink2

val Typography.label1: TextStyle
    get() = TypographyTokens.Label1

val Typography.label2: TextStyle
    get() = TypographyTokens.Label2

val Typography.label3: TextStyle
    get() = TypographyTokens.Label3

val Typography.caption: TextStyle
    get() = TypographyTokens.Caption

val Typography.buttonS: TextStyle
    get() = TypographyTokens.ButtonS

val Typography.buttonM: TextStyle
    get() = TypographyTokens.ButtonM

val Typography.buttonL: TextStyle
    get() = TypographyTokens.ButtonL
