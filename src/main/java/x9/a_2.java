package x9;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * A reader whose lines end only at CR LF, as protocol replies do; a lone CR or LF stays part of
 * the line (the behaviour of commons-net's CRLFLineReader).
 */
public final class a_2 extends BufferedReader {
    private static final char LF = '\n';
    private static final char CR = '\r';

    public a_2(Reader reader) {
        super(reader);
    }

    @Override
    public String readLine() throws IOException {
        StringBuilder sb = new StringBuilder();
        int intch;
        boolean prevWasCR = false;
        synchronized (lock) {
            while ((intch = read()) != -1) {
                if (prevWasCR && intch == LF) {
                    return sb.substring(0, sb.length() - 1);
                }
                prevWasCR = intch == CR;
                sb.append((char) intch);
            }
        }
        String string = sb.toString();
        return string.isEmpty() ? null : string;
    }
}
