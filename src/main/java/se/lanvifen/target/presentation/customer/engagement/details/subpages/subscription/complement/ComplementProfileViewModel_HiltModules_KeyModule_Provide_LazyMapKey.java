/*
 * Holds the view model's qualified class name as a public static string, plus an unassigned static
 * field typed as ComplementProfileViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement;

public final class ComplementProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ComplementProfileViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModel";
}
