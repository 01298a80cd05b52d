/*
 * Common shape of help categories: id, name, optional body and a reassignable language.
 */
package se.landetor.app.db.room.entities.faq

interface BaseHelpCategory {
    val id: Int
    val name: String
    val body: String?
    var lang: String
}
