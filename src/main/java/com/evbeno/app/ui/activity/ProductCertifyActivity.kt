/*
 * Walks the user through a four-step certification page (identity info, business-licence upload,
 * review wait, success) and shows whichever step the server reports. The steps are four layouts
 * that are switched by visibility, with a row of four icon and text pairs that mark how far the
 * user has got. User info fetched by vm arrives through userInfoLiveData, and busCertifyStatus in
 * that info picks a viewShow method. The info check, the licence upload and the return from the
 * face-scan screen each end by fetching user info again, so the page moves on only when the
 * server's status changes.
 */
package com.evbeno.app.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.evbeno.app.R
import com.evbeno.app.app.GlideApp
import com.evbeno.app.app.event.CertifyEvent
import com.evbeno.app.app.util.GlideEngine
import com.evbeno.app.app.util.StringUserInfoUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivityQyCertifyBinding
import com.evbeno.app.databinding.RenzhengNextInfoBinding
import com.evbeno.app.entity.UserInfoEntity
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.model.ProductCertifyVM
import java.io.File

/**
 * The step methods look up their views by id, so they must run after the layout from getLayoutId
 * is set, which BaseActivity is expected to do before initData.
 */
class ProductCertifyActivity : BaseActivity<ActivityQyCertifyBinding>() {
    /**
     * When true, the next onResume only triggers a status fetch and does not register the
     * observer; queryCertifyResult and onResume both clear it.
     */
    private var waitForResult = false
    private val STORAGE_PERMISSION = 32
    private val SELECT_ORIGINAL_PIC = 126

    companion object {
        /**
         * Request code that onActivityResult answers with a status refresh; the result code and
         * data are not read.
         */
        private const val P_FILE_CHOOSER_RESULT = 1093

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qy_certify
    }

