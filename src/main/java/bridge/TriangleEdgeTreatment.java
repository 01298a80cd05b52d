/*
 * Draws a straight edge segment: after reset with length scale*radius, it draws a line to
 * (radius*scale, 0), because sin 90° is 1 and sin 0° is 0; for example, radius 4 and scale 0.5
 * give (2, 0).
 */
package bridge;

import app.util5.AppUtils;

public final class TriangleEdgeTreatment extends AppUtils {
    @Override
    public final void applyScale(PathBuilder path, float scale, float radius) {
        float length = scale * radius;
        path.reset(length, 180.0f, 90.0f);
        double radiusValue = radius;
        double scaleValue = scale;
        float x = (float) (Math.sin(Math.toRadians(90.0f)) * radiusValue * scaleValue);
        float y = (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * scaleValue);
        path.lineTo(x, y);
    }
}
