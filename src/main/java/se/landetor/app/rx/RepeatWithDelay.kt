/*
 * Holds only a nested RuntimeException subclass carrying a caller-supplied message.
 */
package se.landetor.app.rx

class RepeatWithDelay {
    class RepeatCountExceedException(message: String) : RuntimeException(message)
}