    /**
     * The toolbar's back arrow finishes the activity instead of relying on the action bar's
     * default up handling.
     */
    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = "实名认证"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(findViewById(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener { finish() }
    }

    /**
     * vm must be bound to both the main binding and the info-step binding so that the layout
     * expressions and the 下一步 click reach the same ViewModel instance.
     */
    override fun initData() {
        binding!!.vm = vm
        binding!!.executePendingBindings()
        // Lets vm drive the shared loading indicator while its requests are in flight.
        vm.attachLoading(loadingState)
        // The info step's fields and 下一步 are bound to vm; a passed check refreshes the step.
        RenzhengNextInfoBinding.bind(findViewById(R.id.certify_info)).apply {
            lifecycleOwner = this@ProductCertifyActivity
            vmChild = vm
            onClick = View.OnClickListener { vm.certifyCheck() }
        }
        // A failed check keeps the user on the info step with the server's message; a passed one
        // does not switch views itself but waits for the refreshed busCertifyStatus.
        vm.certifyCheckResult.observe(this) { if (it.code == 200) renzhengResult() else errorToast(it.msg) }
        // Asks for the camera and storage permissions up front, because the gallery picker below
        // reads local images.
        requestStoragePermission()

        // These labels start with the values that viewShow1 cached on an earlier success, and
        // viewShow1 overwrites them once the server confirms the step.
        findViewById<TextView>(R.id.success_username).text = "姓名：${Setting.CertifyAccount.certifyusernamepro}"
        findViewById<TextView>(R.id.success_icode).text = "身份证号码：${Setting.CertifyAccount.certifycodepro}"

        // onSingleClick guards against a fast double tap that would open two pickers.
        findViewById<RelativeLayout>(R.id.relativeLayout2).onSingleClick {
            // The picker allows one image from the gallery only, with no camera and no crop,
            // limits the listed files by size and compresses at quality 50; the circle and ratio
            // settings have no effect while crop is off.
            PictureSelector.create(this)
                    //媒体文件：全部、图片、视频、音频
                    .openGallery(PictureMimeType.ofImage())
                    //设置图片选择引擎
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .isWeChatStyle(true)
                    //最大图片选择数量
                    .maxSelectNum(1)
                    //最小选择数量
                    .minSelectNum(1)
                    //每行显示个数
                    .imageSpanCount(4)
                    //多选or单选
                    .selectionMode(PictureConfig.SINGLE)
                    //是否可预览图片
                    .previewImage(true)
                    .isCamera(false)
                    //保存文件类型
                    .imageFormat(".png")
                    //滚动列表动画
                    .isZoomAnim(true)
                    .enableCrop(false)
                    //压缩
                    .compress(true)
                    .circleDimmedLayer(true)
                    //压缩质量
                    .compressQuality(50)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    //设置图片大小（单位M）
                    .queryMaxFileSize(1f)
                    .setCircleStrokeWidth(3)
                    .withAspectRatio(1, 1)
                    .setCircleDimmedBorderColor(ContextCompat.getColor(this, R.color.buy_price))
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // The original path is used only for the preview, while the compressed
                        // copy is what gets uploaded; for example, a picked photo shows at full
                        // quality but the smaller compressPath file is sent.
                        override fun onResult(result: List<LocalMedia>?) {
                            val path = result!!.first().path
                            picturePathUpload = result.first().compressPath
                            GlideApp.with(this@ProductCertifyActivity).load(path)
                                    .centerCrop()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(findViewById<ImageView>(R.id.yyzz_show_image))
                        }

                        override fun onCancel() {
                        }
                    })
        }
        // The upload button depends on picturePathUpload having been set by the picker callback
        // above.
        findViewById<Button>(R.id.upload_btn_image).onSingleClick {
            upLoadImage()
        }
    }

    private fun upLoadImage() {
        // Nothing is sent before a picture is picked; a sent one moves the page to the review step.
        if (picturePathUpload.isEmpty()) return errorToast("请选择营业执照图片")
        // Each tap observes the LiveData that this upload call returns, and a 200 code moves the
        // step row to the review stage without waiting for a status fetch.
        vm.upLoadImage(File(picturePathUpload)).observe(this) {
            if (it.code == 200) viewShow2() else errorToast(it.msg)
        }
    }

    private fun shualianRenzheng() {
        binding!!.imageView9.setImageDrawable(resources.getDrawable(R.mipmap.shualian22))
        binding!!.textView12.setTextColor(Color.parseColor("#333333"))
        findViewById<ConstraintLayout>(R.id.renzheng_info_rl).visibility = View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.success_cl).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.textView9).visibility = View.VISIBLE
    }

    private fun renzhengFail() {
        findViewById<ImageView>(R.id.imageView6).setImageDrawable(resources.getDrawable(R.mipmap.renzhengcg))
        findViewById<TextView>(R.id.textView8).setTextColor(Color.parseColor("#999999"))
        findViewById<ImageView>(R.id.imageView3).setImageDrawable(resources.getDrawable(R.mipmap.shualian))
        findViewById<TextView>(R.id.textView7).setTextColor(Color.parseColor("#999999"))
        findViewById<Button>(R.id.cartify_next).text = "下一步"
        findViewById<Button>(R.id.cartify_next).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.renzheng_info_rl).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.success_cl).visibility = View.INVISIBLE
    }

    /** The page follows the server's step (busCertifyStatus), as on every resume. */
    private fun renzhengResult() {
        vm.getUserInfo()
    }

    /**
     * Returning from the screen started with P_FILE_CHOOSER_RESULT only re-reads the server
     * status, so the page is not advanced on the client side.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == P_FILE_CHOOSER_RESULT) {
            renzhengResult()
        }

        // super is called after the refresh, so BaseActivity and any fragments still receive the
        // result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Info step: only certify_info is visible and all four step markers are grey (#999999), which
     * is the state for busCertifyStatus "0".
     */
    private fun viewShow0() {
        findViewById<ConstraintLayout>(R.id.certify_info).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.yyzz_upload).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.rgsh_wait).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.qysuccess_info).visibility = View.GONE
        findViewById<ImageView>(R.id.imageView9).setImageDrawable(resources.getDrawable(R.mipmap.shualian33))
        findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#999999"))
        findViewById<ImageView>(R.id.imageView7).setImageDrawable(resources.getDrawable(R.mipmap.yyzz))
        findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#999999"))
        findViewById<ImageView>(R.id.imageView14).setImageDrawable(resources.getDrawable(R.mipmap.rgsh))
        findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#999999"))
        findViewById<ImageView>(R.id.imageView16).setImageDrawable(resources.getDrawable(R.mipmap.renzhengcg33))
        findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#999999"))
    }

    //    营业执照上传步骤
    private fun viewShow3() {
        // Licence step: the first two markers (face scan and licence) turn dark (#333333) and the
        // last two stay grey; this is used for "3", "4" and any unknown status.
        findViewById<ConstraintLayout>(R.id.certify_info).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.yyzz_upload).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.rgsh_wait).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.qysuccess_info).visibility = View.GONE
        findViewById<ImageView>(R.id.imageView9).setImageDrawable(resources.getDrawable(R.mipmap.shualian44))
        findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#333333"))
        findViewById<ImageView>(R.id.imageView7).setImageDrawable(resources.getDrawable(R.mipmap.yyzz22))
        findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#333333"))

        findViewById<ImageView>(R.id.imageView14).setImageDrawable(resources.getDrawable(R.mipmap.rgsh))
        findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#999999"))

        findViewById<ImageView>(R.id.imageView16).setImageDrawable(resources.getDrawable(R.mipmap.renzhengcg33))
        findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#999999"))
    }

    //    认证中,待审核
    private fun viewShow2() {
        // Review step: the first three markers are dark and only the final success marker is grey;
        // it is reached from status "2" or right after an upload succeeds.
        findViewById<ConstraintLayout>(R.id.certify_info).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.yyzz_upload).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.rgsh_wait).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.qysuccess_info).visibility = View.GONE
        findViewById<ImageView>(R.id.imageView9).setImageDrawable(resources.getDrawable(R.mipmap.shualian44))
        findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#333333"))
        findViewById<ImageView>(R.id.imageView7).setImageDrawable(resources.getDrawable(R.mipmap.yyzz22))
        findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#333333"))

        findViewById<ImageView>(R.id.imageView14).setImageDrawable(resources.getDrawable(R.mipmap.rgsh22))
        findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#333333"))

        findViewById<ImageView>(R.id.imageView16).setImageDrawable(resources.getDrawable(R.mipmap.renzhengcg33))
        findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#999999"))
    }

    /**
     * Success step: all four markers are dark, and the user's name and ID number are shown after
     * passing through StringUserInfoUtil.
     */
    private fun viewShow1(userInfo: UserInfoEntity) {
        findViewById<ConstraintLayout>(R.id.certify_info).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.yyzz_upload).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.rgsh_wait).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.qysuccess_info).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageView9).setImageDrawable(resources.getDrawable(R.mipmap.shualian44))
        findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#333333"))
        findViewById<ImageView>(R.id.imageView7).setImageDrawable(resources.getDrawable(R.mipmap.yyzz22))
        findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#333333"))
        findViewById<ImageView>(R.id.imageView14).setImageDrawable(resources.getDrawable(R.mipmap.rgsh22))
        findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#333333"))
        findViewById<ImageView>(R.id.imageView16).setImageDrawable(resources.getDrawable(R.mipmap.renzhengcg44))
        findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#333333"))

        // toString() on a null name or idcode yields the text "null", which is then passed on
        // instead of an empty value.
        findViewById<TextView>(R.id.success_username).text = "姓名：${StringUserInfoUtil.dealUsername(userInfo.name.toString())}"
        findViewById<TextView>(R.id.success_icode).text = "身份证号码：${StringUserInfoUtil.dealIcode(userInfo.idcode.toString())}"

        // Caching the processed values in Setting lets initData fill the success labels at once on
        // the next visit.
        Setting.CertifyAccount.certifyusernamepro = StringUserInfoUtil.dealUsername(userInfo.name.toString()).toString()
        Setting.CertifyAccount.certifycodepro = StringUserInfoUtil.dealIcode(userInfo.idcode.toString()).toString()

        findViewById<TextView>(R.id.shualian_status).text = "已刷脸"
        findViewById<TextView>(R.id.yyzz_status).text = "已上传"
        findViewById<TextView>(R.id.sh_status).text = "已通过"

        // Posts a CertifyEvent so other screens listening for it can react to the finished
        // certification; the payload is empty.
        CertifyEvent("").post()
    }

    /**
     * Empty means no licence image has been picked yet; otherwise it holds the compressed file
     * path from the picker.
     */
    var picturePathUpload = ""
    /**
     * The first resume registers the status observer and fetches; later resumes only fetch again,
     * because the observer is already attached.
     */
    override fun onResume() {
        super.onResume()
        // This branch skips registering the observer, so it relies on an earlier resume having
        // already attached one.
        if (waitForResult) {
            renzhengResult()
            waitForResult = false
        } else {
            // The status is fetched again on every resume, so the step shown follows the server
            // after returning from another screen; the observer is added only once.
            vm.userInfoLiveData.takeIf { !it.hasObservers() }?.observe(this, { response ->
                if (response.code == 200) {
                    // response.data is parsed as JSON into UserInfoEntity, so only
                    // busCertifyStatus, name and idcode from it are used here.
                    val userInfoEntity = Gson().fromJson(response.data, UserInfoEntity::class.java)
                    // Status codes map to steps as follows: "0" goes to info, "1" to success, "2"
                    // to review, "3" to upload, and "4" to upload with a rejection note; for
                    // example "4" shows the licence step plus 认证被拒绝，请重新进行认证.
                    when (userInfoEntity.busCertifyStatus) {
                        "0" -> {
                            viewShow0()
                            findViewById<TextView>(R.id.textView16).text = ""
                        }
                        "1" -> {
                            viewShow1(userInfoEntity!!)
                            findViewById<TextView>(R.id.textView16).text = ""
                        }
                        "2" -> {
                            viewShow2()
                            findViewById<TextView>(R.id.textView16).text = ""
                        }
                        "3" -> {
                            viewShow3()
                            findViewById<TextView>(R.id.textView16).text = ""
                        }
                        "4" -> {
                            viewShow3()
                            findViewById<TextView>(R.id.textView16).text = "认证被拒绝，请重新进行认证"
                        }
                        else -> {
                            // Unlike the known codes, this path leaves textView16 with whatever
                            // text it already had.
                            viewShow3()
                        }
                    }
                }
            })
            // Fetching after the observer is attached ensures the response is delivered to it.
            vm.getUserInfo()
        }
    }

    /**
     * The face-scan flow returns into this existing activity with a URI, which is checked here;
     * the activity's stored intent is not replaced.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        queryCertifyResult(intent)
    }

    /**
     * Created lazily through ViewModelProviders, so it lives on across configuration changes and
     * is first built when initData binds it.
     */
    private val vm: ProductCertifyVM by lazy {
        ViewModelProviders.of(this).get(ProductCertifyVM::class.java)
    }

    private fun requestStoragePermission() {//申请相机和存储权限
        // Asks only when at least one of the three permissions is missing, and requests all three
        // together.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
        }
    }

    /**
     * 查询刷脸结果
     */
    protected fun queryCertifyResult(intent: Intent?) {
        // A null intent or an intent without a data URI means nothing came back from the face-scan
        // screen, so the status is left alone.
        if (intent == null) {
            return
        }
        val data: Uri = intent.data ?: return
        // Only the exact query value "true" triggers a status refresh; any other value or a
        // missing parameter is ignored.
        if ("true" == data.getQueryParameter("queryResult")) {
            renzhengResult()
            waitForResult = false
        }
    }
}
