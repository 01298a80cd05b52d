package se.curity.identityserver.haapi.android.sdk

/**
 * This exception is thrown when HaapiManager does not support the server responded content-type
 *
 * @param contentType The content-type that is not supported.
 */
class HaapiManagerUnsupportedContentTypeException(contentType: String) :
  Exception("HaapiManager does not support this content-type: $contentType")
