/*
 * Pairs the view model's fully qualified class name, kept as a string, with a null-initialised
 * static field of that view model type.
 */
package se.lanvifen.target.presentation.customer.settings;

public final class SubscriptionSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SubscriptionSettingsViewModel keepFieldType = null;

    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewModel";
}
