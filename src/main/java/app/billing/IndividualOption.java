package app.billing;

/**
 * One individually bought option (a coordinates type, offline maps...) that the own-options
 * dialog lists by name when the pro subscription is picked while options are already owned.
 */
public final class IndividualOption {
    public final String name;

    public IndividualOption(String name) {
        this.name = name;
    }
}
