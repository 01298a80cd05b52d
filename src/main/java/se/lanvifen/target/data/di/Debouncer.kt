package se.lanvifen.target.data.di

import org.reactivestreams.Publisher
import io.reactivex.rxjava3.functions.Function

/**
 * This maps each item to a Publisher; DebouncerImpl shows which value each item gets.
 */
interface Debouncer<T : Any> : Function<T, Publisher<*>>
