/*
 * A dialog fragment showing a title, a positive button and optional neutral and cancel buttons,
 * each of which dismisses the dialog and then runs its callback. configure stores resource IDs and
 * callbacks, and onViewCreated uses them once to set texts, attach listeners and hide buttons that
 * have no callback. The callbacks themselves are read again at click time. The binding is created
 * in onCreateView and read through getBinding. Releasing the back key behaves like the cancel
 * button, and outside touches do not close the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.ConfirmDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {
    private Integer titleResId;
    /**
     * Null until configure runs; a positive click then only dismisses.
     */
    private Function0<Unit> positiveAction;
    /**
     * Null makes onViewCreated hide the neutral button.
     */
    private Function0<Unit> neutralAction;
    private Integer neutralTextResId;
    /**
     * Null hides the cancel button, and a back release then only dismisses.
     */
    private Function0<Unit> cancelAction;
    private Integer positiveTextResId;
    /**
     * Assigned in onCreateView; getBinding throws while it is still null.
     */
    private ConfirmDialogBinding binding;

    private final ConfirmDialogBinding getBinding() {
        ConfirmDialogBinding confirmDialogBinding = this.binding;
        Intrinsics.checkNotNull(confirmDialogBinding);
        return confirmDialogBinding;
    }

    /**
     * Null optional arguments keep any neutral text, neutral action or cancel action stored by an
     * earlier call instead of clearing it.
     */
    public final void configure(int titleResId, Integer neutralTextResId, int positiveTextResId, Function0<Unit> onNeutral, Function0<Unit> onPositive, Function0<Unit> onCancel) {
        // A null onPositive throws here, before any field is changed.
        Intrinsics.checkNotNullParameter(onPositive, "positiveAction");
        this.titleResId = titleResId;
        if (neutralTextResId != null) {
            this.neutralTextResId = neutralTextResId;
        }
        this.positiveTextResId = positiveTextResId;
        if (onNeutral != null) {
            this.neutralAction = onNeutral;
        }
        this.positiveAction = onPositive;
        if (onCancel != null) {
            this.cancelAction = onCancel;
        }
    }

    // Default-argument bridge: bits set in mask make the matching optional argument null.
    public static void configure$default(ConfirmDialogFragment fragment, int titleResId, Integer neutralTextResId, int positiveTextResId,
            Function0<Unit> onNeutral, Function0<Unit> onPositive, Function0<Unit> onCancel, int mask, Object marker) {
        // Example: mask 0x2A (2 | 8 | 0x20) passes null for neutral text, neutral action and
        // cancel action, so a first configure yields a dialog showing only the positive button.
        fragment.configure(titleResId, (mask & 2) != 0 ? null : neutralTextResId, positiveTextResId,
                (mask & 8) != 0 ? null : onNeutral, onPositive, (mask & 0x20) != 0 ? null : onCancel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // dialog background drawable
            window.setBackgroundDrawableResource(2131231427);
        }
        // attachToRoot is false because the returned root is attached by the fragment framework.
        this.binding = ConfirmDialogBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        // Example: on a 1080-pixel-wide display the window becomes (int)(1080 * 0.85) = 918 pixels
        // wide, and the cast truncates any fraction; the height wraps the content.
        window.setLayout((int) (displayWidth * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getString runs only for IDs that were configured; a missing ID sets null text.
        getBinding().titleText.setText(titleResId != null ? getString(titleResId) : null);
        getBinding().positiveButton.setText(positiveTextResId != null ? getString(positiveTextResId) : null);
        getBinding().neutralButton.setText(neutralTextResId != null ? getString(neutralTextResId) : null);
        // The positive listener is attached even when positiveAction is null, so the button still
        // dismisses.
        getBinding().positiveButton.setOnClickListener(clicked -> ConfirmDialogFragment.onPositiveClick(ConfirmDialogFragment.this, clicked));
        if (this.neutralAction != null) {
            getBinding().neutralButton.setOnClickListener(clicked -> ConfirmDialogFragment.onNeutralClick(ConfirmDialogFragment.this, clicked));
        } else {
            getBinding().neutralButton.setVisibility(View.GONE);
        }
        if (this.cancelAction != null) {
            getBinding().cancelButton.setOnClickListener(clicked -> ConfirmDialogFragment.onCancelClick(ConfirmDialogFragment.this, clicked));
        } else {
            getBinding().cancelButton.setVisibility(View.GONE);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The key listener routes the back key to onKey, which treats it like the cancel
            // button.
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> ConfirmDialogFragment.onKey(ConfirmDialogFragment.this, dialogInterface, keyCode, event));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 == null) {
            return;
        }
        // Outside taps do not close the dialog, so it closes only through a button or the back
        // key.
        dialog2.setCanceledOnTouchOutside(false);
    }

    /**
     * Dismisses first and then invokes the callback.
     */
    private static final void onPositiveClick(ConfirmDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Read at click time, so a later configure call changes which action runs.
        Function0<Unit> actionCallback = fragment.positiveAction;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    /**
     * Same dismiss-then-invoke order as onPositiveClick, using neutralAction.
     */
    private static final void onNeutralClick(ConfirmDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        Function0<Unit> actionCallback = fragment.neutralAction;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    /**
     * Same order again, using cancelAction; onKey repeats this for the back key.
     */
    private static final void onCancelClick(ConfirmDialogFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        Function0<Unit> actionCallback = fragment.cancelAction;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    private static final boolean onKey(ConfirmDialogFragment fragment, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Only the back key's release is handled. Its press and every other key return false, so
        // one back press runs cancelAction once.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        Function0<Unit> actionCallback = fragment.cancelAction;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
        // Returning true consumes the release, so the dialog's own back handling does not also
        // run.
        return true;
    }
}
