package enums;

import reflect.Variance;

// Maps Variance constants to the case indices of switch statements over them.
public abstract class VarianceSwitchMap {
	public static final int[] $SwitchMap$types$Variance;

	static {
		// One slot per Variance constant; a slot stays 0 if resolving the constant throws
		// NoSuchFieldError.
		int[] map = new int[Variance.values().length];
		try {
			Variance variance = Variance.INVARIANT;
			map[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			Variance variance = Variance.INVARIANT;
			map[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			Variance variance = Variance.INVARIANT;
			map[2] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$types$Variance = map;
	}
}
