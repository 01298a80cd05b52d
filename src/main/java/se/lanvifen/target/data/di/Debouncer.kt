package se.lanvifen.target.data.di

import pm.a_2
import functional.o_2

/**
 * This maps each item to an a_2 value; DebouncerImpl shows which value each item gets.
 */
interface Debouncer<T : Any> : o_2<T, a_2<*>>
