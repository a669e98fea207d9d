/*
 * Groups four column adapters in final fields, in the order the constructor receives them, so one
 * object can carry them all.
 */
package common;

/** The four column adapters of the locations table. */
public final class FragmentMapBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FragmentMapBinding(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
