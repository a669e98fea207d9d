package app.style;

/**
 * Kind of style a view state starts with; ViewState names DEFAULT.
 */
public enum StyleKind {
    DEFAULT
}
