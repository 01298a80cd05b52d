package se.lanvifen.target.analytics.flow.login.values

/**
 * potential labels for what was clicked to start loggin in
 *
 */
enum class LoginClickTextValues(val value: String) {
    /**
     * There is no toString override, so callers must read value to get the sent string.
     */
    BANKID("bankid"),
    BANKID_OTHER_DEVICE("bankid_other_device"),
    MORE_OPTIONS("more_options"),
    EMAIL("email"),
    ANONYMOUS("anonymous")
}
