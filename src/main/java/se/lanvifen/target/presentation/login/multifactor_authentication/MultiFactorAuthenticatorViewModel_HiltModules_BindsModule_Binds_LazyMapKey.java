/*
 * Keeps a static field typed as MultiFactorAuthenticatorViewModel and a string key holding that
 * class's fully qualified name.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

public final class MultiFactorAuthenticatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    static MultiFactorAuthenticatorViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModel";
}
