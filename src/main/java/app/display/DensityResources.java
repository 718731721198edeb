package app.display;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public class DensityResources {
    /**
     * 根据指定密度加载资源值
     *
     * @param resources 资源管理器
     * @param resId     资源ID
     * @param density   目标密度
     * @param outValue  输出值容器
     * @param resolve   是否需要解析
     */
    public static void loadValueForDensity(
            @NonNull Resources resources,
            int resId,
            int density,
            @NonNull TypedValue outValue,
            boolean resolve
    ) {
        // Delegates directly to Resources; the result lands in outValue, and a missing resId
        // throws Resources.NotFoundException.
        resources.getValueForDensity(resId, density, outValue, resolve);
    }
}
