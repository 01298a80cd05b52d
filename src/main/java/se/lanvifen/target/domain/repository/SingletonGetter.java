/*
 * Maps an integer selector, fixed at construction, to one of thirty no-argument static methods
 * across repository and UI classes, and invoke returns whatever the chosen method returns. Each
 * instance therefore acts as one single supplier, which lets one class stand in for many tiny
 * callbacks. The selector must match the intended case, because there is no validation and any
 * value outside 0 to 28 reaches the default branch.
 */
package se.lanvifen.target.domain.repository;

import nk.a_2;

import se.lanvifen.target.presentation.about.AboutScreenKt;
import se.lanvifen.target.presentation.base.InAppUpdateKt;
import se.lanvifen.target.presentation.base.SharedNavHostKt;
import se.lanvifen.target.presentation.base.TopBarAction;
import se.lanvifen.target.presentation.base.ui.drawables.IconsKt;
import se.lanvifen.target.presentation.base.ui.drawables.ImagesKt;
import se.lanvifen.target.presentation.components.BottomSheetContainerKt;
import se.lanvifen.target.presentation.components.BottomSheetContent;
import se.lanvifen.target.presentation.components.ButtonModel;
import se.lanvifen.target.presentation.components.ComposableSingletons$AddFloatingActionButtonKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$DateRangePickerDialogKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$MessageBannerKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$MessageBoxKt;

public final class SingletonGetter implements a_2 {
    /**
     * Read only in invoke; each value from 0 to 28 has its own case.
     */
    public final int selector;

    public SingletonGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Each call runs the chosen static method again, and this object caches nothing.
        switch (selector) {
            case 0:
                return AppSettingsRepositoryImpl.initialValueSupplier();
            case 1:
                return AppSettingsRepositoryImpl.lazyValueSupplier();
            case 2:
                return AppSettingsRepositoryImpl.deferredValueSupplier();
            case 3:
                return AboutScreenKt.unitValue();
            case 4:
                return InAppUpdateKt.invokeDownloadLatestEmptyAction();
            case 5:
                return SharedNavHostKt.noArgRouteA();
            case 6:
                return SharedNavHostKt.noArgRouteB();
            case 7:
                return TopBarAction.noOpAction();
            case 8:
                return IconsKt.noOpIconAction();
            case 9:
                return IconsKt.noOpImageAction();
            case 10:
                return ImagesKt.buildImageVector();
            case 11:
                return BottomSheetContainerKt.emptyUnitAction();
            case 12:
                return BottomSheetContainerKt.sheetOffsetZero();
            case 13:
                return BottomSheetContainerKt.sheetOffsetFallback();
            case 14:
                return BottomSheetContent.defaultOnDismissRequest();
            case 15:
                return BottomSheetContent.defaultHideEnabled();
            case 16:
                return ButtonModel.defaultOnClick();
            case 17:
                return ComposableSingletons$AddFloatingActionButtonKt.emptyContent();
            case 18:
                return ComposableSingletons$DateRangePickerDialogKt.emptyDateContent();
            case 19:
                return ComposableSingletons$MessageBannerKt.emptyBannerContent();
            // Cases 20 to 28 and the default all call ComposableSingletons$MessageBoxKt, but each
            // calls a different method, so neighbouring selectors are not interchangeable.
            case 20:
                return ComposableSingletons$MessageBoxKt.unitAction4();
            case 21:
                return ComposableSingletons$MessageBoxKt.unitAction5();
            case 22:
                return ComposableSingletons$MessageBoxKt.unitAction6();
            case 23:
                return ComposableSingletons$MessageBoxKt.unitAction7();
            case 24:
                return ComposableSingletons$MessageBoxKt.unitAction8();
            case 25:
                return ComposableSingletons$MessageBoxKt.unitAction9();
            case 26:
                return ComposableSingletons$MessageBoxKt.unitAction0();
            case 27:
                return ComposableSingletons$MessageBoxKt.unitAction10();
            case 28:
                return ComposableSingletons$MessageBoxKt.unitAction11();
            // Catches every value above 28 and every negative value; for example, 29 and -1 both
            // return unitAction1. A mistyped selector therefore still yields an object instead of
            // an error.
            default:
                return ComposableSingletons$MessageBoxKt.unitAction1();
        }
    }
}
