/*
 * Wraps Firebase Realtime Database reads and writes for a two-player quiz game: matchmaking rooms,
 * challenge invitations sent to one player, a public chat, player records, reports, a block list
 * and small settings nodes. Every method works from one shared root reference, and the isTahde
 * flag switches room paths between "rooms" and "rooms_tahade", so the create, join, observe,
 * update and delete calls for one room key must all pass the same flag. Stored maps are turned
 * into models by writing them as JSON with JSONObject and parsing that with Gson, and results come
 * back through callbacks. Observer methods return their ValueEventListener, which the caller must
 * hand to the matching remove method. chatId is shared state: getAndroidChat sets it, and the chat
 * methods read it each time they are called.
 */
package com.selbezo.algaz.online.util

import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.ServerValue
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selbezo.algaz.online.models.Banner
import com.selbezo.algaz.online.models.Message
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.online.models.Room
import org.json.JSONObject
import unnamed.AppData

object FireHelper {

    /**
     * The root reference every path is built from. It is private, so all database paths come from
     * the methods of this object.
     */
    private var db = FirebaseDatabase.getInstance().reference
    /**
     * Default name of the public chat node. It is read when each chat method runs, so a chat
     * listener added before getAndroidChat changes it stays on the old node.
     */
    var chatId = "the_chat"

