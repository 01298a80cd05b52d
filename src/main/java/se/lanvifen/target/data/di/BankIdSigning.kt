package se.lanvifen.target.data.di

/**
 * Marks an API function that starts a BankID signing.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class BankIdSigning
