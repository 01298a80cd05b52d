/*
 * Adapts five composable renderers to one two-argument callback shape, dispatched on the selector.
 * Two generic Object slots, a boolean and an int are stored and read differently in each branch: a
 * filter option row, invoice list content, configuration content, and two renderers from other
 * packages. The two dedicated constructors fix the selector at 0 or 4, and with it which types the
 * slots hold; the general constructor leaves that pairing to the caller.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import app.functions.m1_2;

import g1.Composer;

import java.util.List;

import n3.j_2;

import nk.Function0;
import nk.Function1;
import nk.Function2;

import app.util2.t1_2;

import s1.s_2;

import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.IConfigurationViewModel;

import yj.Unit;

import z0.n0_2;

public final class CallHistoryPreviewComposable implements Function2 {
    public final Object first;
    public final int selector;
    public final Object second;
    public final boolean flag;
    public final int bits;

    public CallHistoryPreviewComposable(Object obj, Object obj2, boolean z, int i, int i2) {
        this.selector = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.bits = i;
    }

    @Override // nk.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CallHistorySheetScreenKt.filterOptionRow((String) this.first, this.flag, (Function1) this.second, this.bits, composer, intValue);
            case 1:
                return InvoiceListScreenKt.invoiceListContent((IInvoiceListViewModel) this.first, (List) this.second, this.flag, this.bits, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ConfigurationScreenKt.configurationContent((m1_2) this.first, (IConfigurationViewModel) this.second, this.flag, this.bits, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Branches 3 and 4 unbox the incoming int but do not use it; they pass the stored
                // bits with the lowest bit set through updateChangedFlags instead. For example,
                // stored bits 4 become 5 before the call.
                int updateChangedFlags = g1.c_2.updateChangedFlags(this.bits | 1);
                com.bumptech.glide.d_2.f((s_2) this.first, (Function0) this.second, this.flag, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                t1_2.c(this.flag, (j_2) this.first, (n0_2) this.second, composer3, g1.c_2.updateChangedFlags(this.bits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes selector 0, so first must be the option label String and second the Function1 that
     * filterOptionRow receives.
     */
    public CallHistoryPreviewComposable(String first, boolean flag, Function1 second, int bits) {
        this.selector = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.bits = bits;
    }

    /**
     * Fixes selector 4; first and second are passed to t1_2.c in that order, after the flag.
     */
    public CallHistoryPreviewComposable(boolean flag, j_2 first, n0_2 second, int bits) {
        this.selector = 4;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }
}
