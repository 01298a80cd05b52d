package se.lanvifen.target.analytics.flow.add_product.values

/**
 * Parameter keys specific to the add-product events. toString returns the key string itself.
 */
enum class AddProductFlowKeys(
    val key: String
) {
    CLICK_TYPE("click_type"),
    CLICK_TEXT("click_text"),
    ACTION("action"),
    STATUS("status");

    override fun toString(): String {
        return key
    }
}
