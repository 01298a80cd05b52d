/*
 * A draw callback with two modes chosen by constructor. Kind 0 draws a rectangle whose value
 * argument comes from a progress state. Kind 1 draws a rectangle only while a pressed or clicked
 * flag is set. Both modes read Compose state inside invoke, so each draw pass sees the current
 * values.
 */
package app.compose.bridge;

import app.compose.drawing.DrawScope;
import app.compose.input.ScreenFlags;
import app.compose.runtime.ComposeState;
import app.core.Unit;
import app.functions.Function1;

public final class DrawLambda implements Function1 {
    public final int kind;
    public final Object state;
    /**
     * duration is the first value passed after the scope to every drawRect call in both modes.
     */
    public final long duration;

    public DrawLambda(long duration, ComposeState progressState) {
        kind = 0;
        this.duration = duration;
        this.state = progressState;
    }

    public DrawLambda(ScreenFlags screenFlags, long duration) {
        kind = 1;
        this.state = screenFlags;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object p1) {
        boolean isClicked;
        switch (kind) {
            case 0: {
                ComposeState progressState = (ComposeState) state;
                DrawScope scope = (DrawScope) p1;
                // The progress state must hold a Number. It is read on each draw call, not
                // captured at construction.
                float progressValue = ((Number) progressState.getValue()).floatValue();
                float targetProgress = androidx.room.p0_2.o(progressValue, 0.0f, 1.0f);
                DrawScope.drawRect(scope, duration, 0L, 0L, targetProgress, 118);
                return Unit.INSTANCE;
            }
            default: {
                ScreenFlags screenFlags = (ScreenFlags) state;
                DrawScope scope = (DrawScope) p1;
                boolean isPressed = ((Boolean) screenFlags.pressedState.getValue()).booleanValue();
                // Both flags lead to the same drawRect call. clickedState is read only when
                // pressedState is false, and when neither flag is set nothing is drawn.
                if (isPressed) {
                    DrawScope.drawRect(scope, duration, 0L, 0L, 0.0f, 126);
                } else {
                    isClicked = ((Boolean) screenFlags.clickedState.getValue()).booleanValue();
                    if (isClicked) {
                        DrawScope.drawRect(scope, duration, 0L, 0L, 0.0f, 126);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
