/*
 * Models the white apps manager: the ProcessData handed to its process screen, the list state, and
 * the adapter that draws app rows. GarneVanHelper keeps only scanned apps with several threats,
 * each as an Idle entry. It copies the state's apps into the adapter's item list and makes an
 * adapter whose one delegate binds AppEntry rows. GarneVanState is immutable: withLoading and
 * withApps return new copies, and withApps also ends loading.
 */
package terra.svcapp.magic.svc_fragments.white_flow.apps_manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import app.power.ScanAppInfo;
import terra.svcapp.magic.R;

/**
 * The model of the white apps manager: the risky apps of the last scan and what is done to them.
 */
public final class SvcAppsManagerWorkWhite {

    private SvcAppsManagerWorkWhite() {
    }

    public enum NavAction { Next, Trust, Settings }

    /** The app the process screen handles: package, name and the action chosen. */
    public static final class ProcessData implements Parcelable {
        private final String value;
        private final String message;
        private final NavAction action;

        public ProcessData(String value, String message, NavAction action) {
            this.value = value;
            this.message = message;
            this.action = action;
        }

        public String getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }

        public NavAction getAction() {
            return action;
        }

        /**
         * Value and message must be non-null, because equals and hashCode call methods on them.
         * The action is compared by identity.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof ProcessData && value.equals(((ProcessData) o).value)
                    && message.equals(((ProcessData) o).message) && action == ((ProcessData) o).action;
        }

        @Override
        public int hashCode() {
            // Combines the three hashes with factor 31; overflow simply wraps. Equal objects hash
            // alike because equals compares the same three fields.
            return (value.hashCode() * 31 + message.hashCode()) * 31 + action.hashCode();
        }

        @Override
        public String toString() {
            return "ProcessData(value=" + value + ", message=" + message + ", action=" + action + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order (value, message, action name) must stay the same as the read order
            // in CREATOR.
            dest.writeString(value);
            dest.writeString(message);
            dest.writeString(action.name());
        }

        public static final Creator<ProcessData> CREATOR = new Creator<ProcessData>() {
            @Override
            public ProcessData createFromParcel(Parcel in) {
                // The reads run left to right in write order. valueOf throws
                // IllegalArgumentException if the stored action name is not a NavAction.
                return new ProcessData(in.readString(), in.readString(), NavAction.valueOf(in.readString()));
            }

            @Override
            public ProcessData[] newArray(int size) {
                return new ProcessData[size];
            }
        };
    }

    /** A risky app and whether it was handled. */
    public static final class AppEntry {
        public enum AppStatus { Idle, Fixed }

        private final ScanAppInfo appInfo;
        private final AppStatus status;

        public AppEntry(ScanAppInfo appInfo, AppStatus status) {
            this.appInfo = appInfo;
            this.status = status;
        }

        public ScanAppInfo getAppInfo() {
            return appInfo;
        }

        public AppStatus getStatus() {
            return status;
        }
    }

    /** The list screen's state: busy, the apps at risk, and the scan's counts of scanned apps and apps at risk. */
    public static final class GarneVanState {
        private final boolean loading;
        private final List<AppEntry> apps;
        private final int threatCount;
        private final int safeCount;
        private final int selected;

        public GarneVanState(boolean loading, List<AppEntry> apps, int threatCount, int safeCount, int selected) {
            this.loading = loading;
            this.apps = apps;
            this.threatCount = threatCount;
            this.safeCount = safeCount;
            this.selected = selected;
        }

        public boolean isLoading() {
            return loading;
        }

        public List<AppEntry> getApps() {
            return apps;
        }

        public int getThreatCount() {
            return threatCount;
        }

        public int getSafeCount() {
            return safeCount;
        }

        /**
         * Copies every other field unchanged, including selected.
         */
        public GarneVanState withLoading(boolean isLoading) {
            return new GarneVanState(isLoading, apps, threatCount, safeCount, selected);
        }

        /**
         * Always clears loading, so delivering a list also ends the busy state. The counts are
         * kept from the old state.
         */
        public GarneVanState withApps(List<AppEntry> newApps) {
            return new GarneVanState(false, newApps, threatCount, safeCount, selected);
        }
    }

    public static final class GarneVanHelper {
        private GarneVanHelper() {
        }

        public static List<AppEntry> toAppEntries(List<ScanAppInfo> packages) {
            List<AppEntry> entries = new ArrayList<>();
            for (ScanAppInfo info : packages) {
                // Apps with at most one threat are dropped. Kept apps stay in scan order, and all
                // start Idle.
                if (info.hasMultipleThreats()) entries.add(new AppEntry(info, AppEntry.AppStatus.Idle));
            }
            return entries;
        }

        public static List<Object> toListItems(GarneVanState state) {
            // A new list is made, so changes to the adapter's items do not touch the state's list;
            // the entries themselves are shared.
            return new ArrayList<>(state.getApps());
        }

        /**
         * The adapter starts without items; the caller sets the list built by toListItems.
         */
        public static ListDelegationAdapter<List<Object>> createAdapter() {
            return new ListDelegationAdapter<>(new EntryDelegate());
        }
    }

    private static final class EntryDelegate extends AbsListItemAdapterDelegate<AppEntry, Object, EntryDelegate.Holder> {
        static final class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;
            final TextView status;

            Holder(View view) {
                super(view);
                icon = view.findViewById(R.id.appIcon);
                name = view.findViewById(R.id.appName);
                status = view.findViewById(R.id.appStatus);
            }
        }

        @Override
        protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
            // Only AppEntry items are drawn by this delegate; any other object in the list would
            // need another delegate.
            return item instanceof AppEntry;
        }

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull ViewGroup parent) {
            // The row is inflated against the parent for layout parameters but not attached; the
            // RecyclerView attaches it itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_row, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull AppEntry item, @NonNull Holder holder, @NonNull List<Object> payloads) {
            holder.icon.setImageDrawable(item.getAppInfo().getIcon());
            holder.name.setText(item.getAppInfo().getName());
            // The status sets both the label and its color: Fixed shows app_fixed in good, and
            // Idle shows app_at_risk in dangerous.
            boolean fixed = item.getStatus() == AppEntry.AppStatus.Fixed;
            holder.status.setText(fixed ? R.string.app_fixed : R.string.app_at_risk);
            // Context.getColor(int) resolves the color against the row's context and needs API
            // level 23 or higher.
            holder.status.setTextColor(holder.itemView.getContext().getColor(fixed ? R.color.good : R.color.dangerous));
        }
    }
}
