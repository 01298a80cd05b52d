/*
 * Keeps a view model and a q2_2 value and, on invoke, forwards them with the three call arguments
 * to one of two InvoiceSettingsScreenKt functions chosen by variant.
 */
package se.lanvifen.target.presentation.invoices.settings;

import app.functions.t_2;
import app.functions.y_2;

import g1.l;
import g1.q2_2;

import nk.o_2;

public final class InvoiceSettingsContentLambda implements o_2
{
    public final int variant;
    public final IInvoiceSettingsViewModel viewModel;
    public final q2_2 state;
    
    public InvoiceSettingsContentLambda(final IInvoiceSettingsViewModel viewModel, final q2_2 state, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object obj) {
        final int variant = this.variant;
        // The casts happen inside each branch because the first argument's expected type differs:
        // t_2 by default and y_2 for variant 0. Passing the other kind throws ClassCastException.
        switch (variant) {
            default: {
                final t_2 pullRefreshState = (t_2)o;
                final l composer = (l)o2;
                // A null third argument throws NullPointerException on unboxing.
                final int intValue = (Integer)obj;
                final q2_2 state = this.state;
                return InvoiceSettingsScreenKt.pullToRefreshContent(viewModel, state, pullRefreshState, composer, intValue);
            }
            case 0: {
                final y_2 boxScope = (y_2)o;
                final l composer2 = (l)o2;
                final int intValue2 = (Integer)obj;
                final q2_2 state = this.state;
                return InvoiceSettingsScreenKt.cardContent(viewModel, state, boxScope, composer2, intValue2);
            }
        }
    }
}
