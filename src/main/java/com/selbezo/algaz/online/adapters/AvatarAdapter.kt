/*
 * Shows a fixed set of avatar drawables in a list, highlights the one equal to selectedItem, and
 * marks VIP avatars with a badge. Each row looks up its image by resource name when it is bound. A
 * tap passes the avatar name and its position to the listener given at construction. The adapter
 * never changes selectedItem itself, so the highlight moves only when other code assigns it and
 * the rows are bound again.
 */
package com.selbezo.algaz.online.adapters

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.britetia.logz.R
import com.britetia.logz.databinding.AvatarItemBinding
import unnamed.AppData

class AvatarAdapter(val listener: (String, Int) -> Unit) :
    RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {

    /**
     * Entries are drawable resource names, not ids. Any name added here needs a drawable with
     * exactly that name, and any name containing "vip" gets the badge.
     */
    var items = arrayOf(
        "def_man",
        "av_vip1",
        "new_av1",
        "av_vip11",
        "av_vip12",
        "av_vip2",
        "new_av2",
        "av_vip3",
        "new_av3",
        "av_vip4",
        "new_av4",
        "av_vip5",
        "new_av5",
        "av_vip6",
        "new_av6",
        "av_vip7",
        "new_av7",
        "av_vip8",
        "new_av8",
        "av_vip9",
        "new_av9",
        "av_vip10",
        "new_av10"
    )

    /**
     * Starts as the current player's image and falls back to "def_man" when there is no player or
     * the image is null.
     */
    var selectedItem = AppData.shared.player?.image ?: "def_man"

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AvatarItemBinding.inflate(LayoutInflater.from(parent.context))

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position, selectedItem, listener)
    }

    class ViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, position: Int, selectedItem: String, listener: (String, Int) -> Unit) {
            // getIdentifier returns 0 when no drawable has this name.
            val resId = binding.root.resources.getIdentifier(
                item,
                "drawable",
                binding.root.context.packageName
            )

            val drawable: Drawable? = ResourcesCompat.getDrawable(
                binding.root.resources, resId,
                binding.root.context.theme
            )

            // Both branches set the visibility because holders are recycled and may still show a
            // previous row's state. INVISIBLE keeps the badge's layout space.
            if (item.contains("vip")) {
                binding.badgeImageView.visibility = View.VISIBLE
            } else
                binding.badgeImageView.visibility = View.INVISIBLE


            if (selectedItem == item)
                // The two-argument getColor exists only from API 23 (M), so older devices use the
                // deprecated one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    binding.root.setBackgroundColor(
                        binding.root.resources.getColor(
                            R.color.orange,
                            binding.root.context.theme
                        )
                    )
                else {
                    @Suppress("DEPRECATION")
                    binding.root.setBackgroundColor(binding.root.resources.getColor(R.color.orange))
                }
            else
                binding.root.setBackgroundColor(Color.TRANSPARENT)

            binding.avatarImageView.setImageDrawable(drawable)

            binding.root.setOnClickListener {
                listener(item, position)
            }
        }
    }

}
