package app.wifi

import android.net.wifi.ScanResult

/** How safe a network's encryption is. */
enum class SecurityLevel { SAFELY, RISKILY, DANGEROUS }

/** A network the scan found, and whether the device is connected to it. */
data class WifiNetwork(
    val scanResult: ScanResult,
    val ssid: String,
    val security: SecurityLevel,
    val isConnected: Boolean,
)

/** The report on the connected network. */
data class ScanSummary(
    val ssid: String,
    val isDangerous: Boolean,
    val securityType: String,
    val securityLevel: SecurityLevel,
    val ipAddress: String,
    val gatewayAddress: String,
    val signalPercent: Int,
    val linkSpeed: Int,
)
