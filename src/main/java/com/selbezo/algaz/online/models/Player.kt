/*
 * Serializable player record whose fields all default to empty, zero or false.
 */
package com.selbezo.algaz.online.models

import java.io.Serializable

class Player : Serializable {
    var name: String = ""
    var image: String = ""
    var id: String = ""
    var points: Int = 0
    var message: String = ""
    var isPlayer1: Boolean = false
    var flag: String = ""
}
