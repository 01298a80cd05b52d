/*
 * Adapts a captured set of button arguments into a two-argument composable callback. When the
 * runtime invokes it with a Composer and an Integer, it calls ActionButtonKt.ActionButton with the
 * stored color, action, enabled and pressed values and returns Unit.INSTANCE.
 */
package app.compose.bridge;

import app.compose.runtime.ComposeStateFactory;
import app.compose.runtime.Composer;
import app.core.Unit;
import app.functions.ActionCallback;
import app.functions.BinaryFunction;

public final class ActionLambda implements BinaryFunction {
    public final long color;
    public final ActionCallback action;
    public final boolean enabled;
    public final boolean pressed;

    public ActionLambda(long color, ActionCallback action, boolean enabled, boolean pressed, int some) {
        this.color = color;
        this.action = action;
        this.enabled = enabled;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed mask is always derived from the constant 1. The Integer in p2 is only cast,
        // so a non-Integer or null p2 throws before this line.
        int mask = ComposeStateFactory.updateChangedFlags(1);
        ActionButtonKt.ActionButton(
            color,
            action,
            enabled,
            pressed,
            composer,
            mask
        );
        return Unit.INSTANCE;
    }
}
