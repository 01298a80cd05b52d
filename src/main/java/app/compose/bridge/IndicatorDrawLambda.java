/*
 * A one-argument callback whose constructor-supplied kind chooses between drawing and layer setup.
 * Kind 0 draws a stroked ring in the progress color and, when the secondary Dp is positive, a
 * filled circle. Any other kind treats the argument as a Placeable and sets its scale and alpha
 * from the two states.
 */
package app.compose.bridge;

import app.compose.drawing.DrawScope;
import app.compose.drawing.Fill;
import app.compose.drawing.Stroke;
import app.compose.graphics.Color2;
import app.compose.graphics.LayoutScope;
import app.compose.graphics.Placeable;
import app.compose.runtime.ComposeState;
import app.compose.tokens.IndicatorTokens;
import app.compose.unit.Dp;
import app.core.Unit;
import app.functions.Function1;

public final class IndicatorDrawLambda implements Function1 {
    public final int kind;
    public final ComposeState progress;
    public final ComposeState secondary;

    public IndicatorDrawLambda(ComposeState progress, ComposeState secondary, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                DrawScope scope = (DrawScope) p1;
                // The ring's third drawCircle argument is half the token size in px minus half the
                // stroke width. For example, a token size of 24 px and a 4 px stroke give 12 - 2 =
                // 10.
                float strokePx = scope.toPx(IndicatorDefaults.strokeWidth);
                ComposeState progressState = progress;
                long progressColor = ((Color2) progressState.getValue()).value;
                float centerX = scope.toPx(IndicatorTokens.size / 2);
                float halfStroke = strokePx / 2;
                DrawScope.drawCircle(
                    scope,
                    progressColor,
                    centerX - halfStroke,
                    0L,
                    new Stroke(strokePx, 0.0f, 0, 0, 30),
                    108
                );
                ComposeState secondaryState = secondary;
                float secondaryWidth = ((Dp) secondaryState.getValue()).value;
                // Float.compare against 0 is positive only for a width above zero, so a width of
                // 0, -0.0 or any negative value skips the filled circle.
                int comparison = Float.compare(secondaryWidth, 0);
                if (comparison > 0) {
                    long secondaryColor = ((Color2) progressState.getValue()).value;
                    float progressWidth = ((Dp) secondaryState.getValue()).value;
                    // The filled circle's third argument is the secondary width converted to px,
                    // minus the same half-stroke that was used for the ring.
                    DrawScope.drawCircle(
                        scope,
                        secondaryColor,
                        scope.toPx(progressWidth) - halfStroke,
                        0L,
                        Fill.INSTANCE,
                        108
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutScope layoutScope = (LayoutScope) p1;
                float widthPx = ((Number) progress.getValue()).floatValue();
                // The cast requires the LayoutScope passed in to also be a Placeable. progress
                // feeds both scale axes, so scaling stays uniform, and secondary feeds the alpha.
                Placeable placeable = (Placeable) layoutScope;
                placeable.setScaleX(widthPx);
                float heightPx = ((Number) progress.getValue()).floatValue();
                placeable.setScaleY(heightPx);
                float offsetPx = ((Number) secondary.getValue()).floatValue();
                placeable.setAlpha(offsetPx);
                return Unit.INSTANCE;
            }
        }
    }
}
