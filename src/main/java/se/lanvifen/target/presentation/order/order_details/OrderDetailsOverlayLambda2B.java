/*
 * Works like the overlay callback that carries a view model, but holds only the view state and
 * flags, so its two targets, the order status and order summary functions, receive no view model.
 */
package se.lanvifen.target.presentation.order.order_details;

import g1.l;

import nk.n_2;

public final class OrderDetailsOverlayLambda2B implements n_2 {
    // Selects which composable content this instance forwards to.
    public final int index;
    public final IOrderDetailsViewModel.ViewState state;
    public final int flags;

    public OrderDetailsOverlayLambda2B(IOrderDetailsViewModel.ViewState viewState, int flags, int index) {
        this.index = index;
        this.state = viewState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        l composer = (l) composerObject;
        int intValue = (Integer) changedObject;
        // Index 0 yields the status content, and 1 or any other value, such as -1, yields the
        // summary.
        switch (index) {
            case 0:
                return OrderDetailsScreenKt.orderStatusContent(this.state, this.flags, composer, intValue);
            default:
                return OrderDetailsScreenKt.orderSummaryContent(this.state, this.flags, composer, intValue);
        }
    }
}
