package f8;

/** kotlin-reflect's NameResolver under its shrunk name: the string table of a metadata proto. */
public interface f_2 {
    String getString(int index);
}
