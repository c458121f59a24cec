/*
 * Lists chat messages in a list with a single row type. Each row shows the message text, the
 * sender's name and image, and a points line coloured from the result of vectory. Callers edit
 * messages directly and must notify the adapter themselves, because the plain list tracks no
 * changes. A tap on a row reports the message and its bound position to the listener.
 */
package com.selbezo.algaz.online.adapters

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selbezo.algaz.online.models.Message
import com.selbezo.algaz.online.util.Strings
import com.selbezo.algaz.online.util.vectory
import com.britetia.logz.databinding.CurrentUserChatBinding
import java.util.Locale

class ChatAdapter(val listener: (Message, Int) -> Unit) :
    RecyclerView.Adapter<ChatAdapter.CurrentUserViewHolder>() {

    var messages = mutableListOf<Message>()

    override fun onBindViewHolder(holder: CurrentUserViewHolder, position: Int) {
        holder.bind(messages[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentUserViewHolder {
        val binding = CurrentUserChatBinding.inflate(LayoutInflater.from(parent.context))
        return CurrentUserViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    class CurrentUserViewHolder(val binding: CurrentUserChatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(message: Message, postion: Int, listener: (Message, Int) -> Unit) {
            binding.themessage.text = message.message
            // The font is loaded from assets on every bind, once for each of the three text views.
            binding.themessage.typeface = Typeface.createFromAsset(
                itemView.context.assets,
                "itcarabic.ttf"
            )
            binding.name.typeface = Typeface.createFromAsset(
                itemView.context.assets,
                "itcarabic.ttf"
            )
            binding.points.typeface = Typeface.createFromAsset(
                itemView.context.assets,
                "itcarabic.ttf"
            )
            binding.name.text = message.player.name

            // vectory returns a pair. Its first value is used as a colour resource id and its
            // second as the label shown in parentheses.
            val vectory = vectory(message.player.points)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding.points.setTextColor(
                    binding.root.resources.getColor(
                        vectory.first,
                        binding.root.context.theme
                    )
                )
            else {
                @Suppress("DEPRECATION")
                binding.points.setTextColor(binding.root.resources.getColor(vectory.first))
            }

            // For a player with 120 points this reads "120 ", then Strings.vectory, then " - (",
            // the pair's label and ")".
            binding.points.text =
                "${message.player.points} ${Strings.vectory} - (${vectory.second})"

            // Image names are lowercased with Locale.ROOT so they match lowercase resource names
            // whatever the device language is.
            val resId = binding.root.resources.getIdentifier(
                message.player.image.lowercase(Locale.ROOT),
                "drawable",
                binding.root.context.packageName
            )

            binding.playerImage.setImageResource(resId)

            // The position is captured at bind time, so it can be out of date if messages changes
            // without a rebind.
            binding.root.setOnClickListener {
                listener(message, postion)
            }
        }

    }

}
