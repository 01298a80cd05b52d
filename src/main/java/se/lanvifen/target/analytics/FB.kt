package se.lanvifen.target.analytics

/**
 * Marks a TargetFlow field as one sent to Firebase Analytics; skip leaves it out of the event's
 * parameters (the event name itself).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class FB(val skip: Boolean = false)
