/*
 * Captures two objects, a flag and two ints. On each two-argument invoke it forwards them with the
 * call arguments to an empty-state, invoice payment, SIM type or engagement widget function picked
 * by kind. The general constructor takes kind directly, while two others set it to 1 or 0 and
 * store their values in the matching fields.
 */
package se.lanvifen.target.presentation.components;

import nk.a_2;

import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeSheetScreenKt;
import se.lanvifen.target.widget.engagement.EngagementWidget;

// Composable lambdas with two captured objects, a flag and two ints; kind selects the body that runs.
public final class SheetContentLambda implements nk.n_2 {
    public final int kind;
    public final Object second;
    public final boolean third;
    public final int fourth;
    public final int fifth;
    public final Object data;

    /**
     * Used for kinds 2 and 3. Any value other than 0, 1 or 2 runs TariffOutro, which casts data to
     * EngagementWidget.
     */
    public SheetContentLambda(Object data, Object second, boolean third, int fourth, int fifth, int kind) {
        this.kind = kind;
        this.data = data;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * data and second are cast per kind, so an instance must hold the types its kind's target
     * expects. fourth and fifth are passed through unchanged in every branch.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Here third comes first in the argument list, matching the parameter order of the
                // kind 0 constructor below.
                return EmptyStateViewKt.EmptyStateViewLite$lambda$24(third, (s1.s_2) data, (a_2) second, fourth, fifth, (g1.l) p1, (Integer) p2);
            case 1:
                return InvoicePaymentSheetKt.InvoicePaymentSheetContent$lambda$3((IInvoiceDetailsViewModel.RowId) data, third, (nk.k) second, fourth, fifth, (g1.l) p1, (Integer) p2);
            case 2:
                return SelectSimTypeSheetScreenKt.SelectSimTypeSheetContent$lambda$0((s1.s_2) data, (SheetModel) second, third, fourth, fifth, (g1.l) p1, (Integer) p2);
            default:
                return EngagementWidget.TariffOutro$lambda$6((EngagementWidget) data, (q5.o_2) second, third, fourth, fifth, (g1.l) p1, (Integer) p2);
        }
    }

    public SheetContentLambda(IInvoiceDetailsViewModel.RowId rowId, boolean third, nk.k callback, int fourth, int fifth) {
        kind = 1;
        data = rowId;
        this.third = third;
        second = callback;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public SheetContentLambda(boolean third, s1.s_2 modifier, a_2 action, int fourth, int fifth) {
        kind = 0;
        this.third = third;
        data = modifier;
        second = action;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
