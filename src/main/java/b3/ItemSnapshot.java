package b3;

/** A node of a resolvable future's atomic helper (ItemSnapshot). */
public class ItemSnapshot {
}
