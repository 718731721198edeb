package antihack

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppServices
import com.lanbelix.features.antihack.Breach
import com.lanbelix.features.antihack.BreachClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AntiHack check: the address checked and the breaches found for it.
 */
class AntihackViewModel : ViewModel() {

    /** breaches is null until a check has answered. */
    data class State(val email: String? = null, val breaches: List<Breach>? = null, val loading: Boolean = false,
                     val failed: Boolean = false)

    private val liveState = MutableLiveData(State())
    val stateData: LiveData<State> get() = liveState

    fun getState(): State = liveState.value ?: State()

    /** False when the address is empty or malformed: nothing is checked then. */
    fun check(email: String): Boolean {
        val address = email.trim()
        if (address.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(address).matches()) return false
        liveState.value = State(address, null, true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { runCatching { BreachClient.lookup(address) } }
            liveState.value = result.fold(
                { AppServices.getInstance().featureManagers.antiHackMonitor.markUsed(); State(address, it, false) },
                { State(address, null, false, true) }
            )
        }
        return true
    }
}
