package s8;

/** A named scope of members that can be merged with others. */
public interface Signal {
}
