/*
 * A composable content callback that receives a ScrollPosition and shows one of two variant UIs.
 * Position 0 renders VariantSelectorKt.Selector, position 1 renders VariantInputKt.Input, and any
 * other value opens and closes an empty replaceable group. Each branch sits in its own replaceable
 * group with a distinct key, so switching position swaps the whole group. The captured keys,
 * callbacks and options go to whichever branch runs.
 */
package app.compose.bridge;

import app.compose.common.ThemeRef;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.compose.sheet.SheetState;
import app.core.Unit;
import app.functions.BinaryFunction;
import app.functions.Function1;
import app.functions.TernaryFunction;
import app.ranges.ScopeRef;

public final class VariantSelectorLambda implements TernaryFunction {
    public final Long key;
    public final Long alternateKey;
    public final long timeout;
    public final BinaryFunction block;
    public final Function1 action;
    public final ThemeRef theme;
    public final ScopeRef scope;
    public final Callbacks callbacks;
    public final Options options;
    public final Fallback fallback;
    public final SheetState config;

    public VariantSelectorLambda(Long key, Long alternateKey, long timeout, BinaryFunction block, Function1 action, ThemeRef theme, ScopeRef scope, Callbacks callbacks, Options options, Fallback fallback, SheetState config) {
        this.key = key;
        this.alternateKey = alternateKey;
        this.timeout = timeout;
        this.block = block;
        this.action = action;
        this.theme = theme;
        this.scope = scope;
        this.callbacks = callbacks;
        this.options = options;
        this.fallback = fallback;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ScrollPosition position = (ScrollPosition) p1;
        Composer composer = (Composer) p2;
        int mask = (Integer) p3;
        // When change bits 0x2 and 0x4 are both unset, changedInt checks the position's int on the
        // composer and sets 4 if it changed or 2 if not. For example, mask 0 with an unchanged
        // position becomes 2.
        if ((mask & 0x6) == 0) {
            int state = position.value;
            boolean helper = ((ComposerImpl) composer).changedInt(state);
            mask |= helper ? 4 : 2;
        }
        // 18 is 0x12 and 19 is 0x13. hasDynamic is false only when bits 0x2 and 0x10 are set and
        // 0x1 is clear, for example mask 18; afterwards only bit 0 is kept.
        boolean hasDynamic = 18 != (mask & 19);
        mask &= 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldCompute(mask, hasDynamic)) {
            Long key = this.key;
            Long alternateKey = this.alternateKey;
            Function1 action = this.action;
            BinaryFunction block = this.block;
            ThemeRef theme = this.theme;
            ScopeRef scope = this.scope;
            Callbacks callbacks = this.callbacks;
            Options options = this.options;
            Fallback fallback = this.fallback;
            int state = position.value;
            // timeout reaches only Selector and config reaches only Input; the remaining captured
            // values are passed to both.
            if (state == 0) {
                composerImpl.startReplaceableGroup(-619517270);
                VariantSelectorKt.Selector(
                    key,
                    alternateKey,
                    timeout,
                    block,
                    action,
                    theme,
                    scope,
                    callbacks,
                    options,
                    fallback,
                    composerImpl,
                    0
                );
                composerImpl.endReplaceableGroup(false);
            } else if (state == 1) {
                composerImpl.startReplaceableGroup(-619495944);
                VariantInputKt.Input(
                    key,
                    alternateKey,
                    block,
                    theme,
                    scope,
                    callbacks,
                    options,
                    fallback,
                    config,
                    composerImpl,
                    0
                );
                composerImpl.endReplaceableGroup(false);
            } else {
                // Any position other than 0 or 1 composes nothing but still opens and closes a
                // keyed group of its own.
                composerImpl.startReplaceableGroup(-2057528541);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
