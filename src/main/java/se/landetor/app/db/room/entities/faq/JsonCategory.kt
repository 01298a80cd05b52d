/*
 * Category read from JSON with optional subcategories; sectionId starts at 0 and lang is filled in
 * after construction.
 */
package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JsonCategory(
    id: Int,
    name: String,
    body: String?,
    val subCategories: List<SubCategory>?
) : CategoryModel(id, 0, name, body, "")
