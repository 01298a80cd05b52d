/*
 * Builds a Debouncer from a timeout, its unit, and whether the first item waits too.
 */
package se.lanvifen.target.data.di

import java.util.concurrent.TimeUnit

interface DebouncerFactory {

    fun <T : Any> create(
        timeout: Long,
        unit: TimeUnit,
        debounceFirst: Boolean,
    ): Debouncer<T>
}
