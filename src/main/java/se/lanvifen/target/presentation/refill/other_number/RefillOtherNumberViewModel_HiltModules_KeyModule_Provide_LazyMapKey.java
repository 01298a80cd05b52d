/*
 * Stores the view model's fully qualified class name as text. keepFieldType has that type but is
 * never assigned here, so it stays null.
 */
package se.lanvifen.target.presentation.refill.other_number;

public final class RefillOtherNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RefillOtherNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel";
}
