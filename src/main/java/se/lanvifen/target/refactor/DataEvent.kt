/*
 * Models one step of a request as a sealed event: shared start and end markers, a data payload or
 * an error; the companion casts the markers to any T.
 */
package se.lanvifen.target.refactor

sealed class DataEvent<out T> {

    companion object {
        fun <T> error(error: Throwable): DataEvent<T> = Error(error)
        fun <T> data(data: T): DataEvent<T> = Data(data)

        @Suppress("UNCHECKED_CAST")
        fun <T> requestStart(): DataEvent<T> = RequestStart as DataEvent<T>

        @Suppress("UNCHECKED_CAST")
        fun <T> requestEnd(): DataEvent<T> = RequestEnd as DataEvent<T>
    }

    object RequestStart: DataEvent<Any>()

    object RequestEnd: DataEvent<Any>()

    data class Data<out T>(val data: T): DataEvent<T>()

    /**
     * This is final, so Data and Error get no generated toString and print only their class name,
     * such as DataEvent$Data, never their payload.
     */
    final override fun toString(): String = this.javaClass.name

    data class Error<T>(val error: Throwable): DataEvent<T>()

}
