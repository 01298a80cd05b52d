/*
 * Singleton comparator that orders by compareTo. It throws ClassCastException when the first
 * argument is not Comparable.
 */
package util.functions;

import java.util.Comparator;

public enum NaturalComparator implements Comparator {
    INSTANCE;

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable)a).compareTo(b);
    }
}
