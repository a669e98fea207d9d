/*
 * Wraps three IconContent variants, a description text, a back icon and an info icon, in b0.a_2
 * holders built once at class load with distinct integer keys.
 */
package app.premium;

public abstract class TextLambdas {
    public static final b0.a_2 descriptionTextContent;
    public static final b0.a_2 goBackIconContent;
    public static final b0.a_2 infoLabelContent;

    static {
        IconContent descriptionText = IconContent.descriptionText;
        descriptionTextContent = new b0.a_2(1260188029, descriptionText, false);
        IconContent goBackIcon = IconContent.goBackIcon;
        goBackIconContent = new b0.a_2(-98136386, goBackIcon, false);
        IconContent infoLabel = IconContent.infoLabel;
        infoLabelContent = new b0.a_2(-1048707057, infoLabel, false);
    }
}
