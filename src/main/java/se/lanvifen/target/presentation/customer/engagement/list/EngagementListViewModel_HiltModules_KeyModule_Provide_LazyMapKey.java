/*
 * Keeps EngagementListViewModel's fully qualified name as a public static string, beside a null
 * static field of that type.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

public final class EngagementListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.list.EngagementListViewModel";

  static EngagementListViewModel keepFieldType = null;
}
