/*
 * Marker value for centre alignment: every CenterAlignment equals every other, all share the hash
 * of 3, and each prints as "Center".
 */
package text;

public final class CenterAlignment {

    public boolean equals(Object other) {
        if (!(other instanceof CenterAlignment)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(3);
    }

    public String toString() {
        return "Center";
    }
}
