/*
 * Adapts one of two card composables from EngagementListScreenKt to a three-argument o_2 callback.
 * The card and its two actions are captured up front, so the caller supplies only the remaining
 * arguments at invoke time. The variant fixed at construction decides which composable every
 * invoke forwards to.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import app.functions.y_2;

import g1.l;

import nk.o_2;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction;

public final class EngagementCardContent implements o_2 {
    public final IEngagementListViewModel.Card card;
    public final OnComposedAction composedAction;
    public final OnClickAction clickAction;
    // selects which composable is invoked
    public final int variant;

    public EngagementCardContent(IEngagementListViewModel.Card card, OnComposedAction onComposedAction, OnClickAction onClickAction, int i) {
        this.variant = i;
        this.card = card;
        this.composedAction = onComposedAction;
        this.clickAction = onClickAction;
    }

    @Override
    public final Object invoke(Object one, Object two, Object three) {
        // Variant 0 goes to CardContent and every other value goes to CardActions. The third
        // argument is cast to Integer and unboxed, so a null there throws NullPointerException and
        // another type throws ClassCastException.
        return switch (this.variant) { case 0 -> EngagementListScreenKt.CardContent(this.card, this.composedAction, this.clickAction, (y_2) one, (l) two, ((Integer) three).intValue());
            default -> EngagementListScreenKt.CardActions(this.card, this.composedAction, this.clickAction, (y_2) one, (l) two, ((Integer) three).intValue()); };
    }
}
