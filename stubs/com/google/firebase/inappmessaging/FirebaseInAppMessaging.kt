// Stands in for Firebase In-App Messaging (com.google.firebase.inappmessaging), which no registry
// here serves: the members the app calls. Campaigns come from no server here: a message handed to
// display() goes to the display component that the app set, at once while messages are not
// suppressed, else when they are no longer suppressed. What the display reports back through its
// callbacks (impressions, clicks, errors) is kept in reported.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

class FirebaseInAppMessaging private constructor() {

    private var displayComponent: FirebaseInAppMessagingDisplay? = null
    private var suppressed = false
    private val pending = ArrayDeque<InAppMessage>()

    /** What the display reported, in order: "impression", "click <actionUrl>", "error <reason>". */
    val reported: MutableList<String> = mutableListOf()

    @Synchronized
    fun setMessageDisplayComponent(display: FirebaseInAppMessagingDisplay?) {
        displayComponent = display
        deliver()
    }

    @Synchronized
    fun clearDisplayListener() {
        displayComponent = null
    }

    @Synchronized
    fun setMessagesSuppressed(areMessagesSuppressed: Boolean) {
        suppressed = areMessagesSuppressed
        deliver()
    }

    @Synchronized
    fun display(message: InAppMessage) {
        pending.addLast(message)
        deliver()
    }

    private fun deliver() {
        val display = displayComponent ?: return
        while (!suppressed && pending.isNotEmpty()) {
            display.displayMessage(pending.removeFirst(), Callbacks())
        }
    }

    private inner class Callbacks : FirebaseInAppMessagingDisplayCallbacks {
        override fun impressionDetected() {
            reported += "impression"
        }

        override fun messageClicked(action: Action) {
            reported += "click ${action.actionUrl}"
        }

        override fun displayErrorEncountered(reason: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) {
            reported += "error $reason"
        }
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}
