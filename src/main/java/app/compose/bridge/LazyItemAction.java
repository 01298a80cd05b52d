/*
 * Stores the arguments of one item-layout call so it can be replayed. invoke forwards the action,
 * modifier, both paddings, shape and item list to PathFactory.layoutItems, along with the composer
 * it is given and the stored flags. The second invoke argument is not read.
 */
package app.compose.bridge;

import java.util.List;

import core.Unit;
import functions.ActionCallback;
import functions.BinaryFunction;
import graphics.Shape;
import runtime.ComposeStateFactory;
import runtime.Composer;
import ui.Modifier2;

public final class LazyItemAction implements BinaryFunction {
    public final ActionCallback action;
    public final Modifier2 scrollState;
    public final long startPadding;
    public final long endPadding;
    public final Shape itemSpacing;
    public final List items;
    public final int flags;

    public LazyItemAction(ActionCallback action, Modifier2 scrollState, long startPadding, long endPadding, Shape itemSpacing, List items, int flags) {
        this.action = action;
        this.scrollState = scrollState;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.itemSpacing = itemSpacing;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flagsObj) {
        // Bit 0 is set on the stored flags before updateChangedFlags: 6 becomes 7, while an odd
        // value such as 5 is unchanged by the OR.
        int changed = ComposeStateFactory.updateChangedFlags(this.flags | 1);
        PathFactory.layoutItems(
            this.action,
            this.scrollState,
            this.startPadding,
            this.endPadding,
            this.itemSpacing,
            this.items,
            (Composer) composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
