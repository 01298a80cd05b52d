package se.lanvifen.target.analytics.flow.add_product.values

/**
 * Flow name that AddProductFlow's init block records under FLOW_NAME. toString returns the raw
 * value.
 */
enum class AddProductFlowNames(
    val value: String
) {
    CONNECT_PRODUCT("connect_product");

    override fun toString(): String {
        return value
    }
}
