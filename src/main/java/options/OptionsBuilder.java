package options;

/**
 * Builder that R8 merged from several option builders, selected by kind. Kind 1 is the Google
 * credentials API's options builder (Auth.AuthCredentialsOptions.Builder): first is whether the save
 * dialog is forced on (a Boolean), second the log session id (a String).
 */
public final class OptionsBuilder {
    public final int kind;
    public Object first;
    public Object second;

    public OptionsBuilder(int kind) {
        this.kind = kind;
    }
}
