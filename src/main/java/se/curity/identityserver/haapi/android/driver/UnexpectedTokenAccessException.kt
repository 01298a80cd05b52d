/*
 * Exception whose message puts a fixed unexpected-server-response prefix before the given detail.
 */
package se.curity.identityserver.haapi.android.driver

class UnexpectedTokenAccessException(
    msg: String
) : HaapiException("Unexpected response received from server - $msg")
