/*
 * Pairs a static field typed as CallHistoryDetailViewModel with a public string holding that
 * class's fully qualified name, used as the binds key name.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail;

public final class CallHistoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CallHistoryDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailViewModel";
}
