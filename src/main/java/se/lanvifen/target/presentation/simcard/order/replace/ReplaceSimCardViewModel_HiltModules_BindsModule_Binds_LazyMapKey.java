/*
 * Holds the view model's fully qualified class name as a public static string, along with a static
 * field typed as ReplaceSimCardViewModel.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

public final class ReplaceSimCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel";

    static ReplaceSimCardViewModel keepFieldType;
}
