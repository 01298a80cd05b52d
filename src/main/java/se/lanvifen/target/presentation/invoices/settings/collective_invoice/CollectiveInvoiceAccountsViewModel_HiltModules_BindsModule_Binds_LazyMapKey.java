/*
 * Records the fully qualified name of CollectiveInvoiceAccountsViewModel as a string, beside a
 * static field of that type.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice;

public final class CollectiveInvoiceAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CollectiveInvoiceAccountsViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel";
}
