package common;

/**
 * A view-model callback of two arguments, as the labels screen holds it: the same lambda as
 * app.premium.ActionLambda (kind 8, the default branch: add a label (name, color) to the
 * LabelEntity table), seen as t7.n_2.
 */
public final class ViewModelCallback implements t7.n_2 {
    public final app.premium.ActionLambda lambda;

    public ViewModelCallback(Object target, int kind) {
        this.lambda = new app.premium.ActionLambda(target, kind);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return this.lambda.invoke(first, second);
    }
}
