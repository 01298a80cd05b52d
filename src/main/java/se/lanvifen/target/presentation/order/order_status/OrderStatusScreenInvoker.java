/*
 * Turns a view model into a no-argument callback that runs one of five actions chosen by type:
 * navigating back, retrying, refreshing, dismissing the sheet, or retrying from the sheet.
 */
package se.lanvifen.target.presentation.order.order_status;

import nk.Function0;

public final class OrderStatusScreenInvoker implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(type)
        {
        case 0:
            return OrderStatusScreenKt.onNavigateBack(viewModel);

        case 1:
            return OrderStatusScreenKt.onRetryClicked(viewModel);

        case 2:
            return OrderStatusScreenKt.onRefresh(viewModel);

        case 3:
            return OrderStatusSheetScreenKt.onSheetDismissed(viewModel);

        // Types 0 to 3 are matched exactly; 4 and every other value run the sheet retry.
        default:
            return OrderStatusSheetScreenKt.onSheetRetryClicked(viewModel);
        }
    }

    public final int type;
    public final IOrderStatusViewModel viewModel;

    public OrderStatusScreenInvoker(IOrderStatusViewModel model, int i)
    {
        type = i;
        viewModel = model;
    }
}
