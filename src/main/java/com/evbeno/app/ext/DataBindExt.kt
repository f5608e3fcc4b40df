/*
 * Data binding adapters that load URLs into ImageViews with Glide and set a CheckBox state. A null
 * URL skips the load entirely. Every load uses the application context, so the request is not tied
 * to the lifecycle of the hosting screen.
 */
package com.evbeno.app.ext

import android.widget.CheckBox
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evbeno.app.R
import com.evbeno.app.app.AppApplication
import com.evbeno.app.app.GlideApp
import jp.wasabeef.glide.transformations.BlurTransformation

@BindingAdapter("imageUrl")
fun loadImage(imageView: ImageView, url: String?) {
    url?.let {
        // Caches only the transformed resource on disk, and CircleCrop crops the bitmap to a
        // circle.
        GlideApp.with(AppApplication.context)
            .load(url)
            .placeholder(R.mipmap.t1231)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }
}

@BindingAdapter("transImageUrl")
fun topTransImage(imageView: ImageView, url: String?) {
    url?.let {
        // BlurTransformation(25, 3) blurs with radius 25 after downsampling the bitmap by a factor
        // of 3.
        GlideApp.with(AppApplication.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .into(imageView)
    }
}

@BindingAdapter("selectBox")
fun checkBox(checkBox: CheckBox, selected: Boolean) {
    checkBox.isChecked = selected
}


@BindingAdapter("imgUrlBanner")
fun loadBanner(imageView: ImageView, url: String?) {
    url?.let {
        // Works like imageUrl but without the circle crop and with a different placeholder.
        GlideApp.with(AppApplication.context)
            .load(url)
            .placeholder(R.mipmap.ic_picasso_defauilt)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }
}
@BindingAdapter("imageDefault")
fun loadDefaultImage(imageView: ImageView, url: String?) {
    url?.let {
        // Uses no placeholder and no transformation, sharing only the disk cache strategy with the
        // other adapters.
        GlideApp.with(AppApplication.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }
}
