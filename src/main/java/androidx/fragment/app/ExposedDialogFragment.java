package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jialeduo.rfkj.R;
import com.talrera.view.dialog.EasyDialog;

/**
 * The app's DialogFragment: shown without a state check, with a dismiss listener of its own and
 * the view helpers its dialogs share.
 */
public class ExposedDialogFragment extends DialogFragment {

    /** Whether a touch outside the dialog closes it; applied when the dialog is built. */
    protected boolean mCancel = true;
    private DialogInterface.OnDismissListener onDismissListening;
    private EasyDialog loading;

    /** Adds the dialog even after the host saved its state; a null manager shows nothing. */
    public void showAllowingLoss(@Nullable FragmentManager manager, String tag) {
        if (manager == null) return;
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /** Runs on every dismiss of this dialog; null removes it. */
    public ExposedDialogFragment setOnDismissListening(DialogInterface.OnDismissListener listener) {
        onDismissListening = listener;
        return this;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mCancel = cancel;
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(cancel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(mCancel);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListening != null) onDismissListening.onDismiss(dialog);
    }

    public void hideView(View... views) {
        for (View view : views) view.setVisibility(View.GONE);
    }

    public void showView(View... views) {
        for (View view : views) view.setVisibility(View.VISIBLE);
    }

    public void invisiableView(View... views) {
        for (View view : views) view.setVisibility(View.INVISIBLE);
    }

    public void showLoadingProgress() {
        if (loading == null) loading = new EasyDialog(requireContext(), R.layout.bn, false);
        loading.showDialog();
    }

    public void dismissLoadingProgress() {
        if (loading != null) loading.dismissDialog();
    }
}
