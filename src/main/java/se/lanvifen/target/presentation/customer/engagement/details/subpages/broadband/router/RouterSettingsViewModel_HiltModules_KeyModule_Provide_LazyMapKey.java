/*
 * Repeats, as its string key, the fully qualified RouterSettingsViewModel name used by the binds
 * key holder. It also keeps a null field typed as that class.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

public final class RouterSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel";
    static RouterSettingsViewModel keepFieldType = null;
}
