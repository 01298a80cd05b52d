/*
 * Holds every argument of one render call so the same call can be replayed: invoke reruns
 * ComposeRenderer.render with the stored values and the composer it is given. All fields are final
 * and set once in the constructor, so each replay uses the values captured at creation.
 */
package app.compose.bridge;

import composable.ComposableLambdaImpl;
import core.Unit;
import functions.ActionCallback;
import functions.BinaryFunction;
import events.InteractionChannel;
import app.functions.ContentContext;
import runtime.ComposeStateFactory;
import runtime.Composer;
import ui.Modifier2;

public final class ComposeRenderAction implements BinaryFunction {
    public final ContentContext contentContext;
    public final boolean enabled;
    public final ActionCallback callback;
    public final ComposableLambdaImpl content;
    public final Modifier2 modifier;
    public final boolean selected;
    public final BinaryFunction binaryFunction;
    public final boolean checked;
    public final ExtendedColors colors;
    public final InteractionChannel channel;
    /**
     * Changed-flag bits of the original call. invoke ORs in bit 0 before passing them through
     * updateChangedFlags, so 4 becomes 5 while an odd value is left as it is.
     */
    public final int changedFlags;

    public ComposeRenderAction(
        ContentContext contentContext,
        boolean enabled,
        ActionCallback callback,
        ComposableLambdaImpl content,
        Modifier2 modifier,
        boolean selected,
        BinaryFunction binaryFunction,
        boolean checked,
        ExtendedColors colors,
        InteractionChannel channel,
        int changedFlags
    ) {
        this.contentContext = contentContext;
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.selected = selected;
        this.binaryFunction = binaryFunction;
        this.checked = checked;
        this.colors = colors;
        this.channel = channel;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is not read; only the composer varies between replays.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeRenderer.render(
            contentContext,
            enabled,
            callback,
            content,
            modifier,
            selected,
            binaryFunction,
            checked,
            colors,
            channel,
            (Composer) composer,
            ComposeStateFactory.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
