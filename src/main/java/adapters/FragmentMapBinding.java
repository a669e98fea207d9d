package adapters;

/**
 * The LabelEntity column adapters that the Koin definition hands to
 * repository.CoordinatesRepository, which maps its columns itself and does not use them.
 */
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
