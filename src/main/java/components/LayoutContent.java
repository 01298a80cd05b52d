/*
 * Captures the arguments of one ComponentRenderer.renderLayout call and replays them on each
 * invoke. The Composer is taken from the first argument, and the second argument is ignored.
 */
package components;

import base.Unit;

import graphics.Shape;

import composables.ComposableLambdaImpl;

import runtime.Composer;

import runtime.ComposeStateFactory;

import ui.Modifier2;

import functions.BinaryFunction;

public final class LayoutContent implements BinaryFunction {
    public final ComponentRenderer content;
    public final long color;
    public final Modifier2 colors;
    public final boolean enabled;
    public final ComposableLambdaImpl header;
    public final float height;
    public final int changedFlags;
    public final int flags;
    public final Shape modifier;
    public final ComponentShape shape;
    public final float width;

    public LayoutContent(ComponentRenderer componentRenderer, ComponentShape componentShape, boolean enabled, Modifier2 modifier2, float width, Shape shape, long color, float height, ComposableLambdaImpl composableLambdaImpl, int changedFlags, int flags) {
        this.content = componentRenderer;
        this.shape = componentShape;
        this.enabled = enabled;
        this.colors = modifier2;
        this.width = width;
        // The constructor's Shape argument is stored in the field named modifier and its Modifier2
        // argument in colors. They go to renderLayout as its fifth and third arguments.
        this.modifier = shape;
        this.color = color;
        this.height = height;
        this.header = composableLambdaImpl;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changedFlags gets bit 0 forced on before updateChangedFlags; for example, 0 becomes 1.
        // flags is passed through unchanged.
        this.content.renderLayout(this.shape, this.enabled, this.colors, this.width, this.modifier, this.color, this.height, this.header, composer, ComposeStateFactory.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
