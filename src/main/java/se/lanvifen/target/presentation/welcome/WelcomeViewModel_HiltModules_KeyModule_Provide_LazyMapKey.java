/*
 * Pairs WelcomeViewModel's fully qualified class name, as a string, with a static field of that
 * type.
 */
package se.lanvifen.target.presentation.welcome;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static WelcomeViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.welcome.WelcomeViewModel";
}
