package enums;

import kotlin.reflect.KVariance;

// Maps KVariance constants to the case indices of switch statements over them.
public abstract class VarianceSwitchMap {
	public static final int[] $SwitchMap$kotlin$reflect$KVariance;

	static {
		// One slot per Variance constant; a slot stays 0 if resolving the constant throws
		// NoSuchFieldError.
		int[] map = new int[KVariance.values().length];
		try {
			KVariance variance = KVariance.INVARIANT;
			map[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			KVariance variance = KVariance.INVARIANT;
			map[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			KVariance variance = KVariance.INVARIANT;
			map[2] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$kotlin$reflect$KVariance = map;
	}
}
