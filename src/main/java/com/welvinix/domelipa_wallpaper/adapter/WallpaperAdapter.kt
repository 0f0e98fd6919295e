/*
 * Binds a list of Wallpaper items to item_music rows: each row loads the item's image with Glide
 * and shows a filled or outlined heart from item.favorite. Tapping the heart flips favorite on the
 * Wallpaper object held in list, reports it through listenerFavorite with the bound position, and
 * redraws the icon in place without notifying the adapter. Tapping anywhere else on the row calls
 * listener with the item and position.
 */
package com.welvinix.domelipa_wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvinix.domelipa_wallpaper.R
import com.welvinix.domelipa_wallpaper.data.Wallpaper
import com.welvinix.domelipa_wallpaper.databinding.ItemMusicBinding
import java.util.ArrayList

class WallpaperAdapter(
    var list: ArrayList<Wallpaper>,
    var listener: (Wallpaper, Int) -> Unit,
    var listenerFavorite: (Wallpaper, Int) -> Unit
) :
    RecyclerView.Adapter<WallpaperAdapter.ViewHolder>() {
    var select = 0

    class ViewHolder(var binding: ItemMusicBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemMusicBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_music,
                    parent, false
                )
            )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // centerCrop scales the image to fill the view and trims whatever overflows.
        Glide.with(holder.itemView.context).load(item.image).centerCrop()
            .into(holder.binding.itemImage)
        // Both branches set the icon on every bind, because a reused holder would otherwise keep
        // the previous row's heart.
        if (item.favorite) {
            holder.binding.itemFavorite.setImageResource(R.drawable.baseline_favorite_24)
        } else
            holder.binding.itemFavorite.setImageResource(R.drawable.baseline_favorite_border_24)
        holder.binding.itemFavorite.setOnClickListener {
            // Changes the shared object in list, so a later rebind of this position shows the new
            // state.
            item.favorite = !item.favorite
            listenerFavorite(item, position)
            if (item.favorite) {
                holder.binding.itemFavorite.setImageResource(R.drawable.baseline_favorite_24)
            } else
                holder.binding.itemFavorite.setImageResource(R.drawable.baseline_favorite_border_24)
        }
        // Replaces any listener left from the holder's previous item, so a click reports only the
        // item bound last.
        holder.itemView.setOnClickListener {
            listener(item, position)
        }
    }

}
