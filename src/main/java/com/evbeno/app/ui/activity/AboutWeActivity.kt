/*
 * Shows the About page. It fills in the installed version name, asks the view model for update
 * info, and connects taps on the rows to the store listing, a clipboard copy, two web pages and
 * the update dialog. The update result arrives through updateVersionLiveData. A code-200 reply is
 * kept in dataSource, and if it is newer and marked "Yes" it reveals the bversino view. A later
 * tap on the update row checks dataSource again, so a download is offered only after that reply
 * has arrived. AppUpdater runs the download and reports progress into the same UpdateDialog that
 * started it.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.king.app.updater.AppUpdater
import com.king.app.updater.UpdateConfig
import com.king.app.updater.callback.UpdateCallback
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityAboutWeBinding
import com.evbeno.app.dialog.UpdateDialog
import com.evbeno.app.entity.UpdateVersionEntity
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.isNewerVersion
import com.evbeno.app.ui.model.AboutWeVM
import kotlinx.android.synthetic.main.activity_about_we.*
import java.io.File

/**
 * 关于我们
 *
 */
class AboutWeActivity : BaseActivity<ActivityAboutWeBinding>() {

    /**
     * Created on first use and scoped to this activity through ViewModelProviders, so it survives
     * configuration changes.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(AboutWeVM::class.java) }
    /**
     * Taps on the icon since the last trigger. After the seventh tap the counter goes back to 0,
     * so taps 7, 14 and 21 each open the page.
     */
    var clickCount = 0
    /**
     * Data from the last code-200 update reply, kept even when it is not newer. It stays null
     * until a reply arrives, and until then the update row only shows the no-new-version toast.
     */
    var dataSource: UpdateVersionEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_about_we
    }

    override fun initToolBar() {
        toolbar_title.setText("关于我们")
        toolbar_title.setTextColor(Color.parseColor("#333333"))
        toolbar_center.setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(toolbar_center)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        toolbar_center.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()
        vm.attachLoading(loadingState)
        // Version name of the installed package, the same value that isNewer compares against.
        binding.versionTx.text = AppUtils.getAppVersionName()
        // Seven taps on the icon open the hidden settings page
        binding.wandouIcon.setOnClickListener {
            clickCount++
            if (clickCount == 7) {
                startActivity(Intent(this@AboutWeActivity, MoreSetActivity::class.java))
                clickCount = 0
            }
        }
        // The request is sent before the observer below is registered. LiveData still delivers its
        // latest value to an observer once the activity is active, so an early reply is not lost.
        vm.updateVersion()

        vm.updateVersionLiveData.observe(this, Observer {
            // Null values and any code other than 200 are ignored, and dataSource keeps its
            // earlier value.
            if (it == null) return@Observer
            if (it.code == 200) {
                // Both conditions must hold. A newer version whose update flag is not "Yes" is
                // stored but leaves the marker hidden.
                if (isNewer(it.data.newVersion) && it.data.update == "Yes") {
                    binding.bversino.visibility = View.VISIBLE
                }
                dataSource = it.data
            }
        })

        binding.pingZc.onSingleClick {
            try {
                // The market scheme opens the store listing for this app's own package name.
                val uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {

            }

        }


        binding.aboutWeixinRl.onSingleClick {
            ClipboardUtils.copyText("1234567890")
        }


        binding.serviceTx.onSingleClick {
            val intent = Intent(this, WebActivity::class.java)
            // The page address and the title are passed under the keys web_url and web_title.
            intent.putExtra("web_url", "http://api.appsite.example/api/other/protocol")
            intent.putExtra("web_title", "服务条款")
            startActivity(intent)
        }

        binding.yinsiTx.onSingleClick {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("web_url", "http://api.appsite.example/api/help/detail?id=432157")
            intent.putExtra("web_title", "隐私条款")
            startActivity(intent)
        }



        binding.updateVRl.onSingleClick {
            // Three checks run in turn: a reply exists, it is newer, and its update flag is "Yes".
            // If any check fails, the user gets the same toast.
            if (dataSource != null) {
                if (isNewer(dataSource!!.newVersion)) {
                    if (dataSource!!.update == "Yes") {
                        val dialog = UpdateDialog()
                        dialog.run {
                            cancelButton()
                            confirmButton {
                                val config = UpdateConfig()
                                config.url = dataSource!!.apkFileUrl
                                config.filename = "wandou.apk"
                                AppUpdater(this@AboutWeActivity, config).setUpdateCallback(object : UpdateCallback {
                                    override fun onStart(url: String?) {
                                    }

                                    override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                                        // Only calls with isChange set update the dialog. The
                                        // dialog takes total first, then progress, and toInt keeps
                                        // only the low 32 bits of each.
                                        if (isChange) {
                                            dialog.progress(total.toInt(), progress.toInt())
                                        }
                                    }

                                    override fun onFinish(file: File?) {
                                        // Closes the dialog once the download finishes.
                                        dialog.latDissmiss()
                                    }

                                    override fun onError(e: java.lang.Exception?) {
                                    }

                                    override fun onCancel() {
                                    }

                                    override fun onDownloading(isDownloading: Boolean) {

                                    }

                                }).start()
                            }
                            // forceUpdate receives the reply's constraint flag and desText
                            // receives the update log as text. Both are set before show.
                            forceUpdate(dataSource!!.constraint!!)
                            desText(dataSource!!.updateLog.toString())
                            show(this@AboutWeActivity.supportFragmentManager, "")
                        }
                    } else {
                        errorToast("未发现新版本")
                    }
                } else {
                    errorToast("未发现新版本")
                }
            } else {
                errorToast("未发现新版本")
            }
        }
    }

    /** Whether the offered version is later than this app's, number by number; a name that is not one is not. */
    private fun isNewer(newVersion: String?): Boolean =
        runCatching { isNewerVersion(AppUtils.getAppVersionName(), newVersion.orEmpty()) }.getOrDefault(false)
}
