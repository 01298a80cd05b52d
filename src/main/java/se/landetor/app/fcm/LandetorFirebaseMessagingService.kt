/*
 * Handles incoming push messages. A message whose data holds CONFIG_STATE only sets a preference
 * flag. A message with a notification and an id becomes a LandetorInAppMessage and is inserted
 * into the in-app message store's database in one transaction. onCreate fills both lateinit fields
 * from the app component, so it must run before any message is handled.
 */
package se.landetor.app.fcm

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import di.AppComponent

import java.util.Date

import logging.AppLog

import preferences.PreferenceManager

import se.landetor.app.db.room.entities.LandetorInAppMessage

import stores.ComviqInAppMessageStore

import support.ComponentLookup

class LandetorFirebaseMessagingService : FirebaseMessagingService() {

    lateinit var landetorInAppMessageStore: ComviqInAppMessageStore
    lateinit var preferenceManager: PreferenceManager

    override fun onCreate() {
        super.onCreate()
        val component = ComponentLookup.from(applicationContext) as AppComponent
        landetorInAppMessageStore = component.landetorInAppMessageStoreProvider.get()
        preferenceManager = component.preferenceManagerProvider.get()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val logger = AppLog.instance
        logger.tag("LandetorInAppMessaging")
        logger.log("Got push")
        // Config pushes stop here even if they also carry a notification.
        if (remoteMessage.data.containsKey("CONFIG_STATE")) {
            preferenceManager.setBoolean(preferenceManager.configStateKey, true)
            return
        }
        if (remoteMessage.notification == null) return
        val store = landetorInAppMessageStore
        // Messages without a notification or an id are dropped and nothing is stored.
        val messageId = remoteMessage.messageId ?: return

        // A missing background_color falls back to white, while missing button fields stay null.
        val landetorInAppMessage = LandetorInAppMessage(
            messageId = messageId,
            sentTime = Date(remoteMessage.sentTime),
            title = remoteMessage.notification?.title.orEmpty(),
            body = remoteMessage.notification?.body.orEmpty(),
            imageUrl = remoteMessage.notification?.imageUrl?.toString(),
            backgroundColor = remoteMessage.data.getOrDefault("background_color", null) ?: "#ffffff",
            buttonAction = remoteMessage.data.getOrDefault("button_action", null),
            buttonTitle = remoteMessage.data.getOrDefault("button_title", null),
        )
        // Store the message within a single database transaction
        val dao = store.dao
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            dao.insertionAdapter.insert(landetorInAppMessage)
            dao.db.setTransactionSuccessful()
        } finally {
            // Because this runs in finally, a throwing insert ends the transaction without
            // setTransactionSuccessful, so nothing is committed.
            dao.db.endTransaction()
        }
    }

    /**
     * The new token value is not used. It only triggers a subscription to the PUSH_RC topic.
     */
    override fun onNewToken(p0: String) {
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
    }

}
