/*
 * Serializable room state with two players, counters, question and answer; lateinit fields throw
 * unset.
 */
package com.selbezo.algaz.online.models

import java.io.Serializable

class Room : Serializable {
    lateinit var key: String
    lateinit var player1: Player
    lateinit var player2: Player
    var playersInRoom: Int = 0
    var questionsNumber: Int = 0
    lateinit var question: String
    lateinit var answer: String
}
