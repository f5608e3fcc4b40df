package com.evbeno.app.city

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list sorted by pinyin, with a letter header before the first entry of each letter. Entries whose
 * pinyin does not start with a letter go under "#", at the end.
 */
abstract class PyAdapter<VH : RecyclerView.ViewHolder>(entities: List<PyEntity>) : RecyclerView.Adapter<VH>() {

    class LetterEntity(val letter: String) : PyEntity {
        override val pinyin: String get() = letter.lowercase()
    }

    private val entityList = ArrayList<PyEntity>()

    init {
        update(entities)
    }

    /** Shows [entities] (copied, so the caller may refill its own list afterwards). */
    fun update(entities: List<PyEntity>) {
        entityList.clear()
        var last: String? = null
        for (entity in entities.sortedWith(compareBy({ letterOf(it) == "#" }, { it.pinyin.lowercase() }))) {
            val letter = letterOf(entity)
            if (letter != last) {
                entityList.add(LetterEntity(letter))
                last = letter
            }
            entityList.add(entity)
        }
        notifyDataSetChanged()
    }

    /** The position of [letter]'s header, or -1 when no entry starts with it. */
    fun getLetterPosition(letter: String): Int =
        entityList.indexOfFirst { it is LetterEntity && it.letter.equals(letter, ignoreCase = true) }

    private fun letterOf(entity: PyEntity): String {
        val first = entity.pinyin.firstOrNull()?.uppercaseChar()
        return if (first != null && first in 'A'..'Z') first.toString() else "#"
    }

    override fun getItemCount(): Int = entityList.size

    override fun getItemViewType(position: Int): Int =
        if (entityList[position] is LetterEntity) TYPE_LETTER else TYPE_OTHER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == TYPE_LETTER) onCreateLetterHolder(parent, viewType) else onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val entity = entityList[position]
        if (entity is LetterEntity) onBindLetterHolder(holder, entity, position) else onBindHolder(holder, entity, position)
    }

    abstract fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindLetterHolder(holder: VH, entity: LetterEntity?, position: Int)

    abstract fun onBindHolder(holder: VH, entity: PyEntity?, position: Int)

    companion object {
        const val TYPE_LETTER = 0
        const val TYPE_OTHER = 1
    }
}
