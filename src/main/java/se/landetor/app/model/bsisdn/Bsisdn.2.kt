package se.landetor.app.model.bsisdn

import se.landetor.android.R
import ui.ResourceManager

/**
 * The title depends only on whether router info is present.
 */
fun Bsisdn.getTitle(resourceManager: ResourceManager): String = if (routerInfo == null)
    resourceManager.getString(R.string.glance_broadband_title)
else resourceManager.getString(R.string.glance_broadband_with_router_title)
