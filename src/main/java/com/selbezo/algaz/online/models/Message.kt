/*
 * Holds a player, text, key and time; lateinit reads throw before assignment.
 */
package com.selbezo.algaz.online.models

class Message {

    lateinit var player: Player
    lateinit var message:String
    lateinit var key:String
    var time:Double=0.0
    constructor()
}
