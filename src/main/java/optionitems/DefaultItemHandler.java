package optionitems;

/** The interaction source slot of an option button, left to the button's default (remembered) one. */
public final class DefaultItemHandler {
}
