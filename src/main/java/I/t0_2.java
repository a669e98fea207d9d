package I;

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import app.util.ModuleUtils;

import kotlin.jvm.functions.Function1;

/**
 * One key command of a text field (TextFieldKeyInput's command lambda), run on a prepared
 * selection. command is KeyCommand's ordinal + 1. Moves and selections change the prepared
 * selection; edits go to the key input as edit commands. A command this field does not carry out
 * clears consumed, so the key event passes on.
 */
public final class t0_2 implements Function1 {
    public final int command;
    public final u0_2 keyInput;
    public final u7.t_2 consumed;

    public t0_2(int command, u0_2 keyInput, u7.t_2 consumed) {
        this.command = command;
        this.keyInput = keyInput;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object o) {
        M.I_2 selection = (M.I_2) o;
        int start = selection.start();
        int end = selection.end();
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        boolean collapsed = start == end;
        switch (command) {
            case 1: // LEFT_CHAR
                selection.moveTo(collapsed ? end - 1 : min);
                break;
            case 2: // RIGHT_CHAR
                selection.moveTo(collapsed ? end + 1 : max);
                break;
            case 15: // HOME
                selection.moveTo(0);
                break;
            case 16: // END
                selection.moveTo(selection.length());
                break;
            case 20: // DELETE_PREV_CHAR
                if (!collapsed) {
                    keyInput.a(ModuleUtils.flatten(new T0.a_2("", 1)));
                } else if (end > 0) {
                    keyInput.a(ModuleUtils.flatten(new DeleteSurroundingTextCommand(1, 0)));
                }
                break;
            case 21: // DELETE_NEXT_CHAR
                if (!collapsed) {
                    keyInput.a(ModuleUtils.flatten(new T0.a_2("", 1)));
                } else if (end < selection.length()) {
                    keyInput.a(ModuleUtils.flatten(new DeleteSurroundingTextCommand(0, 1)));
                }
                break;
            case 26: // SELECT_LEFT_CHAR
                selection.select(start, Math.max(0, end - 1));
                break;
            case 27: // SELECT_RIGHT_CHAR
                selection.select(start, Math.min(selection.length(), end + 1));
                break;
            case 32: // SELECT_HOME
                selection.select(start, 0);
                break;
            case 33: // SELECT_END
                selection.select(start, selection.length());
                break;
            case 34: // SELECT_ALL
                selection.select(0, selection.length());
                break;
            case 43: // DESELECT
                selection.moveTo(end);
                break;
            case 44: // NEW_LINE
                keyInput.a(ModuleUtils.flatten(new T0.a_2("\n", 1)));
                break;
            case 45: // TAB
                keyInput.a(ModuleUtils.flatten(new T0.a_2("\t", 1)));
                break;
            default:
                consumed.a = false;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
