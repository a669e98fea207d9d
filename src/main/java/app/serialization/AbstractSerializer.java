/*
 * Abstract base for FieldSerializer implementations that adds no behaviour of its own.
 */
package app.serialization;

public abstract class AbstractSerializer implements FieldSerializer {

    public AbstractSerializer() {
        super();
    }

}
