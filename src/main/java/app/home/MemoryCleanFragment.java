/*
 * Shows used and total memory with a usage percentage and starts the memory cleaning flow from a
 * button. onCreateView inflates the binding and fetches a MemoryInfo from AppServices.
 * onViewCreated then reads that object to fill three text views and wire the button. A click logs
 * an event and asks the hosting activity's navigator to open a step key built for
 * ProcessType.MEMORY.
 */
package app.home;

import app.core.AppServices;
import app.navigation.MainNavigator;
import app.power.MemoryInfo;
import app.power.ProcessType;

import app.ui.binding.MemoryCleanBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;
import java.util.Objects;

import terra.svcapp.magic.R;
import terra.svcapp.magic.svc_activities.SvcMainActivity;
import terra.svcapp.magic.svc_fragments.black_flow.stepper.SvcBlackStepperWork;
import terra.svcapp.magic.svc_navigation.black_flow.stepper.SvcActionStepKey;

public final class MemoryCleanFragment extends Fragment {

    /**
     * Set in onCreateView; getBinding throws while it is still null.
     */
    private MemoryCleanBinding binding;

    /**
     * Fetched in onCreateView and cleared in onDestroy; onViewCreated requires it to be non-null.
     */
    private MemoryInfo memoryInfo;

    public MemoryCleanFragment() {
    }

    /**
     * The event is logged first, so it is recorded even when there is no activity or navigator and
     * nothing else happens.
     */
    private static final void onCleanClicked(MemoryCleanFragment fragment, View view) {
        AppServices.getInstance().getEventLog().logEvent("memory_cleaning_start");
        SvcMainActivity activity = fragment.getMainActivity();
        if (activity != null) {
            MainNavigator navigator = activity.currentHost();
            if (navigator != null) {
                SvcActionStepKey key = SvcActionStepKey.FACTORY.create(
                    new SvcBlackStepperWork.ProcessData(
                            ProcessType.MEMORY,
                            1, 1, false));
                navigator.navigateAndFlag(key);
            }
        }
    }

    private final SvcMainActivity getMainActivity() {
        // A null activity casts to null, which onCleanClicked checks; an attached activity of any
        // other type throws ClassCastException.
        return (SvcMainActivity) this.getActivity();
    }

    private final int calculatePercent(long part, long whole) {
        // Integer percent rounded down, with 0 for a zero total to avoid dividing by zero. The
        // product is computed in long before dividing, e.g. 1536 of 4096 gives 153600 / 4096 = 37.
        return whole == 0L ? 0 : (int) (part * 100 / whole);
    }

    private final MemoryCleanBinding getBinding() {
        // Throws NullPointerException instead of returning null when called before onCreateView.
        Objects.requireNonNull(binding);
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        binding = MemoryCleanBinding.inflate(inflator, container, false);
        this.memoryInfo = AppServices.getInstance()
                .getFeatureManagers().getMemoryInfo();
        ConstraintLayout root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.memoryInfo != null) {
            this.memoryInfo = null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Objects.requireNonNull(memoryInfo);
        long used = memoryInfo.getUsed();
        Objects.requireNonNull(memoryInfo);
        // The percent is computed from the same used and total values that the text views show.
        int percent = this.calculatePercent(used, memoryInfo.getTotal());
        TextView usedTextView = this.getBinding().usedText;
        MemoryInfo info = this.memoryInfo;
        Objects.requireNonNull(info);
        // Used memory appears as the raw number, a space, then the megabyte string.
        usedTextView.setText((new StringBuilder()).append(info.getUsed())
                .append(' ').append(this.getString(R.string.megabyte)).toString());
        this.getBinding().percentText.setText((new StringBuilder()).append(percent).append(this.getString(R.string.percent)).toString());
        info = memoryInfo;
        Long total = null;
        if (info != null) {
            Long totalValue = info.getTotal();
            total = totalValue;
        }

        Objects.requireNonNull(total);
        // A total above 1000 is divided by 1000 and shown with one decimal digit in gigabytes, so
        // 3800 becomes 3.8. Totals of 1000 or less stay in megabytes, with no space before the
        // unit.
        if (total > 1000L) {
            MemoryInfo totalInfo = this.memoryInfo;
            Objects.requireNonNull(totalInfo);
            long totalMegabytes = totalInfo.getTotal();
            double value = (double) totalMegabytes / (double) 1000;
            DecimalFormat format = new DecimalFormat("##.0");
            this.getBinding().totalText.setText((new StringBuilder()).append(format.format(value)).append(this.getString(R.string.gigabyte)).toString());
        } else {
            TextView totalTextView = this.getBinding().totalText;
            MemoryInfo currentInfo = this.memoryInfo;
            Objects.requireNonNull(currentInfo);
            totalTextView.setText((new StringBuilder()).append(currentInfo.getTotal()).append(this.getString(R.string.megabyte)).toString());
        }

        // Attached only after the texts are filled; each tap hands this fragment to the static
        // handler.
        this.getBinding().cleanButton.setOnClickListener(clickedView -> onCleanClicked(this, clickedView));
    }
}
