/*
 * Draws one segment of a list, picked by the current progress, rotated about a pivot by an angle
 * that follows progress. Progress is read from its callback on each draw, so the drawing tracks it
 * without rebuilding this object. The transform is saved before drawing and restored afterwards.
 */
package app.compose.bridge;

import app.consent.CcpaConsentManager;
import components.SegmentRenderer;
import core.Unit;
import drawing.Density;
import drawing.DrawScope;
import drawing.DrawStyle;
import functions.ActionCallback;
import functions.Function1;
import graphics.Brush;
import node.CanvasContext;
import shapes.SegmentItem;
import app.payload.PayloadHandler;
import util.TransformRestorer;

public final class SegmentPositionAction implements Function1 {
    public final ActionCallback progress;
    public final java.util.List segments;
    public final Brush brush;
    public final float strokeWidth;
    public final float[] dashPattern;
    public final long phase;

    public SegmentPositionAction(ActionCallback progress, java.util.List segments, Brush brush, float strokeWidth, float[] dashPattern, long phase) {
        this.progress = progress;
        this.segments = segments;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.dashPattern = dashPattern;
        this.phase = phase;
    }

    @Override
    public final Object invoke(Object canvasObj) {
        float progressValue = ((Number) this.progress.invoke()).floatValue();
        java.util.List localSegments = this.segments;

        // The index is the whole part of size times progress, capped at the last index. With 4
        // segments and progress 0.6, 2.4 gives index 2, while progress 1.0 gives 4, capped to 3.
        // The list must not be empty, since the cap would then be -1.
        int segment = (int) (localSegments.size() * progressValue);
        int segmentLimit = localSegments.size() - 1;
        if (segment > segmentLimit) {
            segment = segmentLimit;
        }
        // The fraction within the segment is the remainder, 0.4 in the example above. At progress
        // 1.0 the remainder would be 0, so the last segment is drawn whole with 1.0.
        float local = progressValue == 1.0f && segment == localSegments.size() - 1
                ? 1.0f
                : (localSegments.size() * progressValue) % 1.0f;
        // The rotation runs from 0 to -180 as progress goes from 0 to 1; progress 0.5 gives -90.
        float rotation = -progressValue * 180;

        Object provider = canvasObj;
        CanvasContext ctx = (CanvasContext) provider;
        Density density = ctx.drawScope;
        DrawScope scope = ctx.drawScope;

        long size = density.getSize();
        CcpaConsentManager mgr = scope.drawContext;
        // The saved value is handed back in finally, so the transform is restored even when
        // drawing throws.
        long savedCount = mgr.getTimestamp();
        mgr.getCachedValue().begin();

        try {
            ((PayloadHandler) mgr.primary).rotatePivot(rotation, size);

            SegmentItem item = (SegmentItem) localSegments.get(segment);
            var segmentPath = SegmentRenderer.render(item, local, this.brush, false, 120);

            float[] dash = this.dashPattern;
            Brush brush = this.brush;
            float strokeW = this.strokeWidth;

            Density.drawPath(ctx, PathFactory.build(brush, segmentPath, strokeW, dash), this.phase, 0.0f, DrawStyle.DEFAULT, 52);
        } finally {
            TransformRestorer.restore(mgr, savedCount);
        }

        return Unit.INSTANCE;
    }
}
