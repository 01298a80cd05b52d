/*
 * Base FAQ section record whose subscription and lang can be reassigned after construction.
 */
package se.landetor.app.db.room.entities.faq

import se.landetor.app.model.Subscription

open class Section(
    val id: Long,
    val iconId: Int,
    val name: String,
    var subscription: Subscription,
    var lang: String
)
