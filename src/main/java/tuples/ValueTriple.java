/*
 * Keeps three untyped values fixed at construction and prints them as a parenthesised list.
 */
package tuples;

/** kotlin.Triple under an invented name: first, second, third. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        // Values 1, null and "a" print as (1, null, a), since concatenation turns null into the
        // text null.
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
