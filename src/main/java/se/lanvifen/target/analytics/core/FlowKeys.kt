/*
 * Names the bundle keys a flow uses; toString returns the raw key, and only EVENT_NAME sets
 * required, which otherwise defaults to false.
 */
package se.lanvifen.target.analytics.core

internal enum class FlowKeys(val key: String, val required: Boolean = false) {
    EVENT_NAME("event", required = true),
    FLOW_NAME("flow_name"),
    SUB_FLOW("sub_flow"),
    SUCCESS("success"),
    STATUS("status"),
    METHOD("method"),
    LABEL("label"),
    ERROR_CODE("error_code"),
    ERROR_STATUS("error_status"),
    ERROR_MESSAGE("error_message");

    override fun toString(): String = key
}
