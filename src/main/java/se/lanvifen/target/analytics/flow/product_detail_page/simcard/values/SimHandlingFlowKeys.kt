/*
 * Parameter keys specific to SIM handling events, used beside the generic FlowKeys; toString
 * returns the key string.
 */
package se.lanvifen.target.analytics.flow.product_detail_page.simcard.values

internal enum class SimHandlingFlowKeys(val key: String) {

    DELIVERY_METHOD("delivery_method"),
    ITEM_CATEGORY("item_category"),
    STATUS("status"),
    SIM_TYPE("sim_type"),
    LABEL("label");

    override fun toString(): String {
        return key
    }

}
