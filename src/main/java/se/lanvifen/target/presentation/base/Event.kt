package se.lanvifen.target.presentation.base

/**
 * Delivers content once: the first getContentIfNotHandled returns it and later calls return null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content of the event if it has not been handled.
     * If an event has been handled this method returns null.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        // Set before returning, so a second call gets null.
        hasBeenHandled = true
        return content
    }

    /**
     * Returns the content without marking the event as handled.
     */
    fun peekContent(): T = content
}
