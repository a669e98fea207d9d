package T0;

import androidx.compose.ui.text.input.CommitTextCommand;

/**
 * androidx.compose.ui.text.input.CommitTextCommand under its shrunk name: put text in place of the
 * selection (or at the cursor) and set the cursor by newCursorPosition (1 = after the text).
 */
public final class a_2 {
    public final CommitTextCommand command;

    public a_2(String text, int newCursorPosition) {
        this.command = new CommitTextCommand(text, newCursorPosition);
    }
}
