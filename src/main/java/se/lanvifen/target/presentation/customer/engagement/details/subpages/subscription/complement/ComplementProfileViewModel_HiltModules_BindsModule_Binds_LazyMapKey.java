/*
 * Holds the fully qualified view model class name as a public static string key, plus an
 * unassigned static field typed as ComplementProfileViewModel.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement;

public final class ComplementProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ComplementProfileViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModel";
}
