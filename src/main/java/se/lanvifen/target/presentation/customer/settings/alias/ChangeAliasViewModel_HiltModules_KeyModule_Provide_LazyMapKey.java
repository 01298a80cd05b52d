/*
 * Same class-name key as the binds-side key class, tied to ChangeAliasViewModel by type, so it
 * must follow any rename.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

public final class ChangeAliasViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangeAliasViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModel";
}
