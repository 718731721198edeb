/*
 * Zero-argument callback that clears the shared dialog holder; ConsentFragment passes it to
 * ConfirmDialogFragment.configure as the last callback, after the accept callback.
 */
package app.consent;

import app.dialog.ConfirmDialogFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ClearBindingCallback extends Lambda implements Function0 {
    final Ref.ObjectRef<ConfirmDialogFragment> result;

    ClearBindingCallback(Ref.ObjectRef<ConfirmDialogFragment> result) {
        super(0);
        this.result = result;
    }

    @Override
    public Object invoke() {
        execute();

        return Unit.INSTANCE;
    }

    public final void execute() {
        result.element = null;
    }
}
