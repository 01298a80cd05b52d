/*
 * Names the debug types that developer settings check one at a time.
 */
package se.lanvifen.target.domain.use_case.developer_settings

enum class DebugType {
    DETAILED_BALANCE
}
