/*
 * Keeps the fully qualified name of AddProductViewModel as a string, next to a static field typed
 * as that class.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

public final class AddProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AddProductViewModel keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModel";
}
