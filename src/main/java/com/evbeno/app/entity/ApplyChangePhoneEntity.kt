/*
 * Gson maps the phone_task_id key to phoneTaskId, which stays null when the key is absent.
 */
package com.evbeno.app.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApplyChangePhoneEntity {

    @Expose
    @SerializedName("phone_task_id")
    var phoneTaskId: String? = null
}
