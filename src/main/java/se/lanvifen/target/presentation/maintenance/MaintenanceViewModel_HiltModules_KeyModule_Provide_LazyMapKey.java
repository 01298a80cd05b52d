/*
 * Keeps MaintenanceViewModel's fully qualified name as a string key for the KeyModule side, beside
 * a static field of that type.
 */
package se.lanvifen.target.presentation.maintenance;

public final class MaintenanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.maintenance.MaintenanceViewModel";
}
