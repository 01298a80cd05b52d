/*
 * Binds one List into a three-argument Kotlin function whose arguments are a receiver, a Composer
 * and a changed-flags integer, and the kind fixed at construction picks which of seven content
 * renderers draws the list. The expected receiver type changes with the kind: g0.t0_2 for kind 0,
 * LazyItemScope for kind 5 and g0.y_2 for all others, so a caller must pair the kind with a
 * matching receiver or the cast throws ClassCastException. Each renderer receives the list first,
 * then the receiver, the Composer and the unboxed flags.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesScreenKt;
import se.lanvifen.target.presentation.invoices.purchase_history.PurchaseHistoryScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillSpecificationsSheetKt;

public final class ScreenContentLambda implements Function3 {
    public final int kind;
    /**
     * Shared by every kind and passed unchanged to the renderer; its element type is whatever the
     * chosen renderer expects.
     */
    public final List items;

    /**
     * The list comes first and the kind second.
     */
    public ScreenContentLambda(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            // Only kind 0 casts the receiver to g0.t0_2 rather than g0.y_2.
            case 0: {
                g0.t0_2 scope = (g0.t0_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                return AmountContentKt.invokeAmountContent(this.items, scope, composer, changed);
            }
            case 1: {
                g0.y_2 scope = (g0.y_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                return DebugKt.invokeDebugContent(this.items, scope, composer, changed);
            }
            // The imported AddonsScreenKt here is the one in subpages.addons.addon, not the
            // subpages.addons class of the same name.
            case 2: {
                g0.y_2 scope = (g0.y_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                return AddonsScreenKt.sectionCardContent(this.items, scope, composer, changed);
            }
            case 3: {
                g0.y_2 scope = (g0.y_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                return BalancesScreenKt.invokeBalanceSectionCard(this.items, scope, composer, changed);
            }
            case 4: {
                g0.y_2 scope = (g0.y_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                return RefillSpecificationsSheetKt.invokeSpecificationDetailsSection(this.items, scope, composer, changed);
            }
            // Only kind 5 expects a LazyItemScope, so this renderer is for use as an item inside a
            // lazy list.
            case 5: {
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                return PurchaseHistoryScreenKt.invokePurchaseHistoryItem(this.items, itemScope, composer, changed);
            }
            // Kind 6 and any kind outside 0 to 5 render the purchase-history list with a g0.y_2
            // receiver.
            default: {
                g0.y_2 scope = (g0.y_2) p1;
                Composer composer = (Composer) p2;
                int changed = ((Integer) p3).intValue();
                return PurchaseHistoryScreenKt.invokePurchaseHistoryList(this.items, scope, composer, changed);
            }
        }
    }
}
