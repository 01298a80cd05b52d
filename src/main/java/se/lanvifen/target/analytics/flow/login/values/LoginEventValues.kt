package se.lanvifen.target.analytics.flow.login.values

/**
 * event names for the different points in the flow of login.
 *
 */
enum class LoginEventValues(val value: String) {
    /**
     * Each entry names one step, and every LoginFlow factory sets exactly one of them.
     */
    LOGIN_VIEW_LOADED("login_view_loaded"),
    LOGIN_VIEW_INITIATE("login_view_initiate"),
    LOGIN("login"),
    LOGOUT("logout"),
    SIGN_UP("sign_up");

    override fun toString() = value
}
