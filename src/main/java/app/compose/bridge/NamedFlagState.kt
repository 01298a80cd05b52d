/*
 * Holds a key, optional label, enabled flag and b1.u8_2 state.
 */
package app.compose.bridge

data class NamedFlagState(
    val key: String,
    val label: String?,
    val enabled: Boolean,
    val state: b1.u8_2,
)
