/*
 * Packs a SectionScope, a list of menu items, click and composed-action handlers and two int
 * values into a two-argument function that takes a Composer and an Integer. A stored selector
 * sends the call either to the vertical-cards entry in EngagementDetailsScreenKt or to the
 * vertical-cards block in EngagementListScreenKt. Both targets receive the same stored values in
 * the same order, so one class serves the details screen and the list screen.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import layout.SectionScope;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;

public final class EngagementDetailsLambda2 implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $callingDataSelector;
    public final List $menuItems;
    public final OnClickAction $onClickAction;
    public final OnComposedAction $onComposedAction;
    public final SectionScope $this_SectionBox;

    /**
     * The last int is the selector. The two ints before it are stored as $$changed and $$changed1
     * and are passed through untouched, so swapping them at a call site changes what both targets
     * receive.
     */
    public EngagementDetailsLambda2(SectionScope sectionScope, List list, OnClickAction onClickAction, OnComposedAction onComposedAction, int i, int i2, int i3) {
        this.$callingDataSelector = i3;
        this.$this_SectionBox = sectionScope;
        this.$menuItems = list;
        this.$onClickAction = onClickAction;
        this.$onComposedAction = onComposedAction;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 picks the details-screen entry. Any other value picks the list-screen block,
        // so an unexpected selector still renders, but on the list-screen path.
        switch (this.$callingDataSelector) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer. Anything else throws a
                // ClassCastException or NullPointerException before the target runs.
                return EngagementDetailsScreenKt.verticalCardsEntry$lambda$3(this.$this_SectionBox, this.$menuItems, this.$onClickAction, this.$onComposedAction, this.$$changed, this.$$changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EngagementListScreenKt.verticalCardsBlock$lambda$3(this.$this_SectionBox, this.$menuItems, this.$onClickAction, this.$onComposedAction, this.$$changed, this.$$changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
