/*
 * Measure block for a layout modifier. It measures the single child with the incoming constraints,
 * reports a layout exactly the child's size, and defers placement to a SizedContent that carries
 * the shape, the enabled flag, the start and end values and the clip shape.
 */
package components;

import layout.MeasureScope;

import layout.Measurable;

import layout.Placeable;

import units.Constraints;

import functions.TernaryFunction;

import graphics.Shape;

import collections.EmptyMapHolder;

public final class PaddedContent implements TernaryFunction {
    public final boolean enabled;
    public final float end;
    public final Shape modifier;
    public final float start;
    public final ComponentShape shape;

    public PaddedContent(ComponentShape componentShape, boolean enabled, float start, float end, Shape shape) {
        this.shape = componentShape;
        this.enabled = enabled;
        this.start = start;
        this.end = end;
        this.modifier = shape;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        // The constraints reach the child unchanged. start and end affect neither measuring nor
        // size: SizedContent forwards them to IndicatorLayout as its gap and size.
        Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
        int width = placeable.width;
        int height = placeable.height;
        SizedContent sizedContent = new SizedContent(placeable, this.shape, this.enabled, this.start, this.end, this.modifier);
        // The empty map from EmptyMapHolder is passed with the child's width and height, and
        // SizedContent is the placement step.
        return measureScope.layout(width, height, EmptyMapHolder.EMPTY, sizedContent);
    }
}
