package t7;

/** A no-argument callback (kotlin Function0) as the shrunk code names it. */
public interface Action extends Function0 {
}
