package se.lanvifen.target.presentation.force_update;

public final class ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    // Keeps a reference to the view model type.
    static ForceUpdateViewModel keepFieldType;

    /**
     * Must equal ForceUpdateViewModel's fully qualified name, so moving or renaming the class
     * requires updating this string.
     */
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.force_update.ForceUpdateViewModel";
}
