/*
 * Placement block that places the measured child at offset 0,0 inside a graphics layer configured
 * by a new IndicatorLayout.
 */
package components;

import functions.Function1;

import layout.Placeable;
import layout.PlacementScope;

import base.Unit;

import graphics.Shape;

public final class SizedContent implements Function1 {
    public final Shape clip;
    public final boolean enabled;
    public final float height;
    public final Placeable layout;
    public final ComponentShape shape;
    public final float width;

    public SizedContent(Placeable placeable, ComponentShape componentShape, boolean enabled, float width, float height, Shape shape) {
        this.layout = placeable;
        this.shape = componentShape;
        this.enabled = enabled;
        // width and height hold PaddedContent's start and end. They are passed on as
        // IndicatorLayout's gap and size.
        this.width = width;
        this.height = height;
        this.clip = shape;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        // A fresh IndicatorLayout is built on every placement pass, and the trailing 4 is passed
        // to placeWithLayer as is.
        PlacementScope.placeWithLayer(placementScope, this.layout, 0, 0, new IndicatorLayout(this.shape, this.enabled, this.width, this.height, this.clip), 4);
        return Unit.INSTANCE;
    }
}
