/*
 * Routes a one-argument callback to one of three handlers chosen by the selector. The stored
 * target is cast differently in each branch, so the selector and the target's type must be paired
 * correctly when the object is built.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import g1.z0_2;

import nk.Function1;

public final class CallHistoryFilterCallback implements Function1 {
    public final int selector;
    public final Object target;

    public CallHistoryFilterCallback(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // nk.Function1
    public final Object invoke(Object obj) {
        // A target that does not match the chosen selector fails with a ClassCastException only
        // when invoke runs, not at construction.
        switch (this.selector) {
            case 0:
                return CallHistoryScreenKt.listItemSizePx((o3.c_2) this.target, (Integer) obj);
            case 1:
                return CallHistoryScreenKt.listItemSpacingPx((o3.c_2) this.target, (Integer) obj);
            default:
                return CallHistorySheetScreenKt$FilterSheet$1$1.closeDropDownOnTap((z0_2) this.target, (y1.b_2) obj);
        }
    }
}
