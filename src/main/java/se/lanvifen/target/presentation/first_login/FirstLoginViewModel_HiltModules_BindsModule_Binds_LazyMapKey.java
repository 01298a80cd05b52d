/*
 * Holds the fully qualified name of FirstLoginViewModel as the string lazyClassKeyName, next to a
 * static field typed as that class.
 */
package se.lanvifen.target.presentation.first_login;

public final class FirstLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "se.lanvifen.target.presentation.first_login.FirstLoginViewModel";
   static FirstLoginViewModel keepFieldType;
}
