package g7;

/** kotlin.Lazy under its shrunk name. */
public interface p_2 extends kotlin.Lazy {
}
