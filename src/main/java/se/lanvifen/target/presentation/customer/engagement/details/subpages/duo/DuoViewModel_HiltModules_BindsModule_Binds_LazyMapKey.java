/*
 * Holds DuoViewModel's fully qualified class name as a string key, plus a static field typed
 * DuoViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo;

public final class DuoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoViewModel";

  static DuoViewModel keepFieldType;
}
