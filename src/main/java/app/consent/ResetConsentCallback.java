package app.consent;

import app.dialog.ConfirmDialogFragment;

import kotlin.Unit;

import runtime.HandlerResult;
import kotlin.jvm.internal.Lambda;

import functions.Action;

/**
 * Drops the dialog reference held in {@code result}.
 */
final class ResetConsentCallback extends Lambda implements Action {
    final HandlerResult<ConfirmDialogFragment> result;

    ResetConsentCallback(HandlerResult<ConfirmDialogFragment> result) {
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
