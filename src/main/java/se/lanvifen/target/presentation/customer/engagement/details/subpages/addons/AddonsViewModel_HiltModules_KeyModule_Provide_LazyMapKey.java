/*
 * Stores the fully qualified AddonsViewModel class name as a string key, alongside a static field
 * of that type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons;

public final class AddonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AddonsViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsViewModel";
}
