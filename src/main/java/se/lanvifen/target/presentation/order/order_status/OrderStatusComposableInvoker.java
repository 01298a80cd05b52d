/*
 * Lets one Function3 class stand for four composable blocks of the order status screen that share
 * a view state and view model. These are the ongoing and previous order list items, the content
 * box and the loading box, each reached through OrderStatusScreenKt with the scope, Composer and
 * int given to invoke.
 */
package se.lanvifen.target.presentation.order.order_status;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.functions.y_2;

import g1.Composer;

import nk.Function3;

public final class OrderStatusComposableInvoker implements Function3
{

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2)
    {
        // The first argument's class depends on type: LazyItemScope for 0 and 1, y_2 for all
        // others, and a mismatch throws ClassCastException at that branch's cast.
        switch(type)
        {
        case 0:
        {
            LazyItemScope itemScope1 = (LazyItemScope)obj;
            Composer composer1 = (Composer)obj1;
            int j = ((Integer)obj2).intValue();
            return OrderStatusScreenKt.ongoingOrdersItem(viewState, viewModel, itemScope1, composer1, j);
        }

        case 1:
        {
            LazyItemScope itemScope2 = (LazyItemScope)obj;
            Composer composer2 = (Composer)obj1;
            int l = ((Integer)obj2).intValue();
            return OrderStatusScreenKt.previousOrdersItem(viewState, viewModel, itemScope2, composer2, l);
        }

        case 2:
        {
            y_2 scope1 = (y_2)obj;
            Composer composer3 = (Composer)obj1;
            int i1 = ((Integer)obj2).intValue();
            return OrderStatusScreenKt.contentBox(viewState, viewModel, scope1, composer3, i1);
        }

        // Any type above 2, or any negative type, reaches loadingBox.
        default:
        {
            y_2 scope = (y_2)obj;
            Composer composer = (Composer)obj1;
            int i = ((Integer)obj2).intValue();
            return OrderStatusScreenKt.loadingBox(viewState, viewModel, scope, composer, i);
        }
        }
    }

    public final int type;
    public final IOrderStatusViewModel.ViewState viewState;
    public final IOrderStatusViewModel viewModel;

    public OrderStatusComposableInvoker(IOrderStatusViewModel.ViewState state, IOrderStatusViewModel model, int i)
    {
        type = i;
        viewState = state;
        viewModel = model;
    }
}
