/*
 * Shared size, padding, text and spacing constants for the context menu, read by the item lambdas.
 */
package app.compose;

import g3.s_2;

public abstract class ContextMenuDefaults {

    public static final float menuWidth = 112;
    public static final float menuHeight = 280;
    public static final float itemHeight = 48;
    public static final float borderWidth = 3;
    public static final float strokeWidth = 4;
    public static final s1.j_2 textStyle = s1.c_2.v;
    public static final int maxLines = 5;
    public static final float iconSize = 12;
    public static final float horizontalPadding = 8;
    public static final float verticalPadding = 24;
    public static final float shapeRadius = 1;
    /**
     * Same value as horizontalPadding. ContextMenuItemLambda reads it for its padding, so changing
     * horizontalPadding moves that item too.
     */
    public static final float contentPadding = horizontalPadding;
    /**
     * textSize, iconPadding and letterSpacing are longs built by the c_2.q and c_2.D helpers, not
     * raw numbers.
     */
    public static final long textSize = com.bumptech.glide.c_2.q(14);
    public static final s_2 titleStyle = s_2.r;
    public static final long iconPadding = com.bumptech.glide.c_2.q(20);
    public static final long letterSpacing = com.bumptech.glide.c_2.D(0.1f, 4294967296L);
}
