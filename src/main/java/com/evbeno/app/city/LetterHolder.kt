package com.evbeno.app.city

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The row of a letter header (layout item_letter, whose root is the TextView). */
class LetterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView as TextView
}
