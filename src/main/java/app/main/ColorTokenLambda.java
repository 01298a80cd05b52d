/*
 * Shared composable functions that resolve a themed color. Each one reads the current
 * LocalContentColor from the composer, turns it into a token color (on-menu or on-surface-subdued)
 * and returns it boxed as a ColorValue. The kind field chooses the token, and the two static
 * instances cover kinds 0 and 1.
 */
package app.main;

import graphics.ColorValue;
import lambda.BinaryFunction;
import runtime.Composer;
import runtime.ComposerImpl;
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorTokensKt;
import theme.Color2;
import app.compose.bridge.LocalContentColor;

public final class ColorTokenLambda implements BinaryFunction {

    public final int kind;

    public static final ColorTokenLambda menuColorProvider = new ColorTokenLambda(0);

    public static final ColorTokenLambda subduedColorProvider = new ColorTokenLambda(1);

    public ColorTokenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 gives the menu color. Every other kind takes the default branch and gives the
        // subdued color.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch opens a replaceable group under its own fixed key and closes it with
                // end(false) before returning, so the composer's group stack stays balanced.
                composerImpl.startReplaceableGroup(-1559871191);
                long onMenu = ColorTokensKt.getOnMenu((Color2) composerImpl.consume(LocalContentColor.localContentColor));
                composerImpl.end(false);
                return new ColorValue(onMenu);
            default:
                Composer subduedComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerImpl subduedComposerImpl = (ComposerImpl) subduedComposer;
                subduedComposerImpl.startReplaceableGroup(1363905493);
                // The subdued token comes from the same LocalContentColor value as the menu token.
                // Only the conversion function differs.
                long onSurfaceSubdued = ColorTokensKt.getOnSurfaceSubdued((Color2) subduedComposerImpl.consume(LocalContentColor.localContentColor));
                subduedComposerImpl.end(false);
                return new ColorValue(onSurfaceSubdued);
        }
    }
}
