/*
 * Error raised by DateDeserializer. It extends Throwable directly, so catch (e: Exception) blocks
 * miss it.
 */
package se.lanvifen.target.data.net

class DateDeserializerException(message: String? = null, cause: Throwable? = null) :
    Throwable(message, cause)
