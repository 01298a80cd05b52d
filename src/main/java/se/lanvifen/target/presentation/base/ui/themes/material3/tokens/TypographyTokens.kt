package se.lanvifen.target.presentation.base.ui.themes.material3.tokens

import androidx.compose.ui.text.TextStyle as q0_2

/**
 * Every getter forwards to `tokens` at read time, so swapping the implementation changes all
 * styles together. A replacement must supply all keys. Callers holding an earlier q0_2 keep the
 * old style, since nothing here notifies them.
 */
object TypographyTokens: TypographyKeyTokens {
    var tokens: TypographyKeyTokens = TypographyTokensImpl()
    override val display1: q0_2
        get() = tokens.display1
    override val display2: q0_2
        get() = tokens.display2
    override val display3: q0_2
        get() = tokens.display3
    override val display4: q0_2
        get() = tokens.display4
    override val display5: q0_2
        get() = tokens.display5
    override val title1: q0_2
        get() = tokens.title1
    override val title2: q0_2
        get() = tokens.title2
    override val title3: q0_2
        get() = tokens.title3
    override val title4: q0_2
        get() = tokens.title4
    override val bodyLink1: q0_2
        get() = tokens.bodyLink1
    override val bodyLink2: q0_2
        get() = tokens.bodyLink2
    override val bodyBold1: q0_2
        get() = tokens.bodyBold1
    override val bodyBold2: q0_2
        get() = tokens.bodyBold2
    override val body1: q0_2
        get() = tokens.body1
    override val body2: q0_2
        get() = tokens.body2
    override val label1: q0_2
        get() = tokens.label1
    override val label2: q0_2
        get() = tokens.label2
    override val label3: q0_2
        get() = tokens.label3
    override val caption: q0_2
        get() = tokens.caption
    override val buttonL: q0_2
        get() = tokens.buttonL
    override val buttonM: q0_2
        get() = tokens.buttonM
    override val buttonS: q0_2
        get() = tokens.buttonS
}
