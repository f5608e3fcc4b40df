package com.evbeno.app.app

import android.app.Activity
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry point Glide's annotation processor would generate from an app module: the app
 * configures nothing of its own, so it hands on to Glide.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(activity: Activity): RequestManager = Glide.with(activity)
}
