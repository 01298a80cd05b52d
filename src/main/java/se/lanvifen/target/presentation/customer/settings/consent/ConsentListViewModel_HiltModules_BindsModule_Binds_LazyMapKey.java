/*
 * Holds ConsentListViewModel's fully qualified name as a string key, so the string must change if
 * the class is renamed or moved.
 */
package se.lanvifen.target.presentation.customer.settings.consent;

public final class ConsentListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConsentListViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewModel";
}
