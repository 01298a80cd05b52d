/*
 * Layer configuration block that SizedContent builds for each placement. It shifts the layer
 * vertically by the state's progress times the gap, adds a shadow only while there is progress or
 * the layout is enabled, and clips the layer to the given shape. The state must be an
 * IndicatorState, or the casts throw ClassCastException.
 */
package components;

import functions.Function1;

import base.Unit;

import graphics.Shape;

import graphics.LayerScopeImpl;

import graphics.LayerScope;

import units.Density;

public final class IndicatorLayout implements Function1 {
    public final boolean enabled;
    public final float gap;
    public final float size;
    public final ComponentShape state;
    public final Shape shape;

    public IndicatorLayout(ComponentShape componentShape, boolean enabled, float gap, float size, Shape shape) {
        this.state = componentShape;
        this.enabled = enabled;
        this.gap = gap;
        this.size = size;
        this.shape = shape;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Density density = (LayerScope) obj;
        LayerScopeImpl layerScope;
        int visible;
        // visible is 1 when progress is above zero or enabled is true. With progress 0 and enabled
        // false, the elevation below stays 0 and no shadow is drawn.
        if (((IndicatorState) this.state).progress() > 0.0f || this.enabled) {
            visible = 1;
        } else {
            visible = 0;
        }
        // The same scope object is used both as a Density for toPx and as a LayerScopeImpl for
        // reading its packed size and setting layer properties.
        layerScope = (LayerScopeImpl) density;
        // Offset by the progress-scaled gap, minus the layer's own height (low 32 bits of the packed size).
        float translation = (((IndicatorState) this.state).progress() * density.toPx(this.gap)) - Float.intBitsToFloat((int) (layerScope.size & 4294967295L));
        // For example, progress 0.5, a gap converting to 40 px and a height of 30 give 0.5 * 40 -
        // 30 = -10.
        layerScope.setTranslationY(translation);
        float elevation = 0.0f;
        if (visible != 0) {
            // The elevation scales with density: size 6 at density 2.5 gives 15.
            elevation = layerScope.getDensity() * this.size;
        }
        layerScope.setShadowElevation(elevation);
        layerScope.setShape(this.shape);
        layerScope.setClip(true);
        return Unit.INSTANCE;
    }
}
