/*
 * Two-argument function that holds a modifier, a list and two ints, and passes them with the
 * incoming Composer and int to textSectionContent$lambda$1 when id is 0, or to
 * textSectionBlock$lambda$2 for any other id.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import java.util.List;

import nk.BinaryFunction;

import g1.Composer;

import s1.Modifier;

public final class FontResolver implements BinaryFunction {
    public final int count;
    public final int id;
    public final int index;
    public final List items;
    public final Modifier modifier;

    /**
     * The id is the last constructor argument, after index and count, so swapping the three ints
     * still compiles but routes to the wrong function.
     */
    public FontResolver(Modifier modifier, List list, int i, int i2, int i3) {
        this.id = i3;
        this.modifier = modifier;
        this.items = list;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        if (this.id != 0) {
            return SelectProductScreenKt.textSectionBlock$lambda$2(this.modifier, this.items, this.index, this.count, (Composer) obj, intValue);
        }
        return SelectProductScreenKt.textSectionContent$lambda$1(this.modifier, this.items, this.index, this.count, (Composer) obj, intValue);
    }
}
