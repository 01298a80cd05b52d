/*
 * Captures a discount model, a click action, a callback and two ints. On each two-argument invoke
 * it passes all five, in that order, plus both call arguments to the available or the active
 * discount function chosen by kind.
 */
package se.lanvifen.target.presentation.components;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;

// FMC discount lambdas merged into one class; kind selects the body that runs.
public final class FmcDiscountLambda implements nk.n_2 {
    public final int kind;
    public final FmcDiscountModel model;
    public final IClickAction action;
    public final nk.k onClick;
    public final int index;
    public final int changed;

    /**
     * kind comes last among the parameters. Kind 0 selects the available form, and every other
     * value selects the active form.
     */
    public FmcDiscountLambda(FmcDiscountModel model, IClickAction action, nk.k onClick, int index, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.action = action;
        this.onClick = onClick;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return FmcDiscountViewKt.FmcDiscountAvailableLite$lambda$8(model, action, onClick, index, changed, (g1.l) p1, (Integer) p2);
            default:
                return FmcDiscountViewKt.FmcDiscountActiveLite$lambda$3(model, action, onClick, index, changed, (g1.l) p1, (Integer) p2);
        }
    }
}
