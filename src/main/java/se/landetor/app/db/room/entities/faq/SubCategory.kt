/*
 * A help subcategory parsed from JSON; categoryId and lang have defaults, so JSON may omit them.
 */
package se.landetor.app.db.room.entities.faq

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategory(
  override val id: Int,
  var categoryId: Int = 0,
  override val name: String,
  override val body: String?,
  override var lang: String = ""
): BaseHelpCategory
