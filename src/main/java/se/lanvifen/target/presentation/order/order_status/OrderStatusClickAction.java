package se.lanvifen.target.presentation.order.order_status;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.order.common.OrderStatus;

public final class OrderStatusClickAction implements OnClickAction
{

    @Override
    public final void onClick(IClickAction iclickaction)
    {
        // Only type 0 goes to the previous-order handler. Every other value, not just 1, goes to
        // the ongoing-order handler.
        switch(type)
        {
        case 0:
            OrderStatusScreenKt.onPreviousOrderClicked(viewModel, status, iclickaction);
            return;

        default:
            OrderStatusScreenKt.onOngoingOrderClicked(viewModel, status, iclickaction);
            return;
        }
    }

    public final int type;
    public final IOrderStatusViewModel viewModel;
    public final OrderStatus status;

    /**
     * status is fixed at construction, so a click always reports the order this action was built
     * for.
     */
    public OrderStatusClickAction(IOrderStatusViewModel model, OrderStatus status1, int i)
    {
        type = i;
        viewModel = model;
        status = status1;
    }
}
