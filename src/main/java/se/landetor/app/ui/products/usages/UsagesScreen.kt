/*
 * Enum naming three usages cases: common, add number and login.
 */
package se.landetor.app.ui.products.usages

enum class UsagesScreen {
    COMMON,
    ADD_NUMBER,
    LOGIN
}
