/*
 * Holds one comment's author flag, creation date and text, ordering comments by creation date
 * through compareTo.
 */
package se.landetor.app.model.message

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Comment(
    val commentMadeByUser: Boolean = true,
    val created: Date,
    val message: String
) : Comparable<Comment> {
    override fun compareTo(other: Comment): Int {
        return created.compareTo(other.created)
    }
}
