/*
 * Click action that keeps a callback, a String key and two untyped values, and dispatches on
 * classId when clicked. For 0 it installs a downloaded update through
 * InAppUpdateKt.invokeInstallLatestClick; for any other value it forwards to
 * RemoteConfigSettingsScreenKt.invokeRemoteConfigClick.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt;
import se.lanvifen.target.presentation.updater.AppUpdate;

public final class InAppUpdateClickAction implements OnClickAction {
    public final int classId;
    public final nk.k action;
    /**
     * extra and payload are cast per branch. For classId 0, payload must be a cl.y_2 and extra an
     * AppUpdate.Downloaded. Otherwise payload must be a String and extra an nk.k.
     */
    public final Object extra;
    public final String key;
    public final Object payload;

    @Override // se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
    public final void onClick(IClickAction iClickAction) {
        switch (this.classId) {
            case 0:
                nk.k function1 = this.action;
                String str = this.key;
                cl.y_2 coroutineScope = (cl.y_2) this.payload;
                AppUpdate.Downloaded downloaded = (AppUpdate.Downloaded) this.extra;
                InAppUpdateKt.invokeInstallLatestClick(function1, str, coroutineScope, downloaded, iClickAction);
                return;
            default:
                nk.k handler = this.action;
                String state = this.key;
                String value = (String) this.payload;
                nk.k event = (nk.k) this.extra;
                RemoteConfigSettingsScreenKt.invokeRemoteConfigClick(handler, state, value, event, iClickAction);
                return;
        }
    }

    /**
     * Arguments are callback, key, payload, extra, then classId. Swapping the two Object arguments
     * fails only when onClick casts them.
     */
    public InAppUpdateClickAction(nk.k function1, String str, Object obj, Object obj2, int i) {
        this.classId = i;
        this.action = function1;
        this.key = str;
        this.payload = obj;
        this.extra = obj2;
    }
}
