/*
 * Captures the arguments of one ComponentRenderer.renderButton call and replays them on each
 * invoke. The Composer is taken from the first argument, and the second argument is ignored.
 */
package components;

import runtime.Composer;

import runtime.ComposeStateFactory;

import ui.Modifier2;

import base.Unit;

import functions.BinaryFunction;

public final class ButtonContent implements BinaryFunction {
    public final ComponentRenderer content;
    public final Modifier2 colors;
    public final long elevation;
    public final boolean enabled;
    public final int flags;
    public final int changedFlags;
    public final long padding;
    public final ComponentShape shape;
    public final float width;

    public ButtonContent(ComponentRenderer componentRenderer, ComponentShape componentShape, boolean enabled, Modifier2 modifier2, long padding, long elevation, float width, int changedFlags, int flags) {
        this.content = componentRenderer;
        this.shape = componentShape;
        this.enabled = enabled;
        this.colors = modifier2;
        this.padding = padding;
        this.elevation = elevation;
        this.width = width;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        composer = (Composer) obj;
        // changedFlags is OR-ed with 1 before it goes through updateChangedFlags, so bit 0 is
        // always set on the input; for example, 6 becomes 7. flags is passed on unchanged as the
        // last argument.
        this.content.renderButton(this.shape, this.enabled, this.colors, this.padding, this.elevation, this.width, composer, ComposeStateFactory.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
