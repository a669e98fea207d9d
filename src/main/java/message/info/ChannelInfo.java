/*
 * Holds details of a message as fixed fields set once in the constructor. The consumer is passed
 * to AbstractHolder, and toString joins tag and message.
 */
package message.info;

import app.collections2.AbstractHolder;

import channel.ChannelSource;

import functions.Consumer;

public final class ChannelInfo extends AbstractHolder {
    public final int code;
    public final ChannelSource source;
    public final String tag;
    public final String message;
    public final String detail;

    public ChannelInfo(int code, String[] metrics, ChannelSource source, String tag, String message, String detail, Consumer consumer) {
        super(consumer);
        this.code = code;
        this.source = source;
        this.tag = tag;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        // For example, tag "a" and message "b" give "a:b".
        return this.tag + ":" + this.message;
    }
}
