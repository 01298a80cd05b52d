package se.lanvifen.target.data.net

/**
 * BINARY retention keeps this out of runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class BankIdApi
