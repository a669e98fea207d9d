package K7;

/** kotlin-reflect's PropertyDescriptor under its shrunk name. */
public interface L_2 extends c_2 {
}
