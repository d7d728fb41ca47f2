/*
 * Adapts a Kotlin function into a back-press callback: each back press calls the stored handler
 * and passes this callback, so the handler can reach its fields such as enabled.
 */
package app.backpress;

public final class LambdaBackCallback extends app.backpress.OnBackPressedCallback {
    public final kotlin.jvm.functions.Function1<app.backpress.OnBackPressedCallback, kotlin.Unit> handler;

    public LambdaBackCallback(boolean enabled, kotlin.jvm.functions.Function1<app.backpress.OnBackPressedCallback, kotlin.Unit> handler) {
        super(enabled);
        this.handler = handler;
    }

    @Override
    public final void handleOnBackPressed() {
        handler.invoke(this);
    }
}
