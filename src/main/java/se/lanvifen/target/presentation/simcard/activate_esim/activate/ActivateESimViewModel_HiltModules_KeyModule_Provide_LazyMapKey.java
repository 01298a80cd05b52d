/*
 * Records the fully qualified class name of ActivateESimViewModel as a public static string for
 * the key-module map key.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

public final class ActivateESimViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ActivateESimViewModel keepFieldType;
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimViewModel";
}
