/*
 * Binary-retention marker annotation: present in class files, not visible to reflection at
 * runtime.
 */
package se.lanvifen.target.data.net

@Retention(AnnotationRetention.BINARY)
annotation class AuthApi
