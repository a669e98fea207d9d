package v9;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

import org.apache.commons.net.MalformedServerReplyException;
import org.apache.commons.net.ftp.FTPConnectionClosedException;

/**
 * The control connection of an FTP client (the role of commons-net's FTPClient): o and p are the
 * control reader and writer in encoding l, and h is the code of the last reply, which d reads.
 */
public class d_2 extends b_2 {
    public BufferedReader o;
    public BufferedWriter p;
    public String l = "ISO-8859-1";
    public int h;
    public String replyText;

    public d_2() {
        this.socketFactory = defaultSocketFactory;
        this.serverSocketFactory = defaultServerSocketFactory;
    }

    /**
     * Reads one reply (all lines of a multi-line "123-" reply) and keeps its code in h; when report
     * is set, the protocol listeners are told.
     */
    public void d(boolean report) throws IOException {
        String line = o.readLine();
        if (line == null) {
            throw new FTPConnectionClosedException("Connection closed without indication.");
        }
        if (line.length() < 3) {
            throw new MalformedServerReplyException("Truncated server reply: " + line);
        }
        String code = line.substring(0, 3);
        try {
            h = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            throw new MalformedServerReplyException("Could not parse response code.\nServer Reply: " + line);
        }
        StringBuilder text = new StringBuilder(line);
        if (line.length() > 3 && line.charAt(3) == '-') {
            while (true) {
                line = o.readLine();
                if (line == null) {
                    throw new FTPConnectionClosedException("Connection closed without indication.");
                }
                text.append('\n').append(line);
                if (line.length() > 3 && line.startsWith(code) && line.charAt(3) != '-') {
                    break;
                }
            }
        }
        replyText = text.toString();
        if (report) {
            fireEvent();
        }
        if (h == 421) {
            throw new FTPConnectionClosedException("FTP response 421 received.  Server closed connection.");
        }
    }

    /** Called once the greeting has been read; the base client keeps no session state to reset. */
    public void h() {
    }
}
