// Stands in for FirebaseInAppMessagingDisplay of Firebase In-App Messaging (not served here): the
// app's component that shows a message.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.InAppMessage

fun interface FirebaseInAppMessagingDisplay {
    fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks)
}
