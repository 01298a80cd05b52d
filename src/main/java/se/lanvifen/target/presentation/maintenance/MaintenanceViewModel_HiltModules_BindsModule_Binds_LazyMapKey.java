/*
 * Keeps MaintenanceViewModel's fully qualified name as a string key, beside a static field of that
 * type.
 */
package se.lanvifen.target.presentation.maintenance;

public final class MaintenanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MaintenanceViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.maintenance.MaintenanceViewModel";
}
