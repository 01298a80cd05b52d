/*
 * Holds the fully qualified name of BundleDetailsViewModel as a plain string key, so it must
 * change if that class is moved or renamed.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

public final class BundleDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BundleDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsViewModel";
}
