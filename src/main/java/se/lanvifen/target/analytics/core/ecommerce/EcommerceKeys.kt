/*
 * Lists the string keys for ecommerce data as enum entries, each carrying its literal key.
 * toString returns that key, so an entry placed in a string template or converted with toString
 * gives the key text itself, not the entry name.
 */
package se.lanvifen.target.analytics.core.ecommerce

/**
 * Different keys that can be used for specifying ecommerce data.
 *
 * @property key The string key used for every item
 */
enum class EcommerceKeys(val key: String) {
    ECOMMERCE("ecommerce"),
    ITEM_LIST_ID("item_list_id"),
    ITEM_LIST_NAME("item_list_name"),
    ITEMS("items"),
    ITEM_CATEGORY("item_category"),
    /**
     * The numbered category keys put the digit right after the word with no underscore, unlike
     * activation_level_1 further down.
     */
    ITEM_CATEGORY_2("item_category2"),
    ITEM_CATEGORY_3("item_category3"),
    CAMPAIGN_PRODUCT("campaign_product"),
    COUPON("coupon"),
    DISCOUNT("discount"),
    DISCOUNT_LENGTH("discount_length"),
    IN_STOCK("in_stock"),
    INDEX("index"),
    ITEM_BRAND("item_brand"),
    ITEM_ID("item_id"),
    ITEM_NAME("item_name"),
    ITEM_VARIANT("item_variant"),
    BINDING_TIME("binding_time"),
    BINDING_TYPE("binding_type"),
    SIM_ACQUISITION("sim_acquisition"),
    ACTIVATION_TYPE("activation_type"),
    TRANSACTION_CATEGORY("transaction_category"),
    FROM_PRICEPLAN("from_priceplan"),
    PRICE("price"),
    PRODUCT_TYPE("product_type"),
    QUANTITY("quantity"),
    ACTIVATION_LEVEL_1("activation_level_1"),
    NON_DISCOUNTED_PRICE("non_discounted_price"),
    INSTALLMENT_PERIOD("installment_period"),
    ORDER_ROW_ID("order_row_id");

    override fun toString(): String = key
}
