/*
 * Stores InvoiceListViewModel's fully qualified name as a plain string, which must be edited by
 * hand if that class is renamed or moved.
 */
package se.lanvifen.target.presentation.invoices.list;

public final class InvoiceListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static InvoiceListViewModel keepFieldType = null;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel";
}
