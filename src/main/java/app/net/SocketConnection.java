/*
 * Socket-backed connection base holding shared default factories plus the socket, streams and
 * factories of one connection. connect2 opens the socket, wraps its streams in a reader and
 * writer, then runs the subclass's setup, closing the socket if anything throws. Both methods cast
 * this to subclass types, which callers must be.
 */
package app.net;

import U9.e_2;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.EventListener;
import java.util.Iterator;

import javax.net.ServerSocketFactory;
import javax.net.SocketFactory;

import v9.d_2;

public abstract class SocketConnection {
    public static final SocketFactory defaultSocketFactory;
    public static final ServerSocketFactory defaultServerSocketFactory;
    public Socket socket;
    public InputStream input;
    public OutputStream output;
    public SocketFactory socketFactory;
    public ServerSocketFactory serverSocketFactory;

    static {
        defaultSocketFactory = SocketFactory.getDefault();
        defaultServerSocketFactory = ServerSocketFactory.getDefault();
    }

    /**
     * A connect timeout of 0 means no limit; the socket also goes into a local so the catch block
     * can close it.
     */
    public final void connect2(final int port, final String host) {
        Socket created = null;
        try {
            InetAddress address = InetAddress.getByName(host);
            (socket = created = this.socketFactory.createSocket()).connect(new InetSocketAddress(address, port), 0);
            d_2 connection = (d_2) this;
            connection.socket.setSoTimeout(0);
            connection.input = connection.socket.getInputStream();
            connection.output = connection.socket.getOutputStream();
            connection.o = new x9.a_2(new InputStreamReader(connection.input, connection.l));
            connection.p = new BufferedWriter(new OutputStreamWriter(connection.output, connection.l));
            // After the first d(true), a value of h from 100 to 199, e.g. 150, runs d(true) once
            // more, while 220 goes straight on to h().
            connection.d(true);
            int replyCode = connection.h;
            if (100 <= replyCode) {
                if (200 > replyCode) {
                    connection.d(true);
                }
            }

            connection.h();
        } catch (Throwable thrown) {
            // Closes the half-opened socket, ignoring close errors, then rethrows the original
            // throwable.
            if (created != null) {
                try {
                    created.close();
                } catch (Exception ignored) {
                }
            }
            throw rethrow(thrown);
        }
    }

    public final void fireEvent() {
        e_2 support = ((v9.b_2) this).m;
        // An event is built only when the listener collection is non-empty.
        if (((y9.a_2) support.c).a.size() > 0) {
            ConnectionEvent event = new ConnectionEvent((d_2) support.b);
            Iterator iterator = ((y9.a_2) support.c).a.iterator();
            if (iterator.hasNext()) {
                ((EventListener) iterator.next()).getClass();
                throw new ClassCastException();
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
