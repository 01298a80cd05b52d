package se.landetor.app.model.helpquest

import com.squareup.moshi.JsonClass

/**
 * DTO holding the list of help quests.
 */
@JsonClass(generateAdapter = true)
class HelpQuestItemsListJson(
        val itemsList: List<HelpQuestJson>
)
