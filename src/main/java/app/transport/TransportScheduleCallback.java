package app.transport;

import androidx.annotation.Nullable;

/**
 * 发送事件的回调
 */
public interface TransportScheduleCallback {
    /**
     * @param e 异常，可能为null
     */
    void onSchedule(@Nullable Exception e);
}
