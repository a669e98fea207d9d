package K7;

/** kotlin-reflect's TypeParameterDescriptor under its shrunk name. */
public interface S_2 extends k {
    /** The upper bounds of the parameter (z8.w_2 types); a parameter without one is bounded by Any?. */
    java.util.List getUpperBounds();
}
