package K7;

/** kotlin-reflect's FunctionDescriptor under its shrunk name. */
public interface u_2 extends c_2 {
}
