/*
 * Builds the theme's padding constants and two brush lists once, in the static initializer. Seven
 * brushes go into lightColorStops and two into darkColorStops. Most of them are cached in
 * ThemeColors fields: each one is built only when its field is null, and the result is written
 * back so any later reader of that field reuses it. New brushes come either from ThemeBrush.create
 * over packed ColorStops or from a source brush that is passed through ColorFilter matrices and
 * normalized. The lists are assembled last because they read the locals assigned above them.
 */
package app.compose.bridge;

import app.compose.common.ColorFilter;
import app.compose.graphics.ColorMatrix;
import app.compose.shapes.Brush;
import app.compose.shapes.Stop;
import app.compose.tokens.Dimens;
import app.util5.AppUtils;
import java.util.List;

public abstract class AppThemeDefaults {
    public static final float MediumPadding;
    public static final float SmallPadding;
    public static final float sizeRatio;
    public static final List lightColorStops;
    public static final List darkColorStops;

    static {
        float a = Dimens.base;
        SmallPadding = Dimens.small;
        MediumPadding = Dimens.medium;
        // The ratio divides the base dimension by the smaller padding. For example, base 16, small
        // 8 and medium 12 give 16 / 8 = 2. A smaller padding of 0 gives Infinity, or NaN if base
        // is also 0, since float division does not throw.
        sizeRatio = a / Math.min(SmallPadding, MediumPadding);

        // themeBrush seeds every ThemeBrush.create call below. Its toBrush result is also used
        // directly, as entry 0 of the light list and, through a second toBrush call, as entry 1 of
        // the dark list.
        ThemeBrush themeBrush = ThemeColors.base;
        Brush baseBrush = themeBrush.toBrush();

        // brandMatrix only takes effect when the brand overlay is not yet cached, since it is
        // applied as a ColorFilter to the glow brush inside that branch.
        float[] overlay1Matrix = ThemeColors.brandMatrix;
        Brush brandOverlay = ThemeColors.brandOverlay;
        if (brandOverlay == null) {
            Brush glowBrush = android.support.v4.media.session.a_2.y(9, 0.8f, ThemeColors.glowPoints, null, 242);
            Brush filtered = glowBrush.transformed(new ColorFilter(overlay1Matrix));
            brandOverlay = filtered.normalized();
            ThemeColors.brandOverlay = brandOverlay;
        }

        // each ColorStop position packs two floats into one long: first value in the high 32 bits
        Brush accentBrush = ThemeColors.accent;
        if (accentBrush == null) {
            // Each packed position masks the low float's bits with 0xFFFFFFFFL. Without the mask,
            // a negative value such as -0.009f would sign-extend and overwrite the high 32 bits
            // that hold 0.5f. The two trailing ints passed to create differ per gradient: 1, 4
            // here, 2, 4 for neutral and 4, 12 for success.
            accentBrush = ThemeBrush.create(themeBrush, AppUtils.listOfAll(
                new ColorStop(
                    (((long)Float.floatToRawIntBits(0.5f)) << 32) | (((long)Float.floatToRawIntBits(-0.009f)) & 0xFFFFFFFFL),
                    new Stop(0.172f, 2)
                ),
                new ColorStop(
                    (((long)Float.floatToRawIntBits(1.03f)) << 32) | (((long)Float.floatToRawIntBits(0.365f)) & 0xFFFFFFFFL),
                    new Stop(0.164f, 2)
                ),
                new ColorStop(
                    (((long)Float.floatToRawIntBits(0.828f)) << 32) | (((long)Float.floatToRawIntBits(0.97f)) & 0xFFFFFFFFL),
                    new Stop(0.169f, 2)
                )
            ), 1, 4).toBrush();
            ThemeColors.accent = accentBrush;
        }

        Brush neutralBrush = ThemeColors.neutral;
        if (neutralBrush == null) {
            // The neutral gradient's middle stop uses Stop.DEFAULT, while the outer stops are
            // built with explicit values.
            neutralBrush = ThemeBrush.create(themeBrush, AppUtils.listOfAll(
                new ColorStop(
                    (((long)Float.floatToRawIntBits(0.961f)) << 32) | (((long)Float.floatToRawIntBits(0.039f)) & 0xFFFFFFFFL),
                    new Stop(0.426f, 2)
                ),
                new ColorStop(
                    (((long)Float.floatToRawIntBits(1.001f)) << 32) | (((long)Float.floatToRawIntBits(0.428f)) & 0xFFFFFFFFL),
                    Stop.DEFAULT
                ),
                new ColorStop(
                    (((long)Float.floatToRawIntBits(1.0f)) << 32) | (((long)Float.floatToRawIntBits(0.609f)) & 0xFFFFFFFFL),
                    new Stop(1.0f, 2)
                )
            ), 2, 4).toBrush();
            ThemeColors.neutral = neutralBrush;
        }

        Brush infoBrush = ThemeColors.info;
        if (infoBrush == null) {
            // Unlike the brand overlay, the info brush is normalized with no ColorFilter applied.
            Brush dimBrush = android.support.v4.media.session.a_2.y(8, 0.8f, ThemeColors.dimPoints, null, 242);
            infoBrush = dimBrush.normalized();
            ThemeColors.info = infoBrush;
        }

        Brush successBrush = ThemeColors.success;
        if (successBrush == null) {
            successBrush = ThemeBrush.create(themeBrush, AppUtils.listOfAll(
                new ColorStop(
                    (((long)Float.floatToRawIntBits(1.237f)) << 32) | (((long)Float.floatToRawIntBits(1.236f)) & 0xFFFFFFFFL),
                    new Stop(0.258f, 2)
                ),
                new ColorStop(
                    (((long)Float.floatToRawIntBits(0.5f)) << 32) | (((long)Float.floatToRawIntBits(0.918f)) & 0xFFFFFFFFL),
                    new Stop(0.233f, 2)
                )
            ), 4, 12).toBrush();
            ThemeColors.success = successBrush;
        }

        Brush errorBrush = ThemeColors.error;
        if (errorBrush == null) {
            // The error brush goes through two filters in sequence. First comes a fresh matrix
            // from ColorMatrix.create, scaled with 1.0f and 0.64f. Then comes
            // ThemeColors.errorMatrix. Each transformed call filters the output of the previous
            // one, so the order is part of the result.
            float[] identityMatrix = ColorMatrix.create();
            ColorMatrix.scale(identityMatrix, 1.0f, 0.64f);
            Brush source = android.support.v4.media.session.a_2.l(0, 15);
            Brush colored = source.transformed(new ColorFilter(identityMatrix));
            Brush withOverlay = colored.transformed(new ColorFilter(ThemeColors.errorMatrix));
            errorBrush = withOverlay.normalized();
            ThemeColors.error = errorBrush;
        }

        // The positions are fixed: 0 is the base, 1 the brand overlay, 2 the accent, 3 the
        // neutral, 4 the info, 5 the success and 6 the error brush.
        lightColorStops = AppUtils.listOfAll(
            baseBrush,
            brandOverlay,
            accentBrush,
            neutralBrush,
            infoBrush,
            successBrush,
            errorBrush
        );

        Brush darkBase = ThemeColors.darkBase;
        if (darkBase == null) {
            darkBase = android.support.v4.media.session.a_2.l(10, 14).normalized();
            ThemeColors.darkBase = darkBase;
        }

        // The dark overlay is the cached dark base passed through a matrix rotated by 18.0f.
        // Unlike the brushes above, it is not stored in ThemeColors, so each initialization builds
        // it again.
        float[] rotationMatrix = ColorMatrix.create();
        ColorMatrix.rotate(rotationMatrix, 18.0f);
        Brush darkOverlay = darkBase.transformed(new ColorFilter(rotationMatrix));
        Brush structureBrush = themeBrush.toBrush();

        darkColorStops = AppUtils.listOfAll(
            darkOverlay,
            structureBrush
        );
    }
}
