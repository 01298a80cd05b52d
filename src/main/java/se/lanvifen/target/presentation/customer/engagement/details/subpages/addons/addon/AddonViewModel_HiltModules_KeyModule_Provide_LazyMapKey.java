/*
 * Keeps the fully qualified AddonViewModel class name as a string key, together with a static
 * field of that type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon;

public final class AddonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AddonViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonViewModel";
}
