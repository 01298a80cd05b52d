/*
 * Keeps the fully qualified name of InvoiceDispatchViewModel as a string key, plus a static field
 * declared with that class type.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

public final class InvoiceDispatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchViewModel";

    static InvoiceDispatchViewModel keepFieldType;
}
