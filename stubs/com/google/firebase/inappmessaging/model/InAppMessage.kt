// Stands in for the message model of Firebase In-App Messaging
// (com.google.firebase.inappmessaging.model, not served here): the message kinds and the parts of
// them that the app's display reads.
package com.google.firebase.inappmessaging.model

enum class MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }

abstract class InAppMessage(val messageType: MessageType?)

class Text(val text: String?)

class Button(val text: Text?)

class Action(val actionUrl: String?, val button: Button?)

class ImageData(val imageUrl: String)

class BannerMessage(val title: Text) : InAppMessage(MessageType.BANNER)

class CardMessage(
    val title: Text,
    val body: Text? = null,
    val primaryAction: Action? = null,
    val secondaryAction: Action? = null,
) : InAppMessage(MessageType.CARD)

class ModalMessage(val title: Text, val body: Text? = null, val action: Action? = null) :
    InAppMessage(MessageType.MODAL)

class ImageOnlyMessage(val imageData: ImageData) : InAppMessage(MessageType.IMAGE_ONLY)
