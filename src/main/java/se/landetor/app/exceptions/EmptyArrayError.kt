/*
 * Declares a message-less Error, which catch (e: Exception) does not catch.
 */
package se.landetor.app.exceptions

class EmptyArrayError: Error()
