/*
 * Inflates the glance layout into itself and looks up its eight required children. It bundles them
 * with itself into a HelpQuestAddressBinding that every later method reads from. Construction
 * fails at once if any child is absent or the divider drawable cannot be loaded. The two setters
 * only restyle the subtitle and change divider display, and the getters hand out the bound child
 * views for callers to fill.
 */
package se.landetor.app.ui.views.glance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import fi.HelpQuestAddressBinding
import i0.ObjectHolder
import j0.DrawableResources
import lf.ChildViews
import se.landetor.android.R
import zm.StringBuilderUtils

class GlanceView(
    context: Context,
    attrs: AttributeSet?
) : StringBuilderUtils(context, attrs) {
  @JvmField
  val binding: HelpQuestAddressBinding

  init {
    // Inflation must come before the lookups below, because each one searches the children this
    // call attaches.
    LayoutInflater.from(context).inflate(R.layout.glance_view, this)
    // Every child is required; the first missing one is reported by its resource name.
    fun missingView(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    // The nullable cast followed by the elvis makes a missing child throw. A child of a different
    // type would instead fail with a ClassCastException.
    val block1 = ChildViews.find(this, R.id.block_1) as RelativeLayout?
        ?: throw missingView(R.id.block_1)
    val companionBucket = ChildViews.find(this, R.id.companion_bucket) as CompanionBucketView?
        ?: throw missingView(R.id.companion_bucket)
    val dataBucket = ChildViews.find(this, R.id.data_bucket) as MainBucketView?
        ?: throw missingView(R.id.data_bucket)
    val descriptionHolder = ChildViews.find(this, R.id.description_holder) as DescriptionHolderView?
        ?: throw missingView(R.id.description_holder)
    val detailedInfoButton = ChildViews.find(this, R.id.detailed_info_button) as ImageButton?
        ?: throw missingView(R.id.detailed_info_button)
    val glanceMeterHolder = ChildViews.find(this, R.id.glance_meter_holder) as GlanceBucketLayout?
        ?: throw missingView(R.id.glance_meter_holder)
    val glancePlanTitle = ChildViews.find(this, R.id.glance_plan_title) as TextView?
        ?: throw missingView(R.id.glance_plan_title)
    val glanceSubtitle = ChildViews.find(this, R.id.glance_subtitle) as TextView?
        ?: throw missingView(R.id.glance_subtitle)
    binding = HelpQuestAddressBinding(
        this,
        block1,
        companionBucket,
        dataBucket,
        descriptionHolder,
        detailedInfoButton,
        glanceMeterHolder,
        glancePlanTitle,
        glanceSubtitle,
        0
    )
    val holder = ObjectHolder.value
    val divider = DrawableResources.get(context, R.drawable.glance_divider)
    // The !! makes the constructor throw if the divider drawable resolves to null.
    this.setDividerDrawable(divider!!)
  }

  /**
   * The Int call below resolves to the inherited Int overload, not back into this Boolean method,
   * so it does not recurse.
   */
  fun setShowDividers(showDividers_: Boolean) {
    var showDividers: Int = 0
    if (showDividers_) showDividers = 2
    setShowDividers(showDividers)
  }

  /**
   * Only the subtitle's style switches; the plan title keeps its appearance in both modes.
   */
  fun setSubtitleLowMode(isLowMode: Boolean) {
    var textAppearance: Int = R.style.TextAppearance_Glance_Subtitle
    if (isLowMode) textAppearance = R.style.TextAppearance_Glance_Subtitle_Low
    binding.glanceSubtitle.setTextAppearance(textAppearance)
  }

  fun getDescriptionHolder():DescriptionHolderView = binding.descriptionHolder

  fun getGlanceMeterHolder():GlanceBucketLayout = binding.glanceMeterHolder

  fun getGlanceSubtitle():TextView = binding.glanceSubtitle

  fun getGlancePlanTitle():TextView = binding.glancePlanTitle

  fun getCompanionView():CompanionBucketView = binding.companionBucket

  /**
   * The main bucket view is the child with id data_bucket.
   */
  fun getMainBucketView():MainBucketView = binding.dataBucket

  fun getTopBlock():View = binding.block1
}
