package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.text.TextStyle

/**
 * Every getter forwards to `tokens` at read time, so swapping the implementation changes all
 * styles together. A replacement must supply all keys. Callers holding an earlier TextStyle keep the
 * old style, since nothing here notifies them.
 */
object TypographyTokens: TypographyKeyTokens {
    var tokens: TypographyKeyTokens = TypographyTokensImpl()
    override val display1: TextStyle
        get() = tokens.display1
    override val display2: TextStyle
        get() = tokens.display2
    override val display3: TextStyle
        get() = tokens.display3
    override val display4: TextStyle
        get() = tokens.display4
    override val display5: TextStyle
        get() = tokens.display5
    override val title1: TextStyle
        get() = tokens.title1
    override val title2: TextStyle
        get() = tokens.title2
    override val title3: TextStyle
        get() = tokens.title3
    override val title4: TextStyle
        get() = tokens.title4
    override val bodyLink1: TextStyle
        get() = tokens.bodyLink1
    override val bodyLink2: TextStyle
        get() = tokens.bodyLink2
    override val bodyBold1: TextStyle
        get() = tokens.bodyBold1
    override val bodyBold2: TextStyle
        get() = tokens.bodyBold2
    override val body1: TextStyle
        get() = tokens.body1
    override val body2: TextStyle
        get() = tokens.body2
    override val label1: TextStyle
        get() = tokens.label1
    override val label2: TextStyle
        get() = tokens.label2
    override val label3: TextStyle
        get() = tokens.label3
    override val caption: TextStyle
        get() = tokens.caption
    override val buttonL: TextStyle
        get() = tokens.buttonL
    override val buttonM: TextStyle
        get() = tokens.buttonM
    override val buttonS: TextStyle
        get() = tokens.buttonS
}
