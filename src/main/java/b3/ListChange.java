package b3;

/** A node of a resolvable future's atomic helper (ListChange). */
public class ListChange {
}
