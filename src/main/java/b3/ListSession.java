package b3;

/** A node of a resolvable future's atomic helper (ListSession). */
public class ListSession {
}
