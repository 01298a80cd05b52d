/*
 * A message-less, cause-less Throwable whose type alone identifies it when caught.
 */
package se.lanvifen.target.data.remote.models.refill.exceptions

class PaymentFailedException : Throwable()
