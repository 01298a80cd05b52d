/*
 * Pairs a static field typed as DataUsageViewModel with a public string holding that class's fully
 * qualified name, for the provide key.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

public final class DataUsageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DataUsageViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel";
}
