/*
 * Defers one of two composable calls until the runtime supplies a Composer. The first constructor
 * sets kind 0 and replays DialogKt.Toggle. The second sets kind 1 and replays
 * ThemeKt.ModalContent. Both constructors store their arguments in shared Object fields, so each
 * field's real type depends on kind, and invoke casts the fields back in the matching branch. The
 * changed flags captured at construction are passed on with bit 0 forced on.
 */
package app.compose.bridge;

import app.compose.common.ThemeKt;
import app.compose.drawing.Stroke;
import app.compose.lambda.ComposableLambdaImpl;
import app.compose.runtime.ComposeStateFactory;
import app.compose.runtime.Composer;
import app.compose.runtime.UpdateState;
import app.compose.state.ToggleState;
import app.compose.ui.Modifier2;
import app.compose.window.Dialog;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.functions.BinaryFunction;

public final class DeferredRenderLambda implements BinaryFunction {
    /**
     * Only the constructors set kind, to 0 or 1. In invoke, any value other than 0 takes the
     * ModalContent branch.
     */
    public final int kind;
    /**
     * For kind 0 these generic fields hold a ToggleState, Modifier2, ToggleColors and two Strokes.
     * For kind 1 they hold a Dialog, CacheEntry, CoroutineScope, UpdateState and
     * ComposableLambdaImpl.
     */
    public final Object entry;
    public final Object cache;
    public final Object tracker;
    public final boolean flag;
    public final Object style;
    public final Object modifier;
    public final int changed;

    public DeferredRenderLambda(
        boolean flag,
        ToggleState entry,
        Modifier2 cache,
        ToggleColors tracker,
        Stroke style,
        Stroke modifier,
        int changed
    ) {
        this.kind = 0;
        this.flag = flag;
        this.entry = entry;
        this.cache = cache;
        this.tracker = tracker;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    public DeferredRenderLambda(
        Dialog entry,
        CacheEntry cache,
        CoroutineScope tracker,
        boolean flag,
        UpdateState style,
        ComposableLambdaImpl modifier,
        int changed
    ) {
        this.kind = 1;
        this.entry = entry;
        this.cache = cache;
        this.tracker = tracker;
        this.flag = flag;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                // These casts throw ClassCastException if the fields were filled by the other
                // constructor, so kind and field contents must always come from the same
                // constructor.
                ToggleState content = (ToggleState) entry;
                Modifier2 header = (Modifier2) cache;
                ToggleColors flags = (ToggleColors) tracker;
                Stroke footer = (Stroke) style;
                Stroke modifier = (Stroke) this.modifier;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Setting the low bit before updateChangedFlags means a stored 6 becomes 7, while
                // a stored 7 stays 7.
                int changed = ComposeStateFactory.updateChangedFlags(this.changed | 0b1);
                DialogKt.Toggle(
                    flag,
                    content,
                    header,
                    flags,
                    footer,
                    modifier,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
            default: {
                Dialog content = (Dialog) entry;
                CacheEntry header = (CacheEntry) cache;
                CoroutineScope flags = (CoroutineScope) tracker;
                UpdateState footer = (UpdateState) style;
                ComposableLambdaImpl modifier = (ComposableLambdaImpl) this.modifier;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = ComposeStateFactory.updateChangedFlags(this.changed | 0b1);
                // ModalContent takes flag fourth, after the coroutine scope, whereas Toggle takes
                // it first, so the argument order is not shared between the branches.
                ThemeKt.ModalContent(
                    content,
                    header,
                    flags,
                    flag,
                    footer,
                    modifier,
                    composer,
                    changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
