package se.lanvifen.target.presentation.invoices.details;

public final class InvoiceDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    // Keeps a reference to the view model type.
    static InvoiceDetailsViewModel keepFieldType;

    /**
     * Must equal InvoiceDetailsViewModel's fully qualified name, so moving or renaming the class
     * requires updating this string.
     */
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.details.InvoiceDetailsViewModel";
}
