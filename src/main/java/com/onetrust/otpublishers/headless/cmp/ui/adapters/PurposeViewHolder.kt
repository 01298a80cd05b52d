/*
 * Caches the views of one purpose row of a RecyclerView, looking each one up once when the holder
 * is created so later binding reads the fields instead of searching the view tree.
 * ConsentToggleListener and ParentToggleClickListener act on its three switches: consentToggle,
 * consentToggleNonIab and legIntToggle.
 */
package com.onetrust.otpublishers.headless.cmp.ui.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import se.landetor.android.R

class PurposeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val iabIllustration: TextView
    val consentText: TextView
    val legIntText: TextView
    val subGroupName: TextView
    val vendorCount: TextView
    val subGroupDesc: TextView
    val alwaysActiveChildText: TextView
    val alwaysActiveNonIabText: TextView
    val consentToggle: SwitchCompat
    val legIntToggle: SwitchCompat
    val consentToggleNonIab: SwitchCompat
    val itemDivider: View
    val groupNameLayout: LinearLayout

    /**
     * Every id must exist in the inflated row layout: findViewById returns a platform type, and
     * storing a null result in these non-null properties throws NullPointerException when the
     * holder is built.
     */
    init {
        iabIllustration = itemView.findViewById<TextView>(R.id.view_iab_illustration)
        consentText = itemView.findViewById<TextView>(R.id.tv_consent)
        legIntText = itemView.findViewById<TextView>(R.id.tv_legit_Int)
        subGroupName = itemView.findViewById<TextView>(R.id.sub_group_name)
        vendorCount = itemView.findViewById<TextView>(R.id.pc_details_group_vendor_count)
        subGroupDesc = itemView.findViewById<TextView>(R.id.sub_group_desc)
        alwaysActiveChildText = itemView.findViewById<TextView>(R.id.alwaysActiveTextChild)
        alwaysActiveNonIabText = itemView.findViewById<TextView>(R.id.alwaysActiveText_non_iab)
        consentToggle = itemView.findViewById<SwitchCompat>(R.id.consent_toggle)
        legIntToggle = itemView.findViewById<SwitchCompat>(R.id.legitInt_toggle)
        consentToggleNonIab = itemView.findViewById<SwitchCompat>(R.id.consent_toggle_non_iab)
        itemDivider = itemView.findViewById<View>(R.id.item_divider)
        groupNameLayout = itemView.findViewById<LinearLayout>(R.id.group_name_layout)
    }
}
