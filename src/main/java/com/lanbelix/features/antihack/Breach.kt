package com.lanbelix.features.antihack

import java.io.Serializable

/** A data breach an e-mail address appears in. */
data class Breach(val name: String, val domain: String, val date: String, val dataClasses: List<String>) : Serializable
