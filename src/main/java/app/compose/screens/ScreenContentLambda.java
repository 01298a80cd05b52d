/*
 * Turns a three-argument invoke into a call on one of five screen helpers, chosen by kind, passing
 * each the stored target and highlighted flag plus the caller's three arguments. The target's type
 * depends on kind: Resources for 0, BottomBarScreen for 1, a_2 for 2, BaseProduct for 3 and
 * ISelectSimTypeViewModel for any other value. The first invoke argument is also cast to a
 * different type in each case, so callers must pair kind with matching arguments.
 */
package app.compose.screens;

import android.content.res.Resources;

import app.functions.t_2;
import app.functions.y_2;

import g1.l;

import nk.a_2;
import nk.o_2;

import se.lanvifen.target.data.remote.models.customer.product_settings.BaseProduct;
import se.lanvifen.target.presentation.components.BottomBarKt;
import se.lanvifen.target.presentation.components.BottomBarScreen;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt;
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt;
import se.lanvifen.target.widget.engagement.presentation.EmptyEngagementWidgetUiKt;

import x5.h_2;

public final class ScreenContentLambda implements o_2 {
    public final int kind;
    /**
     * Cast in invoke to the type its kind requires. A mismatch is not caught at construction and
     * only throws ClassCastException once invoke runs.
     */
    public final Object target;
    public final boolean highlighted;

    /**
     * Both constructors store the same three values and differ only in parameter order.
     */
    public ScreenContentLambda(Object lambda, boolean highlighted, int kind) {
        this.kind = kind;
        this.target = lambda;
        this.highlighted = highlighted;
    }

    public ScreenContentLambda(boolean highlighted, Object lambda, int kind) {
        this.kind = kind;
        this.highlighted = highlighted;
        this.target = lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                Resources resources = (Resources) this.target;
                h_2 fontProvider = (h_2) p1;
                l $composer = (l) p2;
                int $changed = ((Integer) p3).intValue();
                return EmptyEngagementWidgetUiKt.invokeColumnLambda(resources, this.highlighted, fontProvider, $composer, $changed);
            case 1:
                BottomBarScreen screen = (BottomBarScreen) this.target;
                t_2 scope = (t_2) p1;
                l $composer2 = (l) p2;
                int $changed2 = ((Integer) p3).intValue();
                // The helpers take the flag and target in different orders. Here highlighted comes
                // before the target, as in case 2 and the default, while cases 0 and 3 put the
                // target first.
                return BottomBarKt.invokeItemLambda(this.highlighted, screen, scope, $composer2, $changed2);
            case 2:
                a_2 actionCallback = (a_2) this.target;
                y_2 $this$MainScaffold = (y_2) p1;
                l $composer3 = (l) p2;
                int $changed3 = ((Integer) p3).intValue();
                return InvoiceDetailsScreenKt.invokeScaffoldLambda(this.highlighted, actionCallback, $this$MainScaffold, $composer3, $changed3);
            case 3:
                BaseProduct baseProduct = (BaseProduct) this.target;
                y_2 $this$MainScaffold2 = (y_2) p1;
                l $composer4 = (l) p2;
                int $changed4 = ((Integer) p3).intValue();
                return RefillSelectNumberScreenKt.invokeScaffoldLambda(baseProduct, this.highlighted, $this$MainScaffold2, $composer4, $changed4);
            // Handles every kind above 3 and every negative kind, so any unexpected kind still
            // casts target to ISelectSimTypeViewModel.
            default:
                ISelectSimTypeViewModel iSelectSimTypeViewModel = (ISelectSimTypeViewModel) this.target;
                y_2 $this$MainScaffold3 = (y_2) p1;
                l $composer5 = (l) p2;
                int $changed5 = ((Integer) p3).intValue();
                return SelectSimTypeScreenKt.simHelpCard(this.highlighted, iSelectSimTypeViewModel, $this$MainScaffold3, $composer5, $changed5);
        }
    }
}
