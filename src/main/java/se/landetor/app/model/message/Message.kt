/*
 * Holds one message record whose ordering puts the most recently updated first, comparing only
 * lastUpdated.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class Message(
  val created: Date,
  val lastUpdated: Date,
  val id: Long,
  val isRead: Boolean = false,
  val message: String?,
  val subject: String?,
  val type: String?,
) : Comparable<Message> {
  /**
   * Example: lastUpdated times 200 and 100 sort as 200 then 100; equal times compare as 0 whatever
   * the other fields hold.
   */
  override fun compareTo(other: Message) = when {
    other.lastUpdated.time > lastUpdated.time -> 1
    other.lastUpdated.time < lastUpdated.time -> -1
    else -> 0
  }
}
