package N7;

/** kotlin-reflect's SimpleFunctionDescriptor under its shrunk name. */
public interface O extends K7.u_2 {
}
