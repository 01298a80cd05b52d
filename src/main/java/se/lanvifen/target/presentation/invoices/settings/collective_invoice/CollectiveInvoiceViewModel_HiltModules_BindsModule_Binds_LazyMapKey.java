/*
 * Records the fully qualified CollectiveInvoiceViewModel class name as a string, beside a static
 * field typed as that class.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

public final class CollectiveInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CollectiveInvoiceViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceViewModel";
}
