/*
 * Holds a title, desc, createTime and url, all nullable strings.
 */
package com.evbeno.app.entity

data class NoticeEntity(
    var title: String? = null,
    var desc: String? = null,
    var createTime: String? = null,
    var url: String? = null,
)
