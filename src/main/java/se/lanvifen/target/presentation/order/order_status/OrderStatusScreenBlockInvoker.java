/*
 * Binds a view model and an int block to a type selector; invoke hands them, with the caller's
 * Composer and int, to the top bar, empty state or sheet content restart method.
 */
package se.lanvifen.target.presentation.order.order_status;

import g1.Composer;

import nk.Function2;

public final class OrderStatusScreenBlockInvoker implements Function2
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
            return OrderStatusScreenKt.topBarRestart(viewModel, block, composer, j);

        case 1:
            return OrderStatusScreenKt.emptyStateRestart(viewModel, block, composer, j);

        // Every other type reaches the sheet content.
        default:
            return OrderStatusSheetScreenKt.sheetContentRestart(viewModel, block, composer, j);
        }
    }

    public final int type;
    public final IOrderStatusViewModel viewModel;
    public final int block;

    /**
     * The second parameter is block and the third is type.
     */
    public OrderStatusScreenBlockInvoker(IOrderStatusViewModel model, int i, int j)
    {
        type = j;
        viewModel = model;
        block = i;
    }
}
