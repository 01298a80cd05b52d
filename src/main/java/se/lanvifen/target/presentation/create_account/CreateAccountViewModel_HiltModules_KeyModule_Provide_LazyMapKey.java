/*
 * Stores the fully qualified name of CreateAccountViewModel as a string key, with a static field
 * typed to that class.
 */
package se.lanvifen.target.presentation.create_account;

public final class CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.create_account.CreateAccountViewModel";
    static CreateAccountViewModel keepFieldType;
}
