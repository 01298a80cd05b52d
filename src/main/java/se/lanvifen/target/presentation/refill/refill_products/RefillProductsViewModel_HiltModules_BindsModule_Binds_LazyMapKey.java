/*
 * Records the fully qualified name of RefillProductsViewModel as a plain string, beside a static
 * field declared with that type.
 */
package se.lanvifen.target.presentation.refill.refill_products;

public final class RefillProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static RefillProductsViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel";
}
