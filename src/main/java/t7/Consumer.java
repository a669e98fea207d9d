package t7;

/** A one-argument callback (kotlin Function1) as the shrunk code names it. */
public interface Consumer extends Function1 {
}
