/*
 * Repeats the binds-side class-name key, tied to ConsentListViewModel by type, so the string must
 * follow any rename.
 */
package se.lanvifen.target.presentation.customer.settings.consent;

public final class ConsentListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConsentListViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewModel";
}
