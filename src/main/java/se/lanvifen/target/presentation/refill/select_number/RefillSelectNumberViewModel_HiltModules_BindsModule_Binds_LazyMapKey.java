/*
 * Holds the view model's fully qualified class name as a string, with a field typed to that class.
 */
package se.lanvifen.target.presentation.refill.select_number;

public final class RefillSelectNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RefillSelectNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberViewModel";
}
