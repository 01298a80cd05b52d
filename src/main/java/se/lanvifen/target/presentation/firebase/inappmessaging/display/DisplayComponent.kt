/*
 * Holds an in-app message with its display callbacks. Both default to null, so DisplayComponent()
 * carries neither.
 */
package se.lanvifen.target.presentation.firebase.inappmessaging.display

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage

data class DisplayComponent(
    val inAppMessage: InAppMessage? = null,
    val callbacks: FirebaseInAppMessagingDisplayCallbacks? = null
)
