/*
 * Interface fields are implicitly static final, so every implementer shares InitialState.INSTANCE.
 */
package app.value;

public interface Constants {

    InitialState initialState = InitialState.INSTANCE;

}
