package b9;

/** kotlinx-datetime's format Accessor under its shrunk name: a reads one field of a container (null if unset). */
public interface q_2 {
    Object a(Object container);
}
