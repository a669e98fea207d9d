package app.kml.xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

import app.playstore.util.PlayStoreHelpers;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationBase;

/**
 * Keeps the stream and the label across suspensions of PlayStoreHelpers.loadFromUri. invokeSuspend
 * stores the resumed value and re-enters loadFromUri with this object, passing null for the other
 * arguments.
 */
public final class ParseContinuation extends ContinuationBase {
    public InputStream stream;
    public Object result;
    public int label;

    public ParseContinuation(Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return PlayStoreHelpers.loadFromUri(null, null, null, null, null, this);
    }
}
