package se.lanvifen.target.presentation.web.demo;

public final class DemoWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static DemoWebViewModel keepFieldType;
    /**
     * Must match DemoWebViewModel's fully qualified name; update it whenever the class moves.
     */
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.web.demo.DemoWebViewModel";
}
