/*
 * Holds the fully qualified name of ChangeAliasViewModelCompose as a string key, so the string
 * must change if that class is renamed or moved.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

public final class ChangeAliasViewModelCompose_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangeAliasViewModelCompose keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose";
}
