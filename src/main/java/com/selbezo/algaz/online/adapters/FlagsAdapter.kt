/*
 * Shows the flag names from AppData.shared.flags as images and tracks one selected flag inside the
 * adapter. Tapping a row makes that flag selectedFlag and rebinds every row, so the orange
 * background moves to the tapped flag. Each holder sets one root click listener at creation and
 * forwards clicks to a lambda that is supplied on every bind.
 */
package com.selbezo.algaz.online.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.britetia.logz.R
import com.britetia.logz.databinding.FlagRowBinding
import java.util.Locale
import unnamed.AppData

class FlagsAdapter : RecyclerView.Adapter<FlagsAdapter.FlagHolder>() {

    private val flags = AppData.shared.flags
    /**
     * first() throws if flags is empty. Until a tap, the first flag counts as selected.
     */
    var selectedFlag = flags.first()

    override fun getItemCount(): Int {
        return flags.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagHolder {
        val binding = FlagRowBinding.inflate(LayoutInflater.from(parent.context))
        return FlagHolder(binding)
    }

    override fun onBindViewHolder(holder: FlagHolder, position: Int) {

        holder.bindFlag(flags[position], selectedFlag)
        // A full notifyDataSetChanged is used because the previously selected row, wherever it is,
        // must also lose its highlight.
        holder.setOnClickListener { _, flag ->
            selectedFlag = flag
            notifyDataSetChanged()
        }
    }

    class FlagHolder(val binding: FlagRowBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        private lateinit var flag: String
        private lateinit var listener: (View, String) -> Unit

        /**
         * The click listener is set once per holder. What a click does depends on flag and
         * listener, which onBindViewHolder fills in before the row is shown.
         */
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener(v, flag)
        }

        fun setOnClickListener(listener: (View, String) -> Unit) {
            this.listener = listener
        }

        fun bindFlag(flag: String, selectedFlag: String) {

            this.flag = flag

            val resId = binding.root.context.resources.getIdentifier(
                flag.lowercase(Locale.ROOT),
                "drawable",
                binding.root.context.packageName
            )

            binding.flag.setImageResource(resId)

            // ContextCompat.getColor handles the API-level difference itself, so no version check
            // is needed here.
            val selectedColor = ContextCompat.getColor(binding.root.context, R.color.orange)
            val clearColor = ContextCompat.getColor(binding.root.context, R.color.clear)

            binding.root.setBackgroundColor(
                if (flag == selectedFlag) {
                    selectedColor
                } else {
                    clearColor
                }
            )
        }
    }
}
