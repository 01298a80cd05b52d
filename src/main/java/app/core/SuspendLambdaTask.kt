/*
 * Holds two suspend bodies in one class. In case 0 a two-step resumable body waits on one call. In
 * case 1 the body reports whether the integer it was created with is positive. invoke builds a
 * fresh instance through create and runs invokeSuspend on that copy, so bId is only set on the
 * copy. Case 0 uses bId as its resume step, and case 1 uses it as the stored integer.
 */
package app.core

// Two suspend function bodies in one class; caseId selects the body.
class SuspendLambdaTask(arity: Int, completion: ck.c_2?, val caseId: Int) :
    ek.j_2(arity, completion), nk.n_2 {
    var bId: Int = 0

    override fun create(
        value: Any?,
        completion: ck.c_2
    ): ck.c_2 {
        return when (caseId) {

            0 -> {
                SuspendLambdaTask(2,
                    completion, 0)
            }
            else -> {
                val task = SuspendLambdaTask(2,
                    completion, 1)
                // Example: invoke with 3 stores 3 here, so invokeSuspend later returns true, while
                // 0 or a negative value gives false.
                task.bId =
                    (value as Number).toInt()
                task
            }
        }
    }

    override fun invoke(
        value: Any?,
        completion: Any?
    ): Any? {
        return when (caseId) {
            0 -> {
                (create(
                    value as cl.y_2,
                    completion as ck.c_2
                ) as SuspendLambdaTask)
                    .invokeSuspend(yj.z_2.a)
            }
            else -> {
                (create(
                    (value as Number).toInt(),
                    completion as ck.c_2
                ) as SuspendLambdaTask)
                    .invokeSuspend(yj.z_2.a)
            }
        }
    }

    public override fun invokeSuspend(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                val suspended = dk.a_2.COROUTINE_SUSPENDED
                // bId 0 means a first run. It becomes 1 before the call, so a resumption after
                // suspension takes the second branch. Any other value throws.
                when (bId) {
                    0 -> {
                        ad.b_2.R(value)
                        bId = 1
                        if (oc.c_2.u(this) === suspended) return suspended
                    }

                    1 -> ad.b_2.R(value)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                yj.z_2.a
            }
            else -> {
                ad.b_2.R(value)
                bId > 0
            }
        }
    }
}
