/*
 * Mirrors the binds key holder: the view model's qualified class name as a string, plus a
 * null-initialised field of its type.
 */
package se.lanvifen.target.presentation.customer.settings;

public final class SubscriptionSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static SubscriptionSettingsViewModel keepFieldType = null;

    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewModel";
}
