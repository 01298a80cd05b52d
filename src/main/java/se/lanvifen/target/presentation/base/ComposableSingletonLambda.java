/*
 * Sends a two-argument call to one of thirty fixed drawing functions, chosen by the kind passed to
 * the constructor. Apart from kind, the object holds no state. Kinds 0 through 28 pass a composer
 * and an integer on to preview, switch, sheet, card, icon, bottom-bar, floating-button and
 * date-picker content, while the default branch treats both arguments as dates.
 */
package se.lanvifen.target.presentation.base;

import java.util.Date;

import runtime.Composer;

import functions.BinaryFunction;

import se.lanvifen.target.presentation.base.ui.drawables.ComposableSingletons$IconsKt;
import se.lanvifen.target.presentation.components.BottomSheetContainerKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$AddFloatingActionButtonKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$BottomBarKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$BottomSheetContainerKt;
import se.lanvifen.target.presentation.components.ComposableSingletons$DateRangePickerDialogKt;

public final class ComposableSingletonLambda implements BinaryFunction {
    /**
     * Selects the target function; every value outside 0 to 28 reaches the date branch, so an
     * unknown kind is never rejected.
     */
    public final int kind;

    public ComposableSingletonLambda(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            // Kinds 0 and 1 target ComposableSingletons$InAppUpdateKt, which sits in this same
            // package because it is used without an import.
            case 0: {
                return ComposableSingletons$InAppUpdateKt.appUpdateRowsPreview((Composer)o, (Integer)o2);
            }
            case 1: {
                return ComposableSingletons$InAppUpdateKt.pageSurfacePreview((Composer)o, (Integer)o2);
            }
            case 2: {
                // Kinds 2 through 9 all go to ComposableSingletons$SharedSwitchKt, mostly
                // alternating between bare switch variants and surface-wrapped ones.
                return ComposableSingletons$SharedSwitchKt.sharedSwitchOnCompact((Composer)o, (Integer)o2);
            }
            case 3: {
                return ComposableSingletons$SharedSwitchKt.surfaceWrappedSwitchOn((Composer)o, (Integer)o2);
            }
            case 4: {
                return ComposableSingletons$SharedSwitchKt.sharedSwitchOnSpaced((Composer)o, (Integer)o2);
            }
            case 5: {
                return ComposableSingletons$SharedSwitchKt.surfaceWrappedSwitchNested((Composer)o, (Integer)o2);
            }
            case 6: {
                return ComposableSingletons$SharedSwitchKt.sharedSwitchOffSpaced((Composer)o, (Integer)o2);
            }
            case 7: {
                return ComposableSingletons$SharedSwitchKt.surfaceWrappedSwitchOff((Composer)o, (Integer)o2);
            }
            case 8: {
                return ComposableSingletons$SharedSwitchKt.sharedSwitchOffCompact((Composer)o, (Integer)o2);
            }
            case 9: {
                return ComposableSingletons$SharedSwitchKt.surfaceColorWrapper((Composer)o, (Integer)o2);
            }
            case 10: {
                // Kinds 10 to 13 draw sheet content and kinds 14 and 15 draw two card styles, all
                // from holders in this same package.
                return ComposableSingletons$SheetContentKt.bankIdOpeningSheet((Composer)o, (Integer)o2);
            }
            case 11: {
                return ComposableSingletons$SheetContentKt.openingSurface((Composer)o, (Integer)o2);
            }
            case 12: {
                return ComposableSingletons$SheetContentKt.bankIdSheetContent((Composer)o, (Integer)o2);
            }
            case 13: {
                return ComposableSingletons$SheetContentKt.bankIdSurface((Composer)o, (Integer)o2);
            }
            case 14: {
                return ComposableSingletons$T2CardKt.cardDefault((Composer)o, (Integer)o2);
            }
            case 15: {
                return ComposableSingletons$T2CardKt.cardSubdued((Composer)o, (Integer)o2);
            }
            case 16: {
                // Kinds 16 to 19 render the icon previews from the imported drawables holder.
                return ComposableSingletons$IconsKt.previewIcons((Composer)o, (Integer)o2);
            }
            case 17: {
                return ComposableSingletons$IconsKt.previewIconsWithColor((Composer)o, (Integer)o2);
            }
            case 18: {
                return ComposableSingletons$IconsKt.previewIconsWithThemeColor((Composer)o, (Integer)o2);
            }
            case 19: {
                return ComposableSingletons$IconsKt.previewFilledIcons((Composer)o, (Integer)o2);
            }
            case 20: {
                // Kind 20 calls BottomSheetContainerKt directly, not its ComposableSingletons
                // holder, unlike kind 26.
                return BottomSheetContainerKt.defaultSheetAnimationSpec((Composer)o, (Integer)o2);
            }
            case 21: {
                // Kinds 21 to 23 build floating action button content and kinds 24 and 25 build
                // bottom-bar content.
                return ComposableSingletons$AddFloatingActionButtonKt.plusIconContent((Composer)o, (Integer)o2);
            }
            case 22: {
                return ComposableSingletons$AddFloatingActionButtonKt.addFloatingActionButtonContent((Composer)o, (Integer)o2);
            }
            case 23: {
                return ComposableSingletons$AddFloatingActionButtonKt.floatingButtonSurfaceContent((Composer)o, (Integer)o2);
            }
            case 24: {
                return ComposableSingletons$BottomBarKt.emptyContent((Composer)o, (Integer)o2);
            }
            case 25: {
                return ComposableSingletons$BottomBarKt.bottomBarScaffoldContent((Composer)o, (Integer)o2);
            }
            case 26: {
                // Kind 26 draws the waiting content from the bottom sheet container holder.
                return ComposableSingletons$BottomSheetContainerKt.bankIdWaitingContent((Composer)o, (Integer)o2);
            }
            case 27: {
                // Kinds 27 and 28 supply the date range picker's content and surface.
                return ComposableSingletons$DateRangePickerDialogKt.dateRangePickerContent((Composer)o, (Integer)o2);
            }
            case 28: {
                return ComposableSingletons$DateRangePickerDialogKt.dateRangePickerSurfaceContent((Composer)o, (Integer)o2);
            }
            default: {
                // Only this branch reads its arguments as two Date values instead of a composer
                // and an integer; calling it with a Composer throws ClassCastException.
                return ComposableSingletons$DateRangePickerDialogKt.ignoreDatesContent((Date)o, (Date)o2);
            }
        }
    }
}
