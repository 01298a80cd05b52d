/*
 * Keeps a static field typed as ForgotPasswordViewModel and a string key holding that class's
 * fully qualified name.
 */
package se.lanvifen.target.presentation.login.forgot_password;

public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static ForgotPasswordViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordViewModel";
}
