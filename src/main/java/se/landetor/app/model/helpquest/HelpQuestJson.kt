/*
 * Adds a list of HelpQuestItem to HelpQuest, passing categoryId and count to its constructor.
 */
package se.landetor.app.model.helpquest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HelpQuestJson(
    categoryId: Long,
    count: Int,
    val items: List<HelpQuestItem>
) : HelpQuest(categoryId, count)
