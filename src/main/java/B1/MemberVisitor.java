package B1;

/** The node-info result of an accessibility node provider lookup (AccessibilityNodeInfoCompat's role); the holders return none. */
public class MemberVisitor {
}
