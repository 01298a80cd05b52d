package se.curity.identityserver.haapi.android.sdk

/**
 * This exception is thrown when HaapiManager does not support the provided httpMethod
 *
 * @param method The httpMethod that is not supported.
 */
class HaapiManagerUnsupportedHttpMethodException(method: String) :
  Exception("HaapiManager is not supporting this httpMethod: $method")
