/*
 * Stores RouterSettingsViewModel's fully qualified name as a string key, which must change if that
 * class moves or is renamed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

public final class RouterSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel";
    static RouterSettingsViewModel keepFieldType = null;
}
