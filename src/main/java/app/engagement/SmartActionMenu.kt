/*
 * Fills an Android Menu from context menu data. Plain items become always-shown entries in the
 * current group, separators only start a new group, and smart actions from a text classification
 * become text-assist entries. Entries are numbered by a running order that advances only for
 * entries actually added. Components of any other kind add nothing.
 */
package app.engagement

import android.os.Build
import android.view.Menu
import android.view.View
import app.contextmenu.ContextMenuComponent
import app.contextmenu.ContextMenuData
import app.contextmenu.ContextMenuItem
import app.contextmenu.ContextMenuSeparator
import app.contextmenu.SmartActionItem

class SmartActionMenu(
    val host: TextMenuHost,
    val contentSupplier: LazyValueProvider,
    val secondarySupplier: LazyValueProvider,
    val anchorView: View,
) {

    fun populateMenu(menu: Menu): Boolean {
        val content = contentSupplier.invoke() as ContextMenuData?
        if (content == null) {
            // Without data the menu is left untouched and false is returned; otherwise it is
            // cleared first, so repeated calls never stack entries.
            return false
        }
        menu.clear()
        val components = content.components as List<*>
        var order = 1
        var groupedMenuId = 1
        for (index in 0 until components.size) {
            val action = components[index] as ContextMenuComponent
            var showAsAction = 2
            val nextOrder: Int
            if (action is ContextMenuItem) {
                nextOrder = order + 1
                val item = menu.add(groupedMenuId, order, order, action.label)
                item.setShowAsAction(2)
                item.setOnMenuItemClickListener(MenuClickListener(action, 0, this))
            } else {
                if (action !is SmartActionItem) {
                    if (action is ContextMenuSeparator) {
                        // Items after a separator get the next group id: Item, Separator, Item
                        // gives group 1 with order 1, then group 2 with order 2.
                        groupedMenuId++
                    }
                    continue
                }
                // Smart actions need the TextClassification action APIs of API 28
                if (Build.VERSION.SDK_INT < 28) {
                    // This skip happens before order advances, so it leaves no gap in the
                    // ordering.
                    continue
                }
                nextOrder = order + 1
                val context = anchorView.context
                val classification = action.classification
                val actionIndex = action.actionIndex
                // A negative index stands for the classification itself, added as one text-assist
                // entry with its label and icon.
                if (actionIndex < 0) {
                    val item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.label)
                    item.setShowAsAction(2)
                    item.setIcon(classification.icon)
                    item.setOnMenuItemClickListener(MenuClickListener(context, 1, classification))
                } else {
                    // Only index 0 takes the text-assist id and is always shown (2). Other indices
                    // get id 0, are never shown as an action (0), and show an icon only when the
                    // remote action asks for it.
                    val isPrimary = actionIndex == 0
                    val remoteAction = classification.actions[actionIndex]
                    val item = menu.add(
                        android.R.id.textAssist,
                        if (isPrimary) android.R.id.textAssist else 0,
                        order,
                        remoteAction.title
                    )
                    if (!isPrimary) {
                        showAsAction = 0
                    }
                    item.setShowAsAction(showAsAction)
                    if (isPrimary || remoteAction.shouldShowIcon()) {
                        item.setIcon(remoteAction.icon.loadDrawable(context))
                    }
                    item.setOnMenuItemClickListener(RemoteActionClickListener(remoteAction))
                }
            }
            order = nextOrder
        }
        return true
    }

}
