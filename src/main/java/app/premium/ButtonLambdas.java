/*
 * Holds three b0.a_2 wrappers, each pairing a fixed integer key with one shared content instance.
 * They are built once, when the class is first used.
 */
package app.premium;

public abstract class ButtonLambdas {
    public static final b0.a_2 cancelTextButtonContent;
    public static final b0.a_2 errorTextContent;
    public static final b0.a_2 warningIconContent;

    static {
        ButtonLabels cancelLabel = ButtonLabels.cancelLabel;
        // ButtonContent kind 0 shows this cancel label inside its button.
        cancelTextButtonContent = new b0.a_2(-44270489, cancelLabel, false);
        IconContent warningIcon = IconContent.warningIcon;
        warningIconContent = new b0.a_2(-1516122269, warningIcon, false);
        IconContent errorText = IconContent.errorText;
        errorTextContent = new b0.a_2(-1272585406, errorText, false);
    }
}
