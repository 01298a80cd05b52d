/*
 * Handles taps on a sub-group's switch by passing the switch's current state to the adapter's
 * updateParentConsent, together with the sub-group's parent id and its own groupId. The final
 * argument is true only for the legitimate interest switch and false for both consent switches.
 * The kind numbers here do not match ConsentToggleListener: 0 is legitimate interest here, but the
 * IAB consent switch there.
 */
package com.onetrust.otpublishers.headless.cmp.ui.adapters

import android.view.View
import com.onetrust.otpublishers.headless.Internal.Helper.HashHelper
import org.json.JSONException
import org.json.JSONObject

// kind 0: legitimate interest toggle, 1: IAB consent toggle, else: non-IAB consent toggle
class ParentToggleClickListener(
    val kind: Int,
    val holder: PurposeViewHolder,
    val adapter: OTPCDetailsAdapter,
    val subGroupJson: JSONObject
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = this.adapter
                val subGroupJson = this.subGroupJson
                val holder = this.holder
                try {
                    // A sub-group without a parent field throws JSONException, which is logged and
                    // skips the update.
                    val parentId: String = subGroupJson.getString("parent")
                    // groupId falls back to an empty string instead of throwing, so a sub-group
                    // without an id still reaches updateParentConsent.
                    val optString = subGroupJson.optString("groupId", "")
                    // A CompoundButton toggles before its click listener runs, so isChecked
                    // already holds the state the user just chose.
                    adapter.updateParentConsent(
                        parentId, optString, holder
                            .legIntToggle.isChecked, true
                    )
                } catch (jsonException: JSONException) {
                    HashHelper.logError("Error while updating parent status ", jsonException, "OTPCDetailsAdapter", 6)
                }
            }
            1 -> {
                val adapter = this.adapter
                val subGroupJson = this.subGroupJson
                val holder = this.holder
                try {
                    val parentId: String = subGroupJson.getString("parent")
                    val optString = subGroupJson.optString("groupId", "")
                    adapter.updateParentConsent(
                        parentId, optString, holder
                            .consentToggle.isChecked, false
                    )
                } catch (jsonException: JSONException) {
                    HashHelper.logError("Error while setting parent status ", jsonException, "OTPCDetailsAdapter", 6)
                }
            }
            else -> {
                val adapter = this.adapter
                val subGroupJson = this.subGroupJson
                val holder = this.holder
                try {
                    val parentId: String = subGroupJson.getString("parent")
                    val optString = subGroupJson.optString("groupId", "")
                    adapter.updateParentConsent(
                        parentId, optString, holder
                            .consentToggleNonIab.isChecked, false
                    )
                } catch (jsonException: JSONException) {
                    HashHelper.logError("Error while setting parent status ", jsonException, "OTPCDetailsAdapter", 6)
                }
            }
        }
    }
}
