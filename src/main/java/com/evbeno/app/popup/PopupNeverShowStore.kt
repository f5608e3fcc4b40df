/*
 * Stores suppressed popup task ids as a JSON array in multi-process MMKV. suppress reads the
 * stored list, passes it through appendTaskId and writes it back, so the ids stay ordered oldest
 * to newest and are capped at 100.
 */
package com.evbeno.app.popup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object PopupNeverShowStore {
  private const val STORAGE_KEY = "cus_popup_never_show_task_ids"
  private const val MAX_TASK_COUNT = 100

  private val kv: MMKV by lazy { MMKV.mmkvWithID("wandou_popup", MMKV.MULTI_PROCESS_MODE) }

  fun getTaskIds(): LinkedHashSet<Long> = decodeTaskIds(kv.decodeString(STORAGE_KEY))

  fun suppress(taskId: Long) {
    if (taskId <= 0L) return
    kv.encode(STORAGE_KEY, encodeTaskIds(appendTaskId(getTaskIds(), taskId)))
  }

  /**
   * Malformed JSON or a null list yields an empty set, and non-positive ids are dropped.
   */
  fun decodeTaskIds(rawTaskIds: String?): LinkedHashSet<Long> {
    if (rawTaskIds.isNullOrBlank()) return linkedSetOf()
    return runCatching {
      Gson().fromJson<List<Long>>(
        rawTaskIds,
        object : TypeToken<List<Long>>() {}.type
      ).orEmpty()
        .filter { it > 0L }
        .toCollection(linkedSetOf())
    }.getOrDefault(linkedSetOf())
  }

  fun appendTaskId(taskIds: Collection<Long>, taskId: Long, maxSize: Int = MAX_TASK_COUNT): LinkedHashSet<Long> {
    val newSet = taskIds.filter { it > 0L }.toCollection(linkedSetOf())
    if (taskId <= 0L) return newSet
    // Removing before adding moves a repeated id to the newest end: [1,2,3] plus 2 with maxSize 2
    // becomes [1,3,2], then [3,2].
    newSet.remove(taskId)
    newSet.add(taskId)
    // Drop the oldest entries until the set fits within maxSize
    while (newSet.size > maxSize) {
      val oldest = newSet.firstOrNull() ?: break
      newSet.remove(oldest)
    }
    return newSet
  }

  private fun encodeTaskIds(taskIds: Collection<Long>): String {
    return Gson().toJson(taskIds.toList())
  }
}
