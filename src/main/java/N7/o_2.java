package N7;

/** kotlin-reflect's FunctionDescriptorImpl under its shrunk name (every function descriptor is one). */
public interface o_2 extends K7.u_2 {
}
