/*
 * Works like the content lambda but for list items: it stores a view model and a list, casts the
 * three invoke arguments, and passes all five values to one of two InvoiceListScreenKt functions
 * picked by variant.
 */
package se.lanvifen.target.presentation.invoices.list;

import androidx.compose.foundation.lazy.a_2;

import g1.l;

import java.util.List;

import nk.o_2;

public final class InvoiceListItemsLambda implements o_2
{
    public final int variant;
    public final IInvoiceListViewModel viewModel;
    public final List list;
    
    /**
     * Unlike InvoiceListContentLambda, variant is the last constructor parameter here.
     */
    public InvoiceListItemsLambda(final IInvoiceListViewModel viewModel, final List list, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.list = list;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object obj) {
        final int variant = this.variant;
        final a_2 lazyItemScope = (a_2)o;
        final l composer = (l)o2;
        final int intValue = (Integer)obj;
        switch (variant) {
            // Any variant except 0, for example 2, calls invoiceListItem.
            default: {
                final List list = this.list;
                return InvoiceListScreenKt.invoiceListItem(viewModel, list, lazyItemScope, composer, intValue);
            }
            case 0: {
                final List list = this.list;
                return InvoiceListScreenKt.invoiceListDataItem(viewModel, list, lazyItemScope, composer, intValue);
            }
        }
    }
}
