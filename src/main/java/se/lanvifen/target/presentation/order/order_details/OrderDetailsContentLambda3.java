/*
 * Wraps an order details view state, without a view model, as a three-argument content callback.
 * invoke() casts the scope and composer and forwards them with the state to the header, footer,
 * status item or details item function chosen by the index.
 */
package se.lanvifen.target.presentation.order.order_details;

import app.functions.y_2;

import g1.l;

import nk.o_2;

public final class OrderDetailsContentLambda3 implements o_2 {
    // Selects which composable content this instance forwards to.
    public final int index;
    public final IOrderDetailsViewModel.ViewState state;

    public OrderDetailsContentLambda3(IOrderDetailsViewModel.ViewState viewState, int index) {
        this.index = index;
        this.state = viewState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Indexes 0 and 1 need a y_2 scope, while index 2 and every unlisted value need the
        // androidx.compose.foundation.lazy scope type, so a mismatched scope throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return OrderDetailsScreenKt.orderHeaderContent(this.state, (y_2) scope, (l) composer, (Integer) changed);
            case 1:
                return OrderDetailsScreenKt.orderFooterContent(this.state, (y_2) scope, (l) composer, (Integer) changed);
            case 2:
                return OrderDetailsScreenKt.orderStatusItemContent(this.state, (androidx.compose.foundation.lazy.a_2) scope, (l) composer, (Integer) changed);
            default:
                return OrderDetailsScreenKt.orderDetailsItemContent(this.state, (androidx.compose.foundation.lazy.a_2) scope, (l) composer, (Integer) changed);
        }
    }
}
