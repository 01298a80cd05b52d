/*
 * Serves two unrelated calls through one Function2. Type 0 forwards a modifier, a bottom sheet
 * container, an order status view model and a callback to
 * OrderStatusScreenKt.orderStatusScreenRestart. Any other type forwards an engagement widget and
 * its data to EngagementWidget.invokeEngagementContentUiWidget. Both calls receive the stored
 * changed and defaults ints plus the invoke arguments.
 */
package se.lanvifen.target.presentation.order.order_status;

import g1.Composer;

import nk.Function2;
import nk.k;

import q5.o_2;

import s1.s_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.widget.engagement.EngagementWidget;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetItem;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem;

public final class OrderStatusBottomSheetInvoker implements Function2
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        switch(type)
        {
        case 0:
        {
            // The four Object fields are cast only here, so a value of the wrong class fails with
            // ClassCastException when invoke runs, not at construction.
            s_2 modifier = (s_2)target;
            IBottomSheetContainer ibottomsheetcontainer = (IBottomSheetContainer)sheetContainer;
            IOrderStatusViewModel model = (IOrderStatusViewModel)item;
            k callback = (k)balanceItem;
            Composer composer = (Composer)obj;
            int j = ((Integer)obj1).intValue();
            return OrderStatusScreenKt.orderStatusScreenRestart(modifier, ibottomsheetcontainer, model, callback, changed, defaults, composer, j);
        }

        default:
        {
            // In this branch the same fields hold, in order, the widget, an o_2 argument, an
            // engagement item and a balance item.
            EngagementWidget engagementwidget = (EngagementWidget)target;
            o_2 widgetArgument = (o_2)sheetContainer;
            EngagementWidgetItem engagementwidgetitem = (EngagementWidgetItem)item;
            CoreBalanceWidgetItem corebalancewidgetitem = (CoreBalanceWidgetItem)balanceItem;
            Composer composer1 = (Composer)obj;
            int i = ((Integer)obj1).intValue();
            return EngagementWidget.invokeEngagementContentUiWidget(engagementwidget, widgetArgument, engagementwidgetitem, corebalancewidgetitem, changed, defaults, composer1, i);
        }
        }
    }

    public final int type;
    public final Object target;
    public final Object sheetContainer;
    public final Object item;
    public final Object balanceItem;
    public final int changed;
    public final int defaults;

    /**
     * The first four arguments fill the Object fields in order; i is changed, j is defaults, and
     * the last int selects the branch.
     */
    public OrderStatusBottomSheetInvoker(Object obj, Object obj1, Object obj2, Object obj3, int i, int j, int k)
    {
        type = k;
        target = obj;
        sheetContainer = obj1;
        item = obj2;
        balanceItem = obj3;
        changed = i;
        defaults = j;
    }
}
