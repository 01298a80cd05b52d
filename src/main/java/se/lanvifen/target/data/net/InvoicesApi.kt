package se.lanvifen.target.data.net

/**
 * Annotation that classifies api as an Invoices request.
 */
@Retention(AnnotationRetention.BINARY)
annotation class InvoicesApi
