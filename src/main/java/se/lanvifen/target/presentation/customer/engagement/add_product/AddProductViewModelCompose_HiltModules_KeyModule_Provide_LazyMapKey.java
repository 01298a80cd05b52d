/*
 * Keeps the fully qualified name of AddProductViewModelCompose as a string, next to a static field
 * typed as that class.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

public final class AddProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey {
    static AddProductViewModelCompose keepFieldType;
    public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModelCompose";
}
