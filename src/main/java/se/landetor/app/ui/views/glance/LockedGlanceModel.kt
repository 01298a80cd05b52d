/*
 * Data for a locked glance: an icon resource id and text, read and written with Moshi.
 */
package se.landetor.app.ui.views.glance

import com.squareup.moshi.JsonClass
import zm.BaseModel

@JsonClass(generateAdapter = true)
class LockedGlanceModel(
  val iconResId: Int,
  val text: CharSequence
) : BaseModel()
