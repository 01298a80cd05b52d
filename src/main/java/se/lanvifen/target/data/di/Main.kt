/*
 * Qualifier tagging the main-thread Executor and Scheduler providers; it is kept in class files
 * but is not visible at runtime.
 */
package se.lanvifen.target.data.di

@Retention(AnnotationRetention.BINARY)
annotation class Main
