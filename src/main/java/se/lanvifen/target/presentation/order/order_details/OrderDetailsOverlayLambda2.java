/*
 * Captures an order details view state, view model and flags value for a two-argument content
 * callback. invoke() unboxes the change argument, then the index routes to one of three
 * OrderDetailsScreenKt render functions or, for any other value, to the sheet renderer in
 * OrderDetailsSheetScreenKt.
 */
package se.lanvifen.target.presentation.order.order_details;

import g1.l;

import nk.n_2;

public final class OrderDetailsOverlayLambda2 implements n_2 {
    // Selects which composable content this instance forwards to.
    public final int index;
    public final IOrderDetailsViewModel.ViewState state;
    public final IOrderDetailsViewModel viewModel;
    /**
     * Forwarded as given to every render function.
     */
    public final int flags;

    public OrderDetailsOverlayLambda2(IOrderDetailsViewModel.ViewState viewState, IOrderDetailsViewModel iOrderDetailsViewModel, int flags, int index) {
        this.index = index;
        this.state = viewState;
        this.viewModel = iOrderDetailsViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int index = this.index;
        l composer = (l) composerObject;
        // The unboxing runs before the switch, so a null change argument throws
        // NullPointerException whatever the index.
        int intValue = (Integer) changedObject;
        switch (index) {
            case 0:
                return OrderDetailsScreenKt.renderOrderDetailsScreen(this.state, this.viewModel, this.flags, composer, intValue);
            case 1:
                return OrderDetailsScreenKt.renderOrderDetailsContent(this.state, this.viewModel, this.flags, composer, intValue);
            case 2:
                return OrderDetailsScreenKt.renderOrderDetailsBody(this.state, this.viewModel, this.flags, composer, intValue);
            default:
                return OrderDetailsSheetScreenKt.renderOrderDetailsSheet(this.state, this.viewModel, this.flags, composer, intValue);
        }
    }
}
