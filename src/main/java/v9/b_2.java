package v9;

import U9.e_2;

import app.net.SocketConnection;

/**
 * A command/reply protocol connection (the role of commons-net's FTP): m carries its protocol
 * event listeners, with this connection as their source.
 */
public abstract class b_2 extends SocketConnection {
    public final e_2 m;

    protected b_2() {
        this.m = new e_2(this);
    }
}
