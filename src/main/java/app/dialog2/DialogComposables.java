/*
 * Builds four shared ComposableLambda wrappers once, at class load, around the OK and Cancel
 * button bodies and the title and message text bodies, so dialog code can pass the same instances
 * on every recomposition.
 */
package app.dialog2;

import lambdas.ComposableLambda;

public abstract class DialogComposables {
    static {
        int flag = -1919525901;
        boolean tracked = false;
        // Each wrapper gets its own integer constant and the same tracked value of false.
        okComposable = new ComposableLambda(flag, TextButtonContent.okButton, tracked);

        flag = 1559394165;
        cancelComposable = new ComposableLambda(flag, TextButtonContent.cancelButton, tracked);

        flag = 1103366330;
        titleComposable = new ComposableLambda(flag, DialogMessages.titleText, tracked);

        flag = -500863206;
        messageComposable = new ComposableLambda(flag, DialogMessages.messageText, tracked);
    }

    public static final ComposableLambda okComposable;
    public static final ComposableLambda cancelComposable;
    public static final ComposableLambda titleComposable;
    public static final ComposableLambda messageComposable;
}
