/*
 * Creates four b0.a_2 wrappers at class load, pairing fixed integer keys with the OK label and
 * three IconContent variants.
 */
package app.premium;

public abstract class IconLambdas {
    public static final b0.a_2 okTextButtonContent;
    public static final b0.a_2 productsInfoIconContent;
    public static final b0.a_2 summaryTextContent;
    public static final b0.a_2 titleTextContent;

    static {
        ButtonLabels okLabel = ButtonLabels.okLabel;
        // Every non-zero kind of ButtonContent draws this OK content inside the button it creates.
        okTextButtonContent = new b0.a_2(874278070, okLabel, false);
        IconContent productsInfoIcon = IconContent.productsInfoIcon;
        productsInfoIconContent = new b0.a_2(803561276, productsInfoIcon, false);
        IconContent titleText = IconContent.titleText;
        titleTextContent = new b0.a_2(-1099898819, titleText, false);
        IconContent summaryText = IconContent.summaryText;
        summaryTextContent = new b0.a_2(1291608382, summaryText, false);
    }
}
