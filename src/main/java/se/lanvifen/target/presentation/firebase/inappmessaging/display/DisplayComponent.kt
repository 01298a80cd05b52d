package se.lanvifen.target.presentation.firebase.inappmessaging.display

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks as t_2
import com.google.firebase.inappmessaging.model.InAppMessage as h_2

/**
 * Both fields default to null, so an instance can hold no message and no callbacks.
 */
data class DisplayComponent(
    val inAppMessage: h_2? = null,
    val callbacks: t_2? = null
)
