/*
 * Forwards a three-argument invoke to BottomBarKt.h, TopBarKt.b, NextBestActionKt.j or
 * PurchaseHistoryScreenKt.f. The int captured at construction goes first, followed by the cast
 * invoke arguments. Selectors 0 to 2 have cases, and every other value reaches the default.
 */
package se.lanvifen.target.presentation.components;

import androidx.compose.foundation.lazy.a_2;

import app.functions.w1_2;

import g1.l;

import se.lanvifen.target.presentation.customer.engagement.components.NextBestActionKt;
import se.lanvifen.target.presentation.invoices.purchase_history.PurchaseHistoryScreenKt;

public final class IntArgComposableSlotSwitch implements nk.o_2 {
    public final int index$1;
    public final int selector;

    public IntArgComposableSlotSwitch(int index, int selector) {
        this.selector = selector;
        this.index$1 = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                return BottomBarKt.h(this.index$1, (w1_2) scopeArg, (l) composerArg, (Integer) changedArg);
            case 1:
                return TopBarKt.b(this.index$1, (w1_2) scopeArg, (l) composerArg, (Integer) changedArg);
            case 2:
                return NextBestActionKt.j(this.index$1, (w1_2) scopeArg, (l) composerArg, (Integer) changedArg);
            default:
                // Only this branch casts the first argument to a_2 instead of w1_2, so what a
                // caller may pass depends on the selector.
                return PurchaseHistoryScreenKt.f(this.index$1, (a_2) scopeArg, (l) composerArg, (Integer) changedArg);
        }
    }
}
