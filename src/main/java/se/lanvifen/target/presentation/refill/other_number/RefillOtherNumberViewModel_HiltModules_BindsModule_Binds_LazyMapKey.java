/*
 * Records RefillOtherNumberViewModel's fully qualified name as a plain string. It must be edited
 * by hand if that class is renamed or moved.
 */
package se.lanvifen.target.presentation.refill.other_number;

public final class RefillOtherNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RefillOtherNumberViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel";
}
