/*
 * Names selector step types, each paired with its lowercase hyphenated string form.
 */
package se.lanvifen.target.data.util.extensions

enum class SelectorStepType(val value: String) {
    LANDETOR_MIGRATION_AUTHENTICATOR("landetor-migration-authenticator"),
    HTML_FORM("html-form"),
    USERNAME("username"),
    BANK_ID("bankid"),
    EMAIL("email"),
    SMS("sms")
}
