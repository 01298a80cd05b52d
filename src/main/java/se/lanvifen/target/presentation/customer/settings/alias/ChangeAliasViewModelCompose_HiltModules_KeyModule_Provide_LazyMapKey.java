/*
 * Carries the same class-name key as the binds-side key class and is tied to
 * ChangeAliasViewModelCompose by type, so the string must follow any rename.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

public final class ChangeAliasViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangeAliasViewModelCompose keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose";
}
