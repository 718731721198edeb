/*
 * An abstract Fragment that makes itself the click listener for three views in its binding. Each
 * click maps to a power mode ("extreme", "normal" or "ultra"), which it applies through the
 * PowerSaveManager and then reports to the subclass through onModeSelected. If the manager reports
 * that write-settings permission is missing, it asks for the permission and remembers the chosen
 * mode in a static field. onResume then replays that mode once the permission is present.
 */
package dordeRen;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.core.AppServices;
import app.power.PowerSaveManager;
import app.notification.PushManager;
import app.ui.binding.ItemDetailBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import terra.svcapp.magic.R;
import terra.svcapp.magic.svc_activities.SvcMainActivity;

public abstract class ModeFragment extends Fragment implements View.OnClickListener {
    private ItemDetailBinding binding;
    @Nullable
    public final PowerSaveManager getController() {
        return controller;
    }

    private PowerSaveManager controller;
    private long lastClickTime;

    /**
     * 视图创建并绑定点击事件后调用，供子类扩展
     */
    public void onViewBound() {}

    public void onModeSelected(@NonNull SvcMainActivity activity, @NonNull String mode) {}

    public final ItemDetailBinding getBinding() {
        return binding;
    }

    /**
     * The binding must be set before onViewCreated runs. Otherwise no click listeners are attached
     * and clicks never reach onClick.
     */
    public final void setBinding(ItemDetailBinding binding) {
        this.binding = binding;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(@NonNull View view) {
        // 防抖：1s内不能重复点
        if (System.currentTimeMillis() - lastClickTime < 1000) return;
        // The timestamp is updated only for clicks that pass the check. For clicks at 0, 600 and
        // 1100 ms, the 600 ms click is dropped (600<1000) and the 1100 ms click runs
        // (1100-0=1100).
        lastClickTime = System.currentTimeMillis();
        // The flag is set before the view id is checked, so a click on a view that matches no case
        // still sets it.
        PushManager.pncPrefs.setActionUsed(true);

        switch (view.getId()) {
            case R.id.action_icon:
                // pendingMode is static, so it is shared by every ModeFragment instance and
                // outlives this fragment. It is recorded before launching so that a permission
                // request can be resumed later.
                pendingMode = "extreme";
                launchMode("extreme");
                break;
            case R.id.content_layout:
                pendingMode = "normal";
                launchMode("normal");
                break;
            case R.id.footer_layout:
                pendingMode = "ultra";
                launchMode("ultra");
                break;
        }
    }

    /**
     * 核心启动逻辑：先检查写入权限
     * 有（或无控制器） → 直接回调子类
     * 无 → 请求权限，待启动模式已在点击时记录
     */
    private void launchMode(@NonNull String mode) {
        SvcMainActivity activity = (SvcMainActivity) getActivity();
        // If the fragment is detached, nothing runs and pendingMode keeps its value.
        if (activity == null) return;

        // With a null controller, applyMode returns at once, but the subclass is still notified of
        // the mode.
        if (controller == null || controller.canWriteSettings()) {
            pendingMode = null;
            applyMode(mode);
            onModeSelected(activity, mode);
        } else if (controller != null) {
            // pendingMode stays set on this path so that onResume can finish the launch after the
            // user grants the permission.
            controller.requestWriteSettingsPermission(activity);
        }
    }

    /** Sets the picked mode's brightness, rotation and sync, and stores it. */
    private void applyMode(@NonNull String mode) {
        if (controller == null) return;
        // Any string other than "extreme" or "ultra" falls through to normal mode.
        switch (mode) {
            case "extreme":
                controller.applyExtremeMode();
                break;
            case "ultra":
                controller.applyUltraMode();
                break;
            default:
                controller.applyNormalMode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 已有写入权限时，继续启动之前选择的模式
        if (controller != null && controller.canWriteSettings() && pendingMode != null) {
            // launchMode clears pendingMode on success, so a later onResume does not apply the
            // same mode again.
            launchMode(pendingMode);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller is fetched each time the view is created. Clicks handled before this
        // point see it as null.
        controller = AppServices.getInstance().getFeatureManagers().getPowerSaveManager();

        // 绑定点击事件
        if (binding != null) {
            if (binding.footerLayout != null) binding.footerLayout.setOnClickListener(this);
            if (binding.contentLayout != null) binding.contentLayout.setOnClickListener(this);
            if (binding.actionLayout != null) binding.actionLayout.setOnClickListener(this);
        }

        // 交给子类继续处理
        onViewBound();
    }

    /** 用户点击了哪个模式，待权限回来后继续启动 */
    private static String pendingMode;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }
}
