/*
 * Holds the fully qualified name of SelectProductViewModel as a string key, plus a static field
 * typed with that class.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

public final class SelectProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SelectProductViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel";
}
