/*
 * Keeps a static string holding SelectProductViewModel's fully qualified name, plus a static field
 * of that type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

public final class SelectProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SelectProductViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel";
}
