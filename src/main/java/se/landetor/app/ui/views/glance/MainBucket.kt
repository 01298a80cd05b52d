/*
 * Properties of the main glance bucket, deserialized with Moshi. equals compares all fifteen
 * properties in declaration order, and hashCode folds in the same fifteen properties, so equal
 * instances always hash equally.
 */
package se.landetor.app.ui.views.glance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainBucket(
  val header: String?,
  val headerBold: Boolean,
  val amount: String?,
  val units: String?,
  val description: String?,
  val roaming: Boolean,
  val isBoost: Boolean,
  val disabled: Boolean,
  val isLow: Boolean,
  val isSavedData: Boolean,
  val largeText: String?,
  val smallText: String?,
  val progress: Int?,
  val icon: Int,
  val tag: GlanceBucketLayout.Tag
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MainBucket) return false

    if (header != other.header) return false
    if (headerBold != other.headerBold) return false
    if (amount != other.amount) return false
    if (units != other.units) return false
    if (description != other.description) return false
    if (roaming != other.roaming) return false
    if (isBoost != other.isBoost) return false
    if (disabled != other.disabled) return false
    if (isLow != other.isLow) return false
    if (isSavedData != other.isSavedData) return false
    if (largeText != other.largeText) return false
    if (smallText != other.smallText) return false
    if (progress != other.progress) return false
    if (icon != other.icon) return false
    if (tag != other.tag) return false

    return true
  }

  /**
   * Each step multiplies the running result by 31 and adds the next property; a null string adds
   * 0, and a boolean adds 1 or 0. With header null and headerBold true, the result goes from 0 to
   * 31*0+1 = 1, and a null amount then gives 31*1+0 = 31.
   */
  override fun hashCode(): Int {
    var result = header?.hashCode() ?: 0
    result = 31 * result + (if (headerBold) 1 else 0)
    result = 31 * result + (amount?.hashCode() ?: 0)
    result = 31 * result + (units?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (if (roaming) 1 else 0)
    result = 31 * result + (if (isBoost) 1 else 0)
    result = 31 * result + (if (disabled) 1 else 0)
    result = 31 * result + (if (isLow) 1 else 0)
    result = 31 * result + (if (isSavedData) 1 else 0)
    result = 31 * result + (largeText?.hashCode() ?: 0)
    result = 31 * result + (smallText?.hashCode() ?: 0)
    // A null progress and a progress of 0 both add 0, so they share a hash contribution even
    // though equals still tells them apart.
    result = 31 * result + (progress ?: 0)
    result = 31 * result + icon
    result = 31 * result + tag.hashCode()
    return result
  }
}
