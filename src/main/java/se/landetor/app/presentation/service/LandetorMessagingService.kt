/*
 * Binds the shared messaging service to this app by supplying the launch activity, notification
 * icon and channel name; both overrides run the base handling first and then add a debug log.
 */
package se.landetor.app.presentation.service

import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import se.landetor.app.presentation.main.LandetorMainActivity
import se.lanvifen.target.presentation.service.MessagingService

class LandetorMessagingService : MessagingService(
	mainActivityClass = LandetorMainActivity::class.java,
) {

	override val smallIcon = se.landetor.android.R.mipmap.ic_launcher
	override val userVisibleChannelName = "Default"

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)

		Timber.d("LandetorMessagingService.onMessageReceived($remoteMessage)")
	}

	override fun onNewToken(token: String) {
		super.onNewToken(token)

		Timber.d("LandetorMessagingService.onNewToken()")
	}
}
