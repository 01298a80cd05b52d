/*
 * Pairs DemoWebViewModel's fully qualified class name, as a string, with a static field of that
 * type.
 */
package se.lanvifen.target.presentation.web.demo;

public final class DemoWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DemoWebViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.web.demo.DemoWebViewModel";
}
