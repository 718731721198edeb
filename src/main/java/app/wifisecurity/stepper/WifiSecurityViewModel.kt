/*
 * Caches one Wi-Fi scan in LiveData. The first read of scanResults runs the scanner on the calling
 * thread and stores its list, and later reads return the cached list. reset clears it, so the next
 * read scans again.
 */
package app.wifisecurity.stepper

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.wifi.WifiNetwork
import app.wifi.WifiScanner

/**
 * The networks around, scanned once per check and kept for its steps.
 */
class WifiSecurityViewModel(application: Application) : AndroidViewModel(application) {
    private val scanner = WifiScanner(application)
    private val results = MutableLiveData<List<WifiNetwork>?>()

    val scanResults: LiveData<List<WifiNetwork>?>
        get() {
            if (results.value == null) results.value = scanner.scanNetworks()
            return results
        }

    fun reset() {
        results.value = null
    }
}
