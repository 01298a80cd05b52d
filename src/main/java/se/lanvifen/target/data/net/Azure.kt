package se.lanvifen.target.data.net

/**
 * BINARY retention keeps this in class files but not in runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Azure
