/*
 * Kinds of help-quest step; their names are stored in parcels and restored with valueOf.
 */
package se.landetor.app.model.helpquest

enum class QuestionType {
    QUESTION,
    TIPS,
    TANKA,
    MORE_SURF,
    ADDRESS,
    DATE,
    SEND_MESSAGE,
    WEB_COVERAGE,
    WEB_SURF_SETTINGS,
    PHONE_NUMBER,
    SMS_ERROR_MESSAGE,
    UNKNOWN
}
