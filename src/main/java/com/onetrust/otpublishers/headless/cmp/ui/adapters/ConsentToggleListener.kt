/*
 * Reacts to a purpose switch being flipped in an OTPCDetailsAdapter row. Each flip runs three
 * steps in order. First, the new state is stored through the adapter's consentManager under the
 * group's groupId. Next, a UIEvent carrying that groupId and 1 or 0 is sent to the adapter's
 * eventListener. Last, the switch is recoloured with the adapter's themeColor plus enabledColor or
 * disabledColor. kind decides which of the holder's three switches is recoloured and whether
 * consent or legitimate interest is stored; the two consent kinds differ only in the switch they
 * recolour.
 */
package com.onetrust.otpublishers.headless.cmp.ui.adapters

import android.widget.CompoundButton
import events.UIEvent
import com.onetrust.otpublishers.headless.Internal.Helper.HashHelper
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import org.json.JSONException
import org.json.JSONObject
import helpers.UiHelper

// kind 0: IAB consent toggle, 1: non-IAB consent toggle, else: legitimate interest toggle
class ConsentToggleListener(
    val kind: Int,
    val holder: PurposeViewHolder,
    val adapter: OTPCDetailsAdapter,
    val groupJson: JSONObject
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Runs on every change of the switch's checked state, whether the user flips it or code calls
     * setChecked with a new value.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val adapter = this.adapter
                val groupJson = this.groupJson
                val colorSet = adapter.themeColor
                val context = adapter.context
                val holder = this.holder
                try {
                    // A missing groupId throws JSONException here, before any step runs, so
                    // nothing is stored, sent or recoloured and the error is only logged.
                    val id = groupJson.getString("groupId")
                    adapter.consentManager.updatePurposeConsent(id, isChecked)

                    // Both consent kinds report event type 7, while the legitimate interest branch
                    // reports 11; the second argument is 1 in all three.
                    val uiEvent = UIEvent(
                        7,
                        1
                    )
                    uiEvent.groupId = id
                    // For example, turning the switch off sends value 0 with the group's id, and
                    // turning it on sends 1.
                    uiEvent.value = if(isChecked) 1 else 0
                    // Without a listener the consent stays saved and only an error at level 6 is
                    // logged; the event is dropped, not kept for later.
                    if (adapter.eventListener != null) adapter.eventListener?.sendEvent(uiEvent)
                    else OTLogger.log(
                        "OneTrust",
                        6,
                        "Error on sending UI events, listener set was found to be null." +
                                "This could be because the activity has been recreated. \n " +
                                "Please set listener to get UI event callbacks."
                    )

                    // The colour follows isChecked: on uses enabledColor, off uses disabledColor.
                    // context must be non-null. A NullPointerException from the !! is not caught
                    // by the JSONException handler, and it comes after the consent is stored and
                    // the event sent.
                    if (isChecked) UiHelper.setSwitchColor(
                        context!!, holder.consentToggle,
                        colorSet,
                        adapter.enabledColor
                    ) else UiHelper.setSwitchColor(
                        context!!, holder.consentToggle,
                        colorSet,
                        adapter.disabledColor
                    )
                } catch (jsonException: JSONException) {
                    HashHelper.logError(
                        "Error while updating consent status ",
                        jsonException,
                        "OTPCDetailsAdapter",
                        6
                    )
                }
            }
            // Same steps as kind 0, but the switch recoloured is consentToggleNonIab instead of
            // consentToggle.
            1 -> {
                val adapter = this.adapter
                val groupJson = this.groupJson
                val colorSet = adapter.themeColor
                val context = adapter.context
                val holder = this.holder

                try {
                    val id = groupJson.getString("groupId")
                    adapter.consentManager.updatePurposeConsent(id, isChecked)

                    val uiEvent = UIEvent(
                        7,
                        1
                    )
                    uiEvent.groupId = id
                    uiEvent.value = if(isChecked) 1 else 0
                    if (adapter.eventListener != null) adapter.eventListener?.sendEvent(uiEvent)
                    else OTLogger.log(
                        "OneTrust",
                        6,
                        "Error on sending UI events, listener set was found to be null." +
                                "This could be because the activity has been recreated. \n " +
                                "Please set listener to get UI event callbacks."
                    )

                    if (isChecked) UiHelper.setSwitchColor(
                        context!!, holder.consentToggleNonIab,
                        colorSet,
                        adapter.enabledColor
                    ) else UiHelper.setSwitchColor(
                        context!!, holder.consentToggleNonIab,
                        colorSet,
                        adapter.disabledColor
                    )
                } catch (jsonException: JSONException) {
                    HashHelper.logError(
                        "Error while updating consent status ",
                        jsonException,
                        "OTPCDetailsAdapter",
                        6
                    )
                }
            }
            else -> {
                // Legitimate interest branch: stores the state with updatePurposeLegitInterest,
                // reports event type 11 and recolours legIntToggle.
                val adapter = this.adapter
                val groupJson = this.groupJson
                val colorSet = adapter.themeColor
                val context = adapter.context
                val holder = this.holder
                try {
                    val id = groupJson.getString("groupId")
                    adapter.consentManager.updatePurposeLegitInterest(id, isChecked)

                    val uiEvent = UIEvent(
                        11,
                        1
                    )
                    uiEvent.groupId = id
                    uiEvent.value = if(isChecked) 1 else 0
                    if (adapter.eventListener != null) adapter.eventListener!!.sendEvent(uiEvent)
                    else OTLogger.log(
                        "OneTrust",
                        6,
                        "Error on sending UI events, listener set was found to be null." +
                                "This could be because the activity has been recreated. \n " +
                                "Please set listener to get UI event callbacks."
                    )

                    if (isChecked) UiHelper.setSwitchColor(
                        context!!, holder.legIntToggle,
                        colorSet,
                        adapter.enabledColor
                    ) else UiHelper.setSwitchColor(
                        context!!, holder.legIntToggle,
                        colorSet,
                        adapter.disabledColor
                    )
                } catch (jsonException: JSONException) {
                    // Logged with its own LI message, so a failed legitimate interest update can
                    // be told apart from a consent one in the log.
                    HashHelper.logError(
                        "Error while updating LI status ",
                        jsonException,
                        "OTPCDetailsAdapter",
                        6
                    )
                }
            }
        }
    }
}