    /**
     * Reads once for a room waiting for its second player. The callback gets the first matching
     * room in the map's order, or null when the read is cancelled, nothing matches or the data
     * does not parse.
     */
    fun checkIfRoomAvalabil(isTahde: Boolean = false, complition: (Room?) -> Unit) {
        // creatRoom stores playersInRoom as 1 and joinRoom sets it to 2, so only rooms that have
        // not been joined match this query.
        db.child(if (isTahde) "rooms_tahade" else "rooms").orderByChild("playersInRoom").equalTo(1.0).addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onCancelled(p0: DatabaseError) { complition(null) }
            override fun onDataChange(snapshot: DataSnapshot) {
                // A query snapshot is a map from room key to room. Only the values are used,
                // because each room also stores its own "key" field.
                val roomMap = snapshot.value as? Map<*, *>
                val roomDetails = roomMap?.values?.firstOrNull() as? Map<*, *>

                if (!snapshot.exists() || roomMap == null || roomDetails == null ) {
                    return complition(null)
                }

                // Gson fills Room fields by name from the JSON form of the untyped map.
                val roomString = JSONObject(roomDetails).toString()
                val room = Gson().fromJson(roomString, Room::class.java)

                room?.let {
                    return complition(it)
                } ?: return complition(null)
            }
        })
    }

    /**
     * Reads the last 30 players by key order once and returns one of them at random, or null on
     * cancel or when nothing is there.
     */
    fun getPlayers(complition: (Player?) -> Unit) {
        db.child("players").limitToLast(30).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) { complition(null) }
            override fun onDataChange(snapshot: DataSnapshot) {
                // With 30 players loaded, each has a one in 30 chance of being picked.
                val playerDetails = (snapshot.value as? Map<*, *>)?.values?.random() as? Map<*, *>

                if (!snapshot.exists() || playerDetails == null ) {
                   return complition(null)
                }

                val playerString = JSONObject(playerDetails).toString()
                val player = Gson().fromJson(playerString, Player::class.java)

                player?.let {
                    return complition(it)
                } ?: return complition(null)
            }
        })
    }

    /**
     * Creates a room with the caller as player1. player2 holds only a score of 0 until joinRoom
     * fills it, questionsNumber starts at 1 and the server fills in the time. The Room given to
     * the callback is parsed from the map just written, not read back from the database.
     */
    fun creatRoom(isTahde: Boolean = false, question: String, answer: String, player: Player, complition: (Room?) -> Unit) {
        // push() makes a new unique key. The name plus flag is used only when no key is returned.
        // The key is also stored inside the room so readers can find the node again.
        val key = db.child(if (isTahde) "rooms_tahade" else "rooms").push().key ?: player.name + player.flag

        val roomDict = mapOf(
            "question" to question,
            "answer" to answer,
            "playersInRoom" to 1,
            "questionsNumber" to 1,
            "time" to ServerValue.TIMESTAMP,
            "player1" to mapOf(
                "name" to player.name,
                "id" to player.id,
                "image" to player.image,
                "flag" to player.flag,
                "points" to 0,
                "isPlayer1" to true
            ),
            "player2" to mapOf(
                "points" to 0
            ),
            "key" to key
        )

        // setValue replaces everything at this key. The callback gets null if the write fails.
        db.child(if (isTahde) "rooms_tahade" else "rooms").child(key).setValue(roomDict) { error, _ ->
            error?.let {
                complition(null)
            }  ?: kotlin.run {
                val roomString = JSONObject(roomDict).toString()
                val room = Gson().fromJson(roomString, Room::class.java)

                complition(room)
            }
        }
    }

    /**
     * Calls back on every change to one room, and with null once the room is deleted or is not a
     * map. Cancellation produces no callback. The returned listener must go to
     * removeObserveOnRoomWith with the same flag and key.
     */
    fun observeForRoomChange(isTahde: Boolean = false, key: String, complition: (Room?) -> Unit): ValueEventListener {
        return db.child(if (isTahde) "rooms_tahade" else "rooms").child(key).addValueEventListener(object :
            ValueEventListener {
            override fun onCancelled(p0: DatabaseError) { }
            override fun onDataChange(snapshot: DataSnapshot) {
                val roomDetails = snapshot.value as? Map<*, *>
                if (snapshot.exists() && roomDetails != null) {
                    val roomString = JSONObject(roomDetails).toString()
                    val room = Gson().fromJson(roomString, Room::class.java)

                    room?.let {
                        return complition(it)
                    } ?: return complition(null)
                }
                else {
                    complition(null)
                }
            }
        })
    }

    /**
     * Removal only takes effect when the flag and key name the same path the listener was added
     * on.
     */
    fun removeObserveOnRoomWith(isTahde: Boolean = false, key: String, listener: ValueEventListener) {
        db.child(if (isTahde) "rooms_tahade" else "rooms").child(key).removeEventListener(listener)
    }

    /**
     * AppData.shared.player must be set, because the !! throws when it is null.
     */
    fun removeObserveForTahade(listener: ValueEventListener) {
        val player = AppData.shared.player
        db.child("players").child(player!!.id).child("tahades").removeEventListener(listener)
    }

    /**
     * Claims the second slot in a room atomically. The transaction can run several times, first
     * against the local cache and then against the server value. The callback gets the room as
     * stored, or null when the room is gone or the join was aborted.
     */
    fun joinRoom(isTahde: Boolean = false, key: String, player: Player, complition: (Room?) -> Unit) {
        db.child(if (isTahde) "rooms_tahade" else "rooms").child(key).runTransaction(object : Transaction.Handler{
            override fun onComplete(p0: DatabaseError?, committed: Boolean, snapshot: DataSnapshot?) {
                // A room that is gone leaves nothing to join.
                if (!committed || snapshot?.value == null) {
                   return complition(null)
                }

                val roomDetails = snapshot?.value as? Map<*, *>
                val roomString = JSONObject(roomDetails).toString()
                val room = Gson().fromJson(roomString, Room::class.java)

                return complition(room)
            }

            override fun doTransaction(data: MutableData): Transaction.Result {
                // A deleted room stays deleted; the null is written back unchanged.
                val roomDict = data.value as? Map<*, *> ?: return Transaction.success(data)
                val roomString = JSONObject(roomDict).toString()
                var room = Gson().fromJson(roomString, Room::class.java)

                // Only a room that is not full yet can be joined as the second player
                room?.let {
                    // Example: a room with playersInRoom 1 becomes 2 and gets this player as
                    // player2 with 0 points. A room already at 2 aborts, so onComplete sees
                    // committed false and reports null.
                    if (room.playersInRoom != 2) {
                        room.playersInRoom = 2
                        player.points = 0
                        player.isPlayer1 = false
                        room.player2 = player
                        // The whole Room object is written back, so its serialized fields replace
                        // the stored node.
                        data.value = room
                        return@doTransaction Transaction.success(data)
                    }
                    return@doTransaction Transaction.abort()
                } ?:  return@doTransaction Transaction.abort()
            }
        })
    }

    /**
     * In one transaction, adds a point to the chosen player and moves questionsNumber forward by
     * one. The outcome is ignored.
     */
    fun updatePlayerPoints(isTahde: Boolean = false, key: String, player: Player, isPlayer1: Boolean) {
        db.child(if (isTahde) "rooms_tahade" else "rooms").child(key).runTransaction(object : Transaction.Handler{
            override fun onComplete(p0: DatabaseError?, committed: Boolean, snapshot: DataSnapshot?) { }

            override fun doTransaction(data: MutableData): Transaction.Result {
                val fieldPath = if (isPlayer1) "player1" else "player2"
                // The map is copied before it is changed, and the copy is then set back as the new
                // value.
                val mutableData = (data.value as? MutableMap<String, Any>)?.toMutableMap()

                mutableData?.let {
                    val targetField = (mutableData[fieldPath] as? Map<*, *>)?.toMutableMap()
                    // The database returns whole numbers as Long, and a missing value counts as 0.
                    // Example: 3 points and question 4 become 4 points and question 5.
                    var points = (targetField?.get("points") as? Long ?: 0).toLong()
                    var number = (mutableData["questionsNumber"] as? Long ?: 0).toLong()

                    targetField?.set("points", points + 1)
                    mutableData["questionsNumber"] = number + 1
                    mutableData[fieldPath] = targetField!!
                } ?: return Transaction.success(data)

                data.value = mutableData
                return Transaction.success(data)
            }
        })
    }

    /**
     * Replaces only question and answer inside the room and keeps every other field. With no room
     * map, nothing is changed.
     */
    fun updateQuestionAndAnswer(isTahde: Boolean = false, key: String, question: String, answer: String, player: Player) {
        db.child(if (isTahde) "rooms_tahade" else "rooms").child(key).runTransaction(object : Transaction.Handler{
            override fun onComplete(p0: DatabaseError?, committed: Boolean, snapshot: DataSnapshot?) { }

            override fun doTransaction(data: MutableData): Transaction.Result {
                val roomDict = data.value as? Map<*, *> ?: return Transaction.success(data)
                var mutableDict = roomDict.toMutableMap()
                mutableDict["question"] = question
                mutableDict["answer"] = answer

                data.value = mutableDict
                return Transaction.success(data)
            }
        })
    }

    /**
     * Stores the text under "message" in the chosen player's map, replacing any earlier one. If
     * the room or that player's map is missing, nothing is changed.
     */
    fun sendMessage(isTahde: Boolean = false, key: String, message: String, player: Player, isPlayer1: Boolean ) {
        db.child(if (isTahde) "rooms_tahade" else "rooms").child(key).runTransaction(object : Transaction.Handler{
            override fun onComplete(p0: DatabaseError?, committed: Boolean, snapshot: DataSnapshot?) { }

            override fun doTransaction(data: MutableData): Transaction.Result {
                val targetPlayer = if (isPlayer1) "player1" else "player2"

                val roomDict = data.value as? Map<*, *> ?: return Transaction.success(data)
                var mutableDict = roomDict.toMutableMap()

                val existMessage = mutableDict[targetPlayer] as? Map<*, *> ?: return Transaction.success(data)
                var mutableMessage = existMessage.toMutableMap()

                mutableMessage["message"] = message
                mutableDict[targetPlayer] = mutableMessage

                data.value = mutableDict

                return Transaction.success(data)
            }
        })
    }

    /**
     * Deletes the room node. Room observers then get null through observeForRoomChange.
     */
    fun deleteRoom(isTahde: Boolean = false, key: String) {
        db.child(if (isTahde) "rooms_tahade" else "rooms").child(key).removeValue()
    }

    /**
     * Writes the current AppData player under players/<id>, replacing that node. It reports an
     * error when no player is set, and otherwise the write's error details or null.
     */
    fun registerUpdatePlayer(complition: (Error?) -> Unit) {
        val player = AppData.shared.player ?: return complition(Error("Wrong"))
        val json = Gson().toJson(player)
        // The Gson round trip turns the Player fields into a map. Gson reads every number in it as
        // a Double.
        val playerMap: Map<String, Any> = Gson().fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type)

        db.child("players").child(player.id).setValue(playerMap) { error, _ ->
            error?.let {
                return@setValue complition(Error(it.details))
            } ?: return@setValue complition(null)
        }
    }

    /**
     * Adds a report under a pushed key, holding a copy of the reported player with isPlayer1 fixed
     * to true. The write result is not reported back.
     */
    fun report(player: Player) {
        val key = db.child("reports").push().key ?: player.name

        val report = mapOf(
            "type" to "report",
            "time" to ServerValue.TIMESTAMP,
            "player" to mapOf(
                "name" to player.name,
                "id" to player.id,
                "image" to player.image,
                "flag" to player.flag,
                "points" to player.points,
                "isPlayer1" to true
            ),
            "key" to key
        )

        db.child("reports").child(key).setValue(report)
    }

    /**
     * Keeps reporting true while any entry under "blocked" has an id equal to the current player's
     * id, and false otherwise or on cancel. With no player set, it queries with the placeholder
     * id.
     */
    fun checkIsBlocked(complition: (Boolean) -> Unit): ValueEventListener {
        val player = AppData.shared.player
        val playerID = player?.id ?: "no_id_found"

        return db.child("blocked").orderByChild("id").equalTo(playerID).addValueEventListener(object :
            ValueEventListener {
            override fun onCancelled(p0: DatabaseError) { complition(false) }
            override fun onDataChange(p0: DataSnapshot) {
                if (p0.exists()) {
                    complition(true)
                } else {
                    complition(false)
                }
            }
        })
    }

    /**
     * Removes the listener from the "blocked" reference.
     */
    fun removeObserveForBlocked(listener: ValueEventListener) {
        db.child("blocked").removeEventListener(listener)
    }

    // The name of the public chat node is read from the database
    fun getAndroidChat() {
        // This listener stays attached and is not returned, so chatId follows every later change.
        // A value that is not a string resets chatId to the default. A deleted node leaves it
        // unchanged.
        db.child("apps/chatId").addValueEventListener(object :
            ValueEventListener {
            override fun onCancelled(p0: DatabaseError) { }
            override fun onDataChange(p0: DataSnapshot) {
                if (p0.exists()) {
                    chatId = p0.value as? String ?: "the_chat"
                }
            }
        })
    }

    /**
     * Sends a challenge by writing an invitation under the target player's "tahades" node.
     * setValue replaces any earlier invitation, so a player holds at most one. The room copy
     * resets playersInRoom to 1 and both scores to 0, and takes player1's fields from
     * room.player1.
     */
    fun askToPlay(player: Player, room: Room, complition: (Error?) -> Unit) {
        val player1 = AppData.shared.player ?: return complition(Error("wrong"))

        val roomDict = mapOf(
            "question" to room.question,
            "answer" to room.answer,
            "playersInRoom" to 1,
            "questionsNumber" to 1,
            "time" to ServerValue.TIMESTAMP,
            "player1" to mapOf(
                "name" to room.player1.name,
                "id" to room.player1.id,
                "image" to room.player1.image,
                "flag" to room.player1.flag,
                "points" to 0,
                "isPlayer1" to true
            ),
            "player2" to mapOf(
                "points" to 0
            ),
            "key" to room.key
        )

        // The message text is built around the sending player's name, and the room map travels
        // with it so the receiver can join by key.
        val tahadeMessage = mapOf(
            "message" to "${player1.name} يتحداك هل تقبل التحدي؟",
            "room" to roomDict
        )

        db.child("players").child(player.id).child("tahades").setValue(tahadeMessage) { error, _ ->
            error?.let {
                return@setValue complition(Error(it.details))
            } ?: return@setValue complition(null)
        }
    }

    /**
     * Calls back with the room and the message text while an invitation holds both. Any other
     * state, and cancellation, gives (null, "no_key"). The current player must be set. The
     * returned listener goes to removeObserveForTahade.
     */
    fun observeForTahades(complition: (Room?, String?) -> Unit): ValueEventListener {
        val player = AppData.shared.player
        return db.child("players").child(player!!.id).child("tahades").addValueEventListener(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) = complition(null, "no_key")
            override fun onDataChange(snapshot: DataSnapshot) {
                val roomDict = snapshot.value as? Map<*, *>

                if (!snapshot.exists() || roomDict == null) {
                   return complition(null, "no_key")
                }

                val roomDictionary = roomDict["room"] as? Map<*, *>
                val roomJson = JSONObject(roomDictionary).toString()
                val room = Gson().fromJson(roomJson, Room::class.java)
                val message = roomDict["message"] as? String

                room?.let {
                    // The room map and the message are both required, even when Gson produced a
                    // Room.
                    if (roomDictionary != null && message != null) {
                        return complition(room, message)
                    } else {
                        return complition(null, "no_key")
                    }
                } ?: return complition(null, "no_key")
            }
        })
    }

    /**
     * Posts a message under a pushed key in the current chat node, with the sender's details
     * copied in and isPlayer1 fixed to true. It does nothing when no player is set.
     */
    fun sendPublicMessage(message: String) {
        val player = AppData.shared.player ?: return
        val key = db.child(chatId).push().key ?: message

        val messageDict = mapOf(
            "message" to message,
            "time" to ServerValue.TIMESTAMP,
            "player" to mapOf(
                "name" to player.name,
                "id" to player.id,
                "image" to player.image,
                "flag" to player.flag,
                "points" to player.points,
                "isPlayer1" to true
            ),
            "key" to key
        )

        db.child(chatId).child(key).setValue(messageDict)
    }

    /**
     * Same shape as sendPublicMessage, but the shown name and image are fixed so the message
     * appears as coming from the system. The id, flag and points still come from the current
     * player.
     */
    fun sendSystemMessage(message: String) {
        val player = AppData.shared.player ?: return
        val key = db.child(chatId).push().key ?: message

        val messageDict = mapOf(
            "message" to message,
            "time" to ServerValue.TIMESTAMP,
            "player" to mapOf(
                "name" to "النظام",
                "id" to player.id,
                "image" to "world",
                "flag" to player.flag,
                "points" to player.points,
                "isPlayer1" to true
            ),
            "key" to key
        )

        db.child(chatId).child(key).setValue(messageDict)
    }

    /**
     * Keeps delivering the last 30 chat messages in time order. Children that do not parse are
     * skipped, and so are messages whose sender name is in the local block list. An empty node
     * produces no callback, so the caller keeps its last list.
     */
    fun getAllMessages(context: Context, complition: (List<Message>) -> Unit): ValueEventListener {
        return db.child(chatId).orderByChild("time").limitToLast(30).addValueEventListener(object :
            ValueEventListener {
            override fun onCancelled(error: DatabaseError) { }
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists() || snapshot.childrenCount == 0L) {
                    return
                }

                val messagesList = mutableListOf<Message>()
                for (child in snapshot.children) {
                    val messageDict = child.value as? Map<*, *> ?: continue
                    val messageJson = JSONObject(messageDict).toString()
                    val message = Gson().fromJson(messageJson, Message::class.java)

                    if (message != null) {

                        // Messages from players the user has blocked are skipped
                        val blocked = Preference.getPreference(context, "blocked") ?: "noth"
                        val blockList = blocked.split("-")
                        val bName = message.player?.name ?: "n_name_found_here"

                        if (!blockList.contains(bName)) {
                            messagesList.add(message)
                        }
                    }
                }

                return complition(messagesList)
            }
        })
    }

    /**
     * Uses chatId as it is now, so the listener should be removed before chatId changes.
     */
    fun removeObserveForMessages(listener: ValueEventListener) {
        db.child(chatId).removeEventListener(listener)
    }

    /**
     * Ordering by points and keeping the last entry gives the player with the most points, so
     * random() picks from a single value. When several players tie, the query returns only one of
     * them.
     */
    fun getSmarterPlayer(complition: (Player?) -> Unit) {
        FireHelper.db.child("players").orderByChild("points").limitToLast(1).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) { complition(null) }
            override fun onDataChange(snapshot: DataSnapshot) {
                val playerDetails = (snapshot.value as? Map<*, *>)?.values?.random() as? Map<*, *>

                if (!snapshot.exists() || playerDetails == null ) {
                    return complition(null)
                }

                val playerString = JSONObject(playerDetails).toString()
                val player = Gson().fromJson(playerString, Player::class.java)

                player?.let {
                    return complition(it)
                } ?: return complition(null)
            }
        })
    }

    /**
     * Reads the announcement once. The callback gets message and link only when both are strings,
     * and otherwise null for both, including on cancel.
     */
    fun getAnnaun(complition: (String?, String?) -> Unit) {
        db.child("annaun").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) { complition(null, null) }
            override fun onDataChange(snapshot: DataSnapshot) {
                val annaun = snapshot.value as? Map<*, *>

                if (!snapshot.exists() || annaun == null) {
                    return complition(null, null)
                }

                val message = annaun["message"] as? String
                val link = annaun["link"] as? String

                message?.let { aMessage ->
                    link?.let { aLink ->
                        complition(aMessage, aLink)
                    } ?: complition(null, null)
                } ?: complition(null, null)
            }
        })
    }

    /**
     * Reads the banner settings once into a Banner. The callback gets null on cancel, when the
     * node is missing or when it does not parse.
     */
    fun getAd(complition: (Banner?) -> Unit) {
        FireHelper.db.child("apps/banner_android").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(p0: DatabaseError) { complition(null) }
            override fun onDataChange(snapshot: DataSnapshot) {
                val bannerDetails = snapshot.value as? Map<*, *>

                if (!snapshot.exists() || bannerDetails == null ) {
                    return complition(null)
                }

                val bannerString = JSONObject(bannerDetails).toString()
                val banner = Gson().fromJson(bannerString, Banner::class.java)

                banner?.let {
                    return complition(it)
                } ?: return complition(null)
            }
        })
    }
}
