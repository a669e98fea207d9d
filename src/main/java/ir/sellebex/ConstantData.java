package ir.sellebex;

/** kotlin-reflect's ClassLiteralValue (a class constant of an annotation argument) under an invented name. */
public class ConstantData {
    public final String className;
    public final int arrayDimensions;

    public ConstantData(String className, int arrayDimensions) {
        this.className = className;
        this.arrayDimensions = arrayDimensions;
    }
}
