/*
 * Generic callback contract: an implementation receives a value of type T to act on.
 */
package se.curity.identityserver.haapi.android.driver.internal

interface Interceptor<T> {
    fun intercept(value: T)
}
