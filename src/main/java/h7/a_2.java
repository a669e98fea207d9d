package h7;

/** kotlin.collections.AbstractList under its shrunk name. */
public abstract class a_2 extends java.util.AbstractList {
}
