/*
 * Runs one of two jobs chosen by type, casting its three untyped inputs to the types that job
 * needs, and returns the job's result.
 */
package work

import androidx.work.impl.WorkDatabase
import bridge.BridgeHolder
import com.google.android.gms.internal.measurement.c4_2
import java.util.concurrent.Callable

class CallableTask(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val type: Int
):  Callable<Any?> {

    override fun call(): Any? {
        // Only 0 selects the submit path; every other value runs the database path.
        return when (type) {
            0 -> {
                val executorHolder = primary as id.f_2
                val task = secondary as Callable<*>
                val holder = tertiary as BridgeHolder
                executorHolder.c.submit(a8.f_2(task, 15, holder))
            }

            else -> {
                val processor = primary as v7.c_2
                val results = secondary as ArrayList<Any?>
                val workId = tertiary as String
                val database: WorkDatabase = processor.e
                val dao = database.h()
                // Appends the c4_2.A query results for workId to the caller's list before calling
                // database.g().e(workId).
                results.addAll(c4_2.A(dao.a, true, false, a0.d1_2(workId, 24)) as List<Any?>)
                database.g().e(workId)
            }
        }
    }
}
