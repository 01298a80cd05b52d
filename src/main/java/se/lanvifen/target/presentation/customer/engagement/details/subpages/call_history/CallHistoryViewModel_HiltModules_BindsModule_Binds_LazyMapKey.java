/*
 * Holds the fully qualified view model class name as a string key, next to an unassigned static
 * field of the view model's type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

public final class CallHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static CallHistoryViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryViewModel";
}
