package se.curity.identityserver.haapi.android.sdk

/**
 * This exception is thrown when something unexpected was thrown during the process of fetching data.
 * */
class HaapiManagerUnexpectedException(val throwable: Throwable) :
  Exception("A valid response was received but an unexpected exception was thrown: $throwable")
