package se.lanvifen.target.analytics.flow.add_product.values

/**
 * Sub-flow name holding the same string as AddProductFlowNames.CONNECT_PRODUCT. toString returns
 * that value.
 */
enum class AddProductSubFlowNames(
    val value: String
) {
    CONNECT_PRODUCT("connect_product");

    override fun toString(): String {
        return value
    }
}
