package runtime;

/** A State the shop screens hold as mutable; it is read only (value). */
public interface MutableState extends State {
}
