package app.kml.xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

import app.playstore.util.SpannableHelpers;

import k7.CoroutineContinuation;

import m7.ContinuationBase;

/**
 * Keeps the stream and the label across suspensions of SpannableHelpers.parse. invokeSuspend
 * stores the resumed value and re-enters parse with this object, passing null for the other
 * arguments.
 */
public final class ParseContinuation extends ContinuationBase {
    public InputStream stream;
    public Object result;
    public int label;

    public ParseContinuation(CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException, XmlPullParserException {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return SpannableHelpers.parse(null, null, null, null, null, this);
    }
}
