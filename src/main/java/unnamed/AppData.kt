package unnamed

import com.selbezo.algaz.App
import com.selbezo.algaz.online.models.Player
import com.selbezo.algaz.util.Constants
import kotlin.random.Random

class AppData {

    companion object {
        val shared: AppData = AppData()
    }

    /**
     * The signed-in online player, and the bot that joins a room nobody else joins.
     */
    var player: Player? = null
    var dummyPlayer: Player? = null

    /**
     * Drawable names of the flags offered on registration.
     */
    val flags = listOf("flag_eg", "flag_sa", "flag_ae", "flag_jo", "flag_ma", "flag_iq")

    /**
     * The letter pool in a new order on every read, used to pad the answer to nine buttons.
     */
    val newChars: List<String>
        get() = Constants.chars.toList().shuffled()

    /**
     * Question then answer. Indices below the 452 built-in questions always exist, however many
     * questions the database adds in front of them.
     */
    fun randomQuestion(): Array<String> =
        Constants.questionWithIndex(Random.nextInt(452), App.context)

    fun randomMessage(): String = messages.random()

    private val messages = listOf("بالتوفيق", "سؤال سهل", "انا الاسرع", "فكر جيدا", "احسنت")
}
