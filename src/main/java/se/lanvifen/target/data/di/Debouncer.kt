package se.lanvifen.target.data.di

import org.reactivestreams.Publisher as a_2
import io.reactivex.rxjava3.functions.Function as o_2

/**
 * This maps each item to an a_2 value; DebouncerImpl shows which value each item gets.
 */
interface Debouncer<T : Any> : o_2<T, a_2<*>>
