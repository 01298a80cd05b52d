// Stands in for FirebaseInAppMessagingDisplayCallbacks of Firebase In-App Messaging (not served
// here): what the display reports back about a message it was given.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action

interface FirebaseInAppMessagingDisplayCallbacks {
    fun impressionDetected()
    fun messageClicked(action: Action)
    fun displayErrorEncountered(reason: InAppMessagingErrorReason)

    enum class InAppMessagingErrorReason {
        UNSPECIFIED_RENDER_ERROR,
        IMAGE_FETCH_ERROR,
        IMAGE_DISPLAY_ERROR,
        IMAGE_UNSUPPORTED_FORMAT,
    }
}
