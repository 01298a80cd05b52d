/*
 * Captures the shape, enabled flag, modifier, padding, elevation, width and height for one
 * renderRounded call. It replays that call on the Composer given as the first argument, and the
 * second argument is ignored.
 */
package components;

import runtime.Composer;

import runtime.ComposeStateFactory;

import ui.Modifier2;

import base.Unit;

import functions.BinaryFunction;

public final class RoundedContent implements BinaryFunction {
    public final ComponentRenderer content;
    public final Modifier2 colors;
    public final long elevation;
    public final boolean enabled;
    public final float height;
    public final long padding;
    public final ComponentShape shape;
    public final float width;

    public RoundedContent(ComponentRenderer componentRenderer, ComponentShape componentShape, boolean enabled, Modifier2 modifier2, long padding, long elevation, float width, float height, int flags) {
        this.content = componentRenderer;
        this.shape = componentShape;
        this.enabled = enabled;
        this.colors = modifier2;
        this.padding = padding;
        this.elevation = elevation;
        this.width = width;
        this.height = height;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        // The changed flags are always updateChangedFlags(1), whatever was captured. Unlike
        // renderButton and renderLayout, no extra flags argument is passed.
        this.content.renderRounded(this.shape, this.enabled, this.colors, this.padding, this.elevation, this.width, this.height, composer, ComposeStateFactory.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
