/*
 * Keeps TvDetailsViewModel's fully qualified name as a public static string, beside a null static
 * field of that type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details;

public final class TvDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsViewModel";

  static TvDetailsViewModel keepFieldType = null;
}
