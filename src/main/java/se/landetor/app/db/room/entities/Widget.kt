/*
 * Holds an id, an msisdn and an optional last update time.
 */
package se.landetor.app.db.room.entities

import java.util.Date

class Widget(
        val id: Int,
        val msisdn: String,
        val lastUpdateTime: Date?
) {

    companion object {
        const val IDENTIFIED = "identified"
    }
}
