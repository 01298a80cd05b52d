/*
 * An IOException whose message names the request URL and which keeps the cause. It is also typed
 * as FirebaseIgnoreLoggingException.
 */
package se.landetor.app.net

import java.io.IOException

import se.lanvifen.target.domain.exceptions.FirebaseIgnoreLoggingException

class OfflineModeException(url: String, cause :Throwable?) : IOException("Offline mode at request: $url", cause), FirebaseIgnoreLoggingException
