/*
 * Dispatches a two-argument invoke to one of thirty static functions, mostly ComposableSingletons
 * screen and preview content, selected by an index fixed at construction. In every case but one,
 * the arguments are cast to g1.l and Integer. Case 11 instead casts the first argument to Float
 * and calls DataUsageKt. Whatever the target returns is passed back unchanged, and the index is
 * the only state held.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.ComposableSingletons$AddonsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.ComposableSingletons$BalancesScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.ComposableSingletons$BlockHardwareScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.ComposableSingletons$BlockSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.ComposableSingletons$RouterSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.ComposableSingletons$FactoryResetScreenKt;

public final class ComposableSingletonScreenLambda implements nk.n_2 {
	/**
	 * Values outside 0 to 28 are not rejected; they take the default branch and call
	 * themedBoxContent.
	 */
	public final int caseIndex;

	public ComposableSingletonScreenLambda(int caseIndex) {
		super();
		this.caseIndex = caseIndex;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		Object result;
		// Only the selected case casts, so a mismatched argument surfaces as ClassCastException
		// when invoked, and null arguments reach the target as they are.
		switch(this.caseIndex) {
			case 0:
				result = ComposableSingletons$RowsKt.nestedSurfaceContent((g1.l)arg1, (Integer)arg2);
				break;
			case 1:
				result = ComposableSingletons$SeparatorKt.separatorContent((g1.l)arg1, (Integer)arg2);
				break;
			case 2:
				result = ComposableSingletons$SmallTextButtonKt.cardPreview((g1.l)arg1, (Integer)arg2);
				break;
			case 3:
				result = ComposableSingletons$SmallTextButtonKt.themedDividerPreview((g1.l)arg1, (Integer)arg2);
				break;
			case 4:
				result = ComposableSingletons$SummaryKt.cardWithSummaryPreview((g1.l)arg1, (Integer)arg2);
				break;
			case 5:
				result = ComposableSingletons$TitleTextRowKt.titleTextRowTitlePreview((g1.l)arg1, (Integer)arg2);
				break;
			case 6:
				result = ComposableSingletons$TitleTextRowKt.titleTextRowSubTitlePreview((g1.l)arg1, (Integer)arg2);
				break;
			case 7:
				result = ComposableSingletons$TitleTextRowKt.titleTextRowSubSubTitlePreview((g1.l)arg1, (Integer)arg2);
				break;
			case 8:
				result = ComposableSingletons$TitleTextRowKt.titleTextRowLongPreview((g1.l)arg1, (Integer)arg2);
				break;
			case 9:
				result = ComposableSingletons$UsageTextDoubleRowKt.usageTextDoubleRowPreview((g1.l)arg1, (Integer)arg2);
				break;
			case 10:
				result = ComposableSingletons$UsageTextSingleRowKt.usageTextSingleRowPreview((g1.l)arg1, (Integer)arg2);
				break;
			// The only case whose first argument is a Float rather than g1.l; passing the usual
			// g1.l and Integer pair with index 11 fails with ClassCastException.
			case 11:
				result = DataUsageKt.ignoreLayoutChange((Float)arg1, (Integer)arg2);
				break;
			case 12:
				result = ComposableSingletons$AddonsScreenKt.addonsScreenContent((g1.l)arg1, (Integer)arg2);
				break;
			case 13:
				result = ComposableSingletons$AddonsScreenKt.addonsScreenPreview((g1.l)arg1, (Integer)arg2);
				break;
			// Written out in full because this ComposableSingletons$AddonsScreenKt is in the
			// addons.addon package and shares its simple name with the imported addons class used
			// by cases 12 and 13; the simple name here would resolve to the imported one.
			case 14:
				result = se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.ComposableSingletons$AddonsScreenKt.composeAddonScreen((g1.l)arg1, (Integer)arg2);
				break;
			case 15:
				result = se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.ComposableSingletons$AddonsScreenKt.previewContent((g1.l)arg1, (Integer)arg2);
				break;
			case 16:
				result = ComposableSingletons$BalancesScreenKt.balancesScreenContent((g1.l)arg1, (Integer)arg2);
				break;
			case 17:
				result = ComposableSingletons$BalancesScreenKt.scaffoldContent((g1.l)arg1, (Integer)arg2);
				break;
			// Cases 18 to 25 cover the block screens: 18 and 19 the hardware screen, then content
			// and wrapper pairs for the done, loading and error sheets.
			case 18:
				result = ComposableSingletons$BlockHardwareScreenKt.blockHardwareScreenContent((g1.l)arg1, (Integer)arg2);
				break;
			case 19:
				result = ComposableSingletons$BlockHardwareScreenKt.blockHardwareScreenWrapper((g1.l)arg1, (Integer)arg2);
				break;
			case 20:
				result = ComposableSingletons$BlockSheetScreenKt.doneSheetContent((g1.l)arg1, (Integer)arg2);
				break;
			case 21:
				result = ComposableSingletons$BlockSheetScreenKt.doneSheetWrapper((g1.l)arg1, (Integer)arg2);
				break;
			case 22:
				result = ComposableSingletons$BlockSheetScreenKt.loadingSheetContent((g1.l)arg1, (Integer)arg2);
				break;
			case 23:
				result = ComposableSingletons$BlockSheetScreenKt.loadingSheetWrapper((g1.l)arg1, (Integer)arg2);
				break;
			case 24:
				result = ComposableSingletons$BlockSheetScreenKt.errorSheetContent((g1.l)arg1, (Integer)arg2);
				break;
			case 25:
				result = ComposableSingletons$BlockSheetScreenKt.errorSheetWrapper((g1.l)arg1, (Integer)arg2);
				break;
			case 26:
				result = ComposableSingletons$RouterSettingsScreenKt.routerSettingsScreenContent((g1.l)arg1, (Integer)arg2);
				break;
			case 27:
				result = ComposableSingletons$RouterSettingsScreenKt.routerSettingsSurface((g1.l)arg1, (Integer)arg2);
				break;
			case 28:
				result = ComposableSingletons$FactoryResetScreenKt.factoryResetScreenContent((g1.l)arg1, (Integer)arg2);
				break;
			// Index 29 and every out-of-range value land here; as the last branch it needs no
			// break.
			default:
				result = ComposableSingletons$FactoryResetScreenKt.themedBoxContent((g1.l)arg1, (Integer)arg2);
		}

		return result;
	}
}
