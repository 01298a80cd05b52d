package se.curity.identityserver.haapi.android.driver

/**
 *  Exception specific to the driver, signalling that this device is unsupported.
 */
class UnsupportedDeviceException(msg: String) : HaapiException(msg, null)
