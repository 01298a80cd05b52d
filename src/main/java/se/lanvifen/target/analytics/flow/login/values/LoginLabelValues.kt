package se.lanvifen.target.analytics.flow.login.values

/**
 * label names for the login of the different login views
 */
enum class LoginLabelValues(val value: String) {
    /**
     * FIRST_VIEW is the default label for LoginFlow.initiate.
     */
    FIRST_VIEW("first_view"),
    SECOND_VIEW("second_view");

    override fun toString() = value
}
