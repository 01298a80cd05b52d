/*
 * Runs a float value taken from the second argument through DragSettling.settle as a
 * three-argument suspend function. invoke builds a fresh instance holding that value and starts
 * invokeSuspend, whose label records whether settling has begun.
 */
package app.compose.bridge

class ScrollToValueContinuation(
    val holder: DragHandler,
    completion: ck.c_2?,
) : ek.j_2(3, completion), nk.o_2 {
    var label: Int = 0
    var value: Float = 0f

    /**
     * p1 is ignored and p2 may be any Number, so an Int 5 arrives as 5.0f; each call gets its own
     * instance, label and value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val v = (p2 as Number).toFloat()
        val completion = p3 as ck.c_2?
        val lambda = ScrollToValueContinuation(holder, completion)
        lambda.value = v
        return lambda.invokeSuspend(yj.z_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = dk.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ad.b_2.R(result)
                val v = value
                val settings = holder.settings as DragSettings
                val dragState = settings.state
                val decaySpec = settings.decaySpec
                val snapSpec = settings.snapSpec
                // Label 1 resumes here once settling has finished
                label = 1
                // this is passed as the continuation. If settle suspends, the marker is returned
                // and the call later resumes at label 1; otherwise the unit value is returned at
                // once.
                if (DragSettling.settle(dragState, v, decaySpec, snapSpec, this) === state) {
                    return state
                }
            }
            1 -> {
                ad.b_2.R(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return yj.z_2.a
    }
}
