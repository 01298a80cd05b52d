/*
 * Lists the flags that developer settings can switch on or off one by one.
 */
package se.lanvifen.target.domain.use_case.developer_settings

enum class FeatureFlag {
    DETAILED_BALANCES,
    DEVELOPER_SETTINGS,
    LOGIN_AS_CUSTOMER,
    ABOUT_APP,
    LOGGING,
}
