package ads

/**
 * The feature screen behind an [AdPresenter]: told the progress and the end of the run, and asked
 * whether the run should hold.
 */
interface ProgressCallback {
    fun onProgress(progress: Int)
    fun onComplete()
    fun shouldStop(): Boolean = false
}
