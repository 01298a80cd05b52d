/*
 * Names BundleDetailsViewModel in a hand-written string, so moving or renaming that class leaves
 * this key stale.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

public final class BundleDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BundleDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsViewModel";
}
