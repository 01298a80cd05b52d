/*
 * Stores InvoiceListViewModel's fully qualified name as a string, and this string does not follow
 * the class if it is renamed or moved.
 */
package se.lanvifen.target.presentation.invoices.list;

public final class InvoiceListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static InvoiceListViewModel keepFieldType = null;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.list.InvoiceListViewModel";
}
