package features;

/** The antivirus item's source: the app runs no antivirus scan, so one is always needed. */
public final class AntivirusScanner {
    private ScanListener listener;

    public interface ScanListener {
        void onScanFinished(boolean needsScan);
    }

    public void subscribe(ScanListener listener) {
        this.listener = listener;
        listener.onScanFinished(true);
    }

    public void reset() {
        listener = null;
    }
}
