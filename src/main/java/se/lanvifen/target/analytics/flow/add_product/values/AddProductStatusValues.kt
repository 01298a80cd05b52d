package se.lanvifen.target.analytics.flow.add_product.values

/**
 * Values that codeFetch records under the status key. toString returns the raw string rather than
 * the constant name.
 */
enum class AddProductStatusValues(
    val value: String
) {
    INITIAL("initial"),
    RETRY("retry");

    override fun toString(): String {
        return value
    }
}
