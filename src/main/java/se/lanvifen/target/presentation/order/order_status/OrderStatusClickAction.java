/*
 * Wraps a view model and an OrderStatus as an OnClickAction that passes each click's IClickAction
 * on to OrderStatusScreenKt, treating it as a previous-order or an ongoing-order click according
 * to type.
 */
package se.lanvifen.target.presentation.order.order_status;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.order.common.OrderStatus;

public final class OrderStatusClickAction implements OnClickAction
{

    @Override
    public final void onClick(IClickAction clickAction)
    {
        // Only type 0 means a previous order; any other value, such as 1 or -1, is handled as
        // ongoing.
        switch(type)
        {
        case 0:
            OrderStatusScreenKt.onPreviousOrderClicked(viewModel, status, clickAction);
            return;

        default:
            OrderStatusScreenKt.onOngoingOrderClicked(viewModel, status, clickAction);
            return;
        }
    }

    public final int type;
    public final IOrderStatusViewModel viewModel;
    public final OrderStatus status;

    public OrderStatusClickAction(IOrderStatusViewModel viewModel, OrderStatus status, int type)
    {
        this.type = type;
        this.viewModel = viewModel;
        this.status = status;
    }
}
