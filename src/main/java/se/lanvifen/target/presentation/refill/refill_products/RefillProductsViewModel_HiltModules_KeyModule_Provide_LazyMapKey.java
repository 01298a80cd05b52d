/*
 * Holds the same fully qualified name string and typed static field as
 * RefillProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.
 */
package se.lanvifen.target.presentation.refill.refill_products;

public final class RefillProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static RefillProductsViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel";
}
