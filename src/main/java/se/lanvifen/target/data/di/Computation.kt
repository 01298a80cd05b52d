/*
 * Qualifier marking the computation-thread Executor and Scheduler; it is kept in class files but
 * is not visible at runtime.
 */
package se.lanvifen.target.data.di

@Retention(AnnotationRetention.BINARY)
annotation class Computation
