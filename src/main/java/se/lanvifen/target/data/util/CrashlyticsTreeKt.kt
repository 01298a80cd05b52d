/*
 * Decides, recursively, whether a throwable or any exception along its cause chain is a
 * FirebaseIgnoreLoggingException.
 */
package se.lanvifen.target.data.util

import se.lanvifen.target.domain.exceptions.FirebaseIgnoreLoggingException

fun Throwable.shouldIgnoreFirebaseRecord(): Boolean = this is FirebaseIgnoreLoggingException ||
    this.cause?.shouldIgnoreFirebaseRecord() == true
