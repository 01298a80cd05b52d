/*
 * An IllegalArgumentException with a fixed message about Msisdn, also marked
 * FirebaseIgnoreLoggingException.
 */
package se.landetor.app.ui.products.settings

import se.lanvifen.target.domain.exceptions.FirebaseIgnoreLoggingException

class IllegalStateException :
    IllegalArgumentException("Msisdn should be set before the method is called"),
    FirebaseIgnoreLoggingException
