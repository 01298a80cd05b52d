package se.curity.identityserver.haapi.android.driver

/**
 * Marks the HaapiLogger functions that set the logging level.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class LogLevelSetter
