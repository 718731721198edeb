package app.consent;

import app.dialog.ConfirmDialogFragment;

import kotlin.Unit;

import runtime.HandlerResult;
import kotlin.jvm.internal.Lambda;

import functions.Action;

/**
 * Dialog callback that only clears the dialog reference held in result. Always returns Unit.
 */
final class ClearBindingCallback extends Lambda implements Action {
    final HandlerResult<ConfirmDialogFragment> result;

    ClearBindingCallback(HandlerResult<ConfirmDialogFragment> result) {
        super(0);
        this.result = result;
    }

    @Override
    public Object invoke() {
        execute();

        return Unit.INSTANCE;
    }

    public final void execute() {
        result.value = null;
    }
}
