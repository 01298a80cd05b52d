/*
 * Enumerates seven states, each marking logged in or not logged in, most with an extra qualifier.
 */
package se.landetor.app.ui.exception_container

enum class ExceptionContainerViewModelState {
    LOGGED_IN_WITH_MSISDNS,
    LOGGED_IN,
    LOGGED_IN_WITH_IDENTIFIED,
    LOGGED_IN_WITH_IDENTIFIED_POSTPAID,
    LOGGED_IN_VERIFIED_WITH_IDENTIFIED_POSTPAID,
    NOT_LOGGED_IN_WITH_IDENTIFIED,
    NOT_LOGGED_IN
}
