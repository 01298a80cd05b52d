/*
 * Packs several two-argument callbacks into one class holding a single captured value and an
 * integer selector. invoke switches on the selector and casts the captured value and both
 * arguments to the types the chosen branch needs. It then either forwards them to one static
 * helper or, for kind 8 and the default branch, does the work inline. Most branches unbox an
 * Integer second argument, so a null there throws a NullPointerException before any helper runs.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import g1.c_2;
import g1.x0_2;
import nk.n_2;
import y.e0_2;
import yj.j_2;
import yj.z_2;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceViewModelCompose;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsSheetScreenKt;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModelCompose;
import se.lanvifen.target.presentation.order.order_status.OrderStatusSheetScreenKt;
import se.lanvifen.target.presentation.order.order_status.OrderStatusViewModelCompose;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberSheetScreenKt;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModelCompose;
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt;
import se.lanvifen.target.presentation.web.demo.IDemoWebViewModel;

// Two-argument callback that forwards its captured value and arguments to the handler selected by kind.
public final class ComposeDispatchLambda implements n_2 {
    /**
     * Captured value whose required type depends on kind. For the default branch it is the array
     * of characters to search for.
     */
    public final Object arg;
    public final int kind;

    /**
     * Callers choose kind freely, so any value outside 0 to 8 reaches the default search branch.
     */
    public ComposeDispatchLambda(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    /**
     * The int parameter is ignored and kind is always 8, so every instance built here takes the
     * case 8 branch.
     */
    public ComposeDispatchLambda(e0_2 obj, int i) {
        this.kind = 8;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ProductInfoKt.productInfoPreviewContent$lambda$0((Block.ProductInfo) this.arg, (g1.l) p1, ((Integer) p2).intValue());
            case 1:
                return DataUsageScreenKt.updateEntryIndex$lambda$30((x0_2) this.arg, (Float) p1, ((Integer) p2).intValue());
            case 2:
                return InsuranceSheetScreenKt.previewContent$lambda$9((InsuranceViewModelCompose) this.arg, (g1.l) p1, ((Integer) p2).intValue());
            case 3:
                // This is the only case that takes a Boolean first argument. It is unboxed, so a
                // null throws before the helper runs.
                return ConsentListViewScreenKt.onConsentItemClick$lambda$8((IConsentListViewModel) this.arg, ((Boolean) p1).booleanValue(), ((Integer) p2).intValue());
            case 4:
                return OrderDetailsSheetScreenKt.renderOrderDetailsSheetPreviewContent$lambda$0((OrderDetailsViewModelCompose) this.arg, (g1.l) p1, ((Integer) p2).intValue());
            case 5:
                return OrderStatusSheetScreenKt.orderStatusPreviewContent$lambda$1((OrderStatusViewModelCompose) this.arg, (g1.l) p1, ((Integer) p2).intValue());
            case 6:
                return RefillOtherNumberSheetScreenKt.sheetPreviewContent$lambda$0((RefillOtherNumberViewModelCompose) this.arg, (g1.l) p1, ((Integer) p2).intValue());
            case 7:
                return DemoWebViewScreenKt.consumeEventEffect$lambda$11((IDemoWebViewModel) this.arg, (g1.l) p1, ((Integer) p2).intValue());
            case 8:
                ((e0_2) this.arg).a((g1.l) p1, c_2.B(1));
                return z_2.a;
            default: {
                // Next delimiter position paired with the delimiter length, or null when none remains.
                int index = zk.l.q0((CharSequence) p1, (char[]) this.arg, ((Integer) p2).intValue(), false);
                if (index < 0) {
                    return null;
                }
                return new j_2(Integer.valueOf(index), Integer.valueOf(1));
            }
        }
    }
}
