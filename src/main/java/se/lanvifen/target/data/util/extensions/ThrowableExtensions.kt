/*
 * Detects an unknown-host failure anywhere in a throwable's chain of causes.
 */
package se.lanvifen.target.data.util.extensions

import java.net.UnknownHostException

fun Throwable.isUnknownHostException(): Boolean {
    return this is UnknownHostException || this.cause?.isUnknownHostException() == true
}
