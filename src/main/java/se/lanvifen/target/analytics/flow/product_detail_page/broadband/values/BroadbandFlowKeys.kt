/*
 * Parameter keys for broadband analytics; toString returns the raw key string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.broadband.values

enum class BroadbandFlowKeys(val key: String) {
    ITEM_NAME("item_name"),
    CAMPAIGN_PRODUCT("campaign_product");

    override fun toString() = key
}
