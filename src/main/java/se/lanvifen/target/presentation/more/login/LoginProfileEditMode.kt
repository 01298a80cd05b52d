/*
 * There are three screen modes, and ViewState allows editing only in the two change modes.
 */
package se.lanvifen.target.presentation.more.login

enum class LoginProfileEditMode {
    OVERVIEW,
    CHANGE_PASSWORD,
    CHANGE_EMAIL
}
