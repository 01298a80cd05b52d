/*
 * Section read from JSON along with its categories; subscription defaults to HYBRID and lang is
 * assigned after construction.
 */
package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonClass

import se.landetor.app.model.Subscription

@JsonClass(generateAdapter = true)
class JsonSection(
    id: Long,
    iconId: Int,
    name: String,
    val categories: List<JsonCategory>
) : Section(id, iconId, name, Subscription.HYBRID, "")
