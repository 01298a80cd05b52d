/*
 * Stores a view state, a view model and an int block with a type selector; invoke passes them,
 * plus the caller's Composer and int, to one of four restart methods in OrderStatusScreenKt or
 * OrderStatusSheetScreenKt.
 */
package se.lanvifen.target.presentation.order.order_status;

import g1.Composer;

import nk.Function2;

public final class OrderStatusBlockInvoker implements Function2
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int i = type;
        Composer composer = (Composer)obj;
        int j = ((Integer)obj1).intValue();
        switch(i)
        {
        case 0:
            return OrderStatusScreenKt.ordersListRestart(viewState, viewModel, block, composer, j);

        case 1:
            return OrderStatusScreenKt.loadingStateRestart(viewState, viewModel, block, composer, j);

        case 2:
            return OrderStatusScreenKt.errorStateRestart(viewState, viewModel, block, composer, j);

        // Every type other than 0, 1 or 2, for example 3 or -1, lands here.
        default:
            return OrderStatusSheetScreenKt.sheetOrdersRestart(viewState, viewModel, block, composer, j);
        }
    }

    public final int type;
    public final IOrderStatusViewModel.ViewState viewState;
    public final IOrderStatusViewModel viewModel;
    public final int block;

    /**
     * The third parameter becomes block and the fourth becomes type.
     */
    public OrderStatusBlockInvoker(IOrderStatusViewModel.ViewState state, IOrderStatusViewModel model, int i, int j)
    {
        type = j;
        viewState = state;
        viewModel = model;
        block = i;
    }
}
