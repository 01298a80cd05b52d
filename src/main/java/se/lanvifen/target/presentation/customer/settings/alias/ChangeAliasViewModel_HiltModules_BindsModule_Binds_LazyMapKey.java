/*
 * Stores ChangeAliasViewModel's fully qualified name as a string key, which must follow any rename
 * or move.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

public final class ChangeAliasViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangeAliasViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModel";
}
