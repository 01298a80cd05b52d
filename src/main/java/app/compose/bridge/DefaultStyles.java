/*
 * Reads button, icon and elevation sizes once from token classes in a static initializer. It also
 * builds a ScreenTypography from the current composer's insets combined with a fixed side mask.
 */
package app.compose.bridge;

import app.compose.common.ThemeKt;
import app.compose.layout.ButtonStyle;
import app.compose.layout.ScreenDefaults;
import app.compose.layout.ScreenRecord;
import app.compose.layout.ScreenTypography;
import app.compose.runtime.Composer;
import app.compose.tokens.ButtonDefaults;
import app.compose.tokens.Elevations;
import app.compose.tokens.Margins;
import app.compose.tokens.Paddings;
import app.compose.tokens.Sizes;

public abstract class DefaultStyles {
    public static final ButtonStyle EmptyStyle;
    public static final float ButtonSize;
    public static final float IconSize;
    public static final float Elevation;

    static {
        float f = 0;
        // EmptyStyle passes 0 for all four ButtonStyle values.
        EmptyStyle = new ButtonStyle(f, f, f, f);

        ButtonSize = ButtonDefaults.size;
        int sizeMult = Sizes.value;
        int paddingMult = Margins.value;
        // IconSize reads the same ButtonDefaults.size value as ButtonSize, so the two are always
        // equal.
        IconSize = ButtonSize;

        Elevation = Elevations.level;
        int paddingBase = Paddings.base;
    }

    public static ScreenTypography createDefaultState(Composer composer) {
        ScreenRecord fonts = ThemeKt.insets(composer);
        // ORs 0b10000 (16) into the base sides. For example, a baseSides of 0b00011 gives 0b10011.
        int mask = ScreenDefaults.baseSides | 0b10000;
        return new ScreenTypography(fonts, mask);
    }
}
