/*
 * Stores the fully qualified name of FirstLoginViewModel as lazyClassKeyName, the same string the
 * Binds key class holds.
 */
package se.lanvifen.target.presentation.first_login;

public final class FirstLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String lazyClassKeyName = "se.lanvifen.target.presentation.first_login.FirstLoginViewModel";
   static FirstLoginViewModel keepFieldType;
}
