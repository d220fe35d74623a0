/*
 * Holds two mutable public strings with getters; with no equals or hashCode, pairs compare by
 * identity.
 */
package app.util2;

public class StringPair {

    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }


}
