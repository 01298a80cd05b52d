/*
 * Holds ServiceViewModel's fully qualified name as a public, mutable static string for the provide
 * entry, beside a package-private static field of that type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.service;

public final class ServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceViewModel";
    static ServiceViewModel keepFieldType;
}
