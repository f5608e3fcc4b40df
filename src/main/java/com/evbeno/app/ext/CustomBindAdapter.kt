/*
 * Data binding adapter for the myBannerImageUrl attribute: it builds a Coil request that targets
 * the ImageView and enqueues it on the shared loader, so the image loads asynchronously.
 */
package com.evbeno.app.ext

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.request.ImageRequest
import kotlin.jvm.JvmStatic

object CustomBindAdapter {
    @BindingAdapter("myBannerImageUrl")
    @JvmStatic
    fun myBannerImageUrl(view: ImageView, url: String) {
                val request = ImageRequest.Builder(view.context)
                    .data(url) // 使用 'data' 方法设置 URL
                    .target(view)
                    .build()
                Coil.imageLoader(view.context).enqueue(request)
    }
}
