/*
 * Turns an order details view model into a no-argument callback whose index chooses one of five
 * handlers. OrderDetailsScreenKt supplies indexes 0 to 2, and OrderDetailsSheetScreenKt supplies
 * the error-closing pair.
 */
package se.lanvifen.target.presentation.order.order_details;

public final class OrderDetailsActionLambda0 implements nk.a_2 {
    // Selects which action this instance forwards to.
    public final int index;
    public final IOrderDetailsViewModel viewModel;

    public OrderDetailsActionLambda0(IOrderDetailsViewModel iOrderDetailsViewModel, int index) {
        this.index = index;
        this.viewModel = iOrderDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 3 selects closeErrorOnAction, while 4 and every unlisted value, such as 7, select
        // closeErrorOnClick.
        switch (this.index) {
            case 0:
                return OrderDetailsScreenKt.onOrderDetailsAction(this.viewModel);
            case 1:
                return OrderDetailsScreenKt.onOrderStatusAction(this.viewModel);
            case 2:
                return OrderDetailsScreenKt.onOrderItemAction(this.viewModel);
            case 3:
                return OrderDetailsSheetScreenKt.closeErrorOnAction(this.viewModel);
            default:
                return OrderDetailsSheetScreenKt.closeErrorOnClick(this.viewModel);
        }
    }
}
