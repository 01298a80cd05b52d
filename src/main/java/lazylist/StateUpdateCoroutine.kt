/*
 * updateState passes a ListScrollScope over the list state, the saved index, 100 and the current
 * layout density to e_2.a. updateWidget updates one widget id through the receiver's
 * glanceAppWidget.
 */
package lazylist

import android.content.Context
import app.flow.k1_2
import s5.u0_2

class StateUpdateCoroutine {

    suspend fun updateState(scrollScope: k1_2, lazyListState: ListState, savedItemIndex: Int) {
        androidx.compose.foundation.lazy.layout.e_2.a(
            ListScrollScope(scrollScope, lazyListState, 0),
            savedItemIndex,
            100,
            (lazyListState.layoutInfoState.value as ListLayoutInfo).density
        )
    }

    suspend fun updateWidget(receiver: u0_2, context: Context, appWidgetId: Int) {
        receiver.glanceAppWidget.update(context, appWidgetId)
    }
}
