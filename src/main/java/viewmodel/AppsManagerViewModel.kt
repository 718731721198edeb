package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The white apps manager's session, shared by its list and process screens: the apps already
 * handled, and how many times the process screen opened (an ad shows every other time).
 */
class AppsManagerViewModel : ViewModel() {
    private val launchCount = MutableLiveData(0)
    private val packages = MutableLiveData<List<String>>(emptyList())

    fun getLaunchCount(): LiveData<Int> = launchCount

    fun setLaunchCount(count: Int) {
        launchCount.value = count
    }

    fun getPackages(): LiveData<List<String>> = packages

    fun markShown(packageName: String) {
        packages.value = packages.value.orEmpty() + packageName
    }

    /** The list screen closed: the next session starts afresh. */
    fun onScreenClosed() {
        packages.value = emptyList()
    }
}
