/*
 * Holds the fully qualified InstallESimViewModel class name as a string key, alongside a static
 * field typed as that class.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

public final class InstallESimViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel";

  static InstallESimViewModel keepFieldType;
}
