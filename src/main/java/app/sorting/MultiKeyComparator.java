/*
 * Implements Comparator in three ways chosen by kind, and the delegate's type follows from kind.
 * It is an array of key functions for 0, a k2_2 handed to Network.compareUsingFunction for 1, or
 * an n_2 whose numeric result is the comparison for any other kind.
 */
package app.sorting;

import app.functions.k2_2;

import java.util.Comparator;

import nk.k;
import nk.n_2;

import se.lanvifen.target.data.util.Network;

import sm.d_2;

public final class MultiKeyComparator implements Comparator {
    public final Object delegate;
    public final int kind;

    public MultiKeyComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // Compares by each key in array order and returns the first nonzero d_2.M result,
                // so later keys only break ties. An empty array makes every pair equal.
                for (k fn : (k[]) this.delegate) {
                    int comparison = d_2.M((Comparable) fn.invoke(a), (Comparable) fn.invoke(b));
                    if (comparison != 0) {
                        return comparison;
                    }
                }
                return 0;
            case 1:
                return Network.compareUsingFunction((k2_2) this.delegate, a, b);
            default:
                return ((Number) ((n_2) this.delegate).invoke(a, b)).intValue();
        }
    }
}
