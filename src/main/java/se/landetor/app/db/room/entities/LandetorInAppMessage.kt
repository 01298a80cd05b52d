/*
 * Carries one in-app message's content; the image, action link and button name are optional.
 */
package se.landetor.app.db.room.entities

import java.util.Date

class LandetorInAppMessage(
    val id: String,
    val date: Date,
    val title: String,
    val body: String,
    val imageUrl: String?,
    val backgroundColor: String,
    val actionUrl: String?,
    val buttonName: String?)
