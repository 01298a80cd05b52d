/*
 * Holds the same class-name key string as the Binds key class, along with a static field typed as
 * ReplaceSimCardViewModel.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

public final class ReplaceSimCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel";

    static ReplaceSimCardViewModel keepFieldType;
}
