/*
 * Click action with three untyped slots, cast according to classId only when onClick fires. The
 * slot types must match the branch that the constructor's int selects, because a mismatch surfaces
 * at click time, not at construction.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.developer_settings.remote_config.IRemoteConfigSettingsViewModel;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt$RemoteConfigSettingsTabBar$appFeatureClickAction$1;
import se.lanvifen.target.presentation.developer_settings.remote_config.RemoteConfigSettingsScreenKt$RemoteConfigSettingsTabBar$appLinksClickAction$1;

public final class InAppClickAction implements OnClickAction {
    public final int classId;
    /**
     * The slot types depend on classId. For 0, first, second and third are an nk.k, a String and
     * an nk.a_2. For any other value they are the appFeature click action, an
     * IRemoteConfigSettingsViewModel and the appLinks click action.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
    public final void onClick(IClickAction iClickAction) {
        // classId 0 forwards to InAppUpdateKt.invokeDownloadLatestClick. Every other value
        // forwards to RemoteConfigSettingsScreenKt.invokeRemoteConfigTabClick. The clicked
        // IClickAction is always passed last.
        switch (this.classId) {
            case 0:
                InAppUpdateKt.invokeDownloadLatestClick((nk.k) this.first, (String) this.second, (nk.a_2) this.third, iClickAction);
                return;
            default:
                RemoteConfigSettingsScreenKt.invokeRemoteConfigTabClick((RemoteConfigSettingsScreenKt$RemoteConfigSettingsTabBar$appFeatureClickAction$1) this.first, (IRemoteConfigSettingsViewModel) this.second, (RemoteConfigSettingsScreenKt$RemoteConfigSettingsTabBar$appLinksClickAction$1) this.third, iClickAction);
                return;
        }
    }

    public InAppClickAction(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
