/*
 * Requests the Firebase Messaging token and the Firebase Installations ID once, when this
 * composable enters composition. Each request starts only if its callback is non-null, and its
 * callback fires only when the request succeeds.
 */
package se.lanvifen.target.presentation.firebase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
fun GetFirebaseData(
    scope: CoroutineScope,
    onInstallationIdReceived: ((String) -> Unit)? = null,
    onFirebaseMessagingTokenReceived: ((String) -> Unit)? = null,
) {
    // Returns the task's result, or null after logging the failure.
    val getString = { task: Task<String>, errorMessage: String ->
        try {
            // Reading the result throws if the task has not finished or has failed.
            task.result
        } catch (e: IllegalStateException) {
            Timber.e(e, errorMessage)
            null
        } catch (e: RuntimeException) {
            Timber.e(e, errorMessage)
            null
        }
    }

    // The key never changes, so recomposition does not restart this effect.
    LaunchedEffect(true) {
        // This launch runs in the caller's scope, so leaving composition does not cancel it.
        scope.launch {
            if (onFirebaseMessagingTokenReceived != null) {
                // The listener runs on success and on failure alike.
                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                    Timber.d("Token.Complete")
                    getString(
                        it,
                        "Failed to get FirebaseMessaging token"
                    )?.let(onFirebaseMessagingTokenReceived)
                }
            }

            if (onInstallationIdReceived != null) {
                FirebaseInstallations.getInstance().id.addOnCompleteListener {
                    Timber.d("FirebaseInstallations.Complete")
                    getString(
                        it,
                        "Failed to get FirebaseInstallations"
                    )?.let(onInstallationIdReceived)
                }
            }
        }
    }
}
