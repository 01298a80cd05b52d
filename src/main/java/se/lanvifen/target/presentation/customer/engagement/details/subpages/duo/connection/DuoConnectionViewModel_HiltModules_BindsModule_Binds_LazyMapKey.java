/*
 * Holds DuoConnectionViewModel's fully qualified class name as a string key, plus a static field
 * of that type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection;

public final class DuoConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionViewModel";

  static DuoConnectionViewModel keepFieldType;
}
