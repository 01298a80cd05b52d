/*
 * Supplies indication styles, reusing two shared instances for the default alpha and color and
 * building new ones otherwise. It also holds a composition local with a default factory.
 */
package app.compose.bridge;

import graphics.Color2;
import runtime.LocalHolder;
import units.DpValues;
import util.DefaultValueFactory;

public abstract class DefaultStyles2 {
    public static final LocalHolder defaultPlaceholder = new LocalHolder(new DefaultValueFactory(22));
    public static final IndicationStyle selectedStyle;
    public static final IndicationStyle unselectedStyle;

    static {
        long unspecified = Color2.UNSPECIFIED;
        selectedStyle = new IndicationStyle(true, Float.NaN, unspecified);
        unselectedStyle = new IndicationStyle(false, Float.NaN, unspecified);
    }

    public static final IndicationStyle create(boolean selected, float alpha, long color) {
        // The shared instances are returned only when alpha is NaN and color is unspecified. A
        // plain == against NaN would never match, so the helper comparison is used.
        if (DpValues.areEqual(alpha, Float.NaN) && Color2.areEqual(color, Color2.UNSPECIFIED)) {
            return selected ? selectedStyle : unselectedStyle;
        }
        return new IndicationStyle(selected, alpha, color);
    }

    public static IndicationStyle createDefault(float alpha, int mask, long color, boolean isDefault) {
        // Bit 1 forces selected to true, bit 2 gives NaN alpha and bit 4 an unspecified color.
        // Mask 6 with isDefault false yields create(false, NaN, UNSPECIFIED), the shared
        // unselected style.
        boolean def = (mask & 1) != 0 ? true : isDefault;
        float alphaValue = (mask & 2) != 0 ? Float.NaN : alpha;
        long colorValue = (mask & 4) != 0 ? Color2.UNSPECIFIED : color;
        return create(def, alphaValue, colorValue);
    }
}
