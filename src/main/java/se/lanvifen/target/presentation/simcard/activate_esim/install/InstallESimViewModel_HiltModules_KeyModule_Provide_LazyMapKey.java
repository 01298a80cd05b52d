/*
 * Carries the same class name key as the BindsModule counterpart, plus a static field typed as
 * InstallESimViewModel.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.install;

public final class InstallESimViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel";

  static InstallESimViewModel keepFieldType;
}
