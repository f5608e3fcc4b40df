/*
 * Runs the VPN home screen: it starts and stops the connection, shows line, game, account and ping
 * state, and shows server-driven popups. A connect tap goes through several steps: login and
 * selection checks, then vm.checkConnect, then vm.getServerInfo on a 200 result, then
 * handleSuccess with an optional TCP probe, then the black-package observer, and finally
 * staticVPNServiceStart. StaticService is started only after VPN consent, and it reports back
 * through status broadcasts that setStatus turns into UI changes and server reports. The flags
 * vpnStart and vpnStarting are shared by every click handler to block actions while connected or
 * connecting. A separate one-minute poll feeds PopupDisplayDecider, and the popup dialog calls
 * back through the PopupHost methods to record, suppress and dispatch actions.
 */
package com.evbeno.app.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import cc.taylorzhang.singleclick.onSingleClick

import com.alibaba.fastjson.JSON
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.baidu.mobads.action.BaiduAction
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.evbeno.app.ChannelHelper
import com.evbeno.app.R
import com.evbeno.app.app.BaseStrResponse
import com.evbeno.app.app.Preference
import com.evbeno.app.app.event.ExitAccountEvent
import com.evbeno.app.app.event.LineLaterEvent
import com.evbeno.app.app.event.SelectTabEvent
import com.evbeno.app.app.other.H5Activity
import com.evbeno.app.app.util.AliLoginUtil
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.JsonUtil
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.app.util.ShowUtils
import com.evbeno.app.app.util.SmartLog
import com.evbeno.app.app.util.SocketNetTool
import com.evbeno.app.base.BaseFragment
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.FragmentVpnBinding
import com.evbeno.app.db.AppDatabase
import com.evbeno.app.db.LineServerDao
import com.evbeno.app.dialog.LineTipDialogFragment
import com.evbeno.app.dialog.PromoteDialog
import com.evbeno.app.dialog.RenzhengDialog
import com.evbeno.app.dialog.SingleTipDialog
import com.evbeno.app.dialog.TipDialog
import com.evbeno.app.dialog.UpdateDialog
import com.evbeno.app.entity.ConnectEntity
import com.evbeno.app.entity.Error20050Data
import com.evbeno.app.entity.StaticServerEntity
import com.evbeno.app.entity.UpdateVersionEntity
import com.evbeno.app.entity.UserInfoEntity
import com.evbeno.app.entity.UserLoginEntity
import com.evbeno.app.ext.*
import com.evbeno.app.popup.CusPopPollPayload
import com.evbeno.app.popup.CusPopupPayload
import com.evbeno.app.popup.CusPopupViewModel
import com.evbeno.app.popup.DynamicPopupDialogFragment
import com.evbeno.app.popup.PopupActionCommand
import com.evbeno.app.popup.PopupActionDispatcher
import com.evbeno.app.popup.PopupActionHandler
import com.evbeno.app.popup.PopupActionOutcome
import com.evbeno.app.popup.PopupButtonSpec
import com.evbeno.app.popup.PopupDisplayDecider
import com.evbeno.app.popup.PopupNeverShowStore
import com.evbeno.app.popup.PopupNoticeReporter
import com.evbeno.app.service.StaticService
import com.evbeno.app.service.VpnBroadcasts
import com.evbeno.app.ui.activity.BalanceActivity
import com.evbeno.app.ui.activity.DeviceManagerActivity
import com.evbeno.app.ui.activity.LineActivity
import com.evbeno.app.ui.activity.LoginHomeActivity
import com.evbeno.app.ui.activity.NoticeActivity
import com.evbeno.app.ui.activity.OnlyRegisteActivity
import com.evbeno.app.ui.activity.OrderActivity
import com.evbeno.app.ui.activity.SearchGameActivity
import com.evbeno.app.ui.model.VpnVM
import com.yuiosxiao.downloadvalue.AppUpdateQuick
import com.yuiosxiao.downloadvalue.DownloadListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the dynamic popup as a child dialog, which calls back through the three PopupHost
 * overrides below. The ViewModel LiveData observers are registered in onActivityCreated,
 * startInitView, initData and bannerInfo, and each response arrives asynchronously through them.
 */
class VpnFragment : BaseFragment<FragmentVpnBinding>(), DynamicPopupDialogFragment.PopupHost {

    companion object {
        /**
         * The arguments Bundle is empty, so a new instance carries no parameters and gets all its
         * state from Setting, CacheUtil and the ViewModels.
         */
        fun newInstance(): VpnFragment {
            val args = Bundle()
            val fragment = VpnFragment()
            fragment.arguments = args
            return fragment
        }

        var isConnectVPN = false
        /**
         * Time between two polls. The first poll runs at once when the loop starts, so with 60_000
         * the polls run at 0 s, 60 s, 120 s and so on while the fragment is resumed.
         */
        private const val CUS_POPUP_POLL_INTERVAL_MS = 60_000L
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vpn
    }

    /**
     * Created in startInitView. rotateAnimation schedules a repeating alarm with pi and
     * stopAnimation cancels it, so both must use the same PendingIntent for the cancel to match.
     */
    private var alarmManager: AlarmManager? = null
    private var pi: PendingIntent? = null

    /**
     * Reloaded from resources on every rotateAnimation call; stopAnimation clears them from the
     * views but keeps these references.
     */
    private var rotateanimation1: Animation? = null
    private var rotateanimation2: Animation? = null
    /**
     * Only REQUEST_CODE_VPN_STATIC is matched in onActivityResult; staticVPNServiceStart uses it
     * both for the consent activity and for the direct call when consent already exists.
     */
    private val REQUEST_CODE_VPN_STATIC = 10001
    private val REQUEST_CODE_VPN_DYNAMIC = 10002
    /**
     * Kept as a field so the permission callback inside updateOffice and listenerAdapter can reach
     * the same dialog after updateOffice returns.
     */
    private var uDialog: UpdateDialog? = null


    /**
     * Holds -1 when the user info has no free time, otherwise the remaining trial minutes from the
     * last successful user info response.
     */
    var userFreeTime = -1
    /**
     * Set to true only in staticVPNServiceStart and cleared by every status broadcast,
     * stopConnect, stopVpn and a refused VPN consent. While it or vpnStart is true, the line, game
     * and popup-accelerate entries refuse to act.
     */
    private var vpnStarting = false
    /**
     * Filled from the connect-confirm response and mirrored into CacheUtil.saveConnectIpId.
     */
    var connectid = ""
    /**
     * False only while a logged-in user has an empty game list. When false, the connect paths skip
     * the "选择游戏" check, so no game is required.
     */
    var gameShow = true
    /**
     * Only quitLoginPage is called on it, through safe calls, so a null helper makes those calls
     * do nothing.
     */
    var aliAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Used by handleCode10038 to call deleteCount for the current Setting.LineServer.serverid when
     * the server reports code 10038.
     */
    private val dao: LineServerDao = AppDatabase.getDBInstace().lineDao()
    /**
     * At most one ping loop runs: connectedPingView cancels the previous job before launching, and
     * disconnect, stop and view destruction cancel it.
     */
    private var pingJob: Job? = null
    /**
     * A non-null, active job means polling is running. startCusPopupPollingIfNeeded checks
     * isActive, so a finished or cancelled job is replaced.
     */
    private var popupPollingJob: Job? = null
    /**
     * Task id of the popup shown now, or null. The decider gets it so the same popup is not
     * offered twice, and the close paths clear it only when the ids match.
     */
    private var currentPopupTaskId: Long? = null
    internal val vm: VpnVM by viewModel()
    internal val cusPopupViewModel: CusPopupViewModel by viewModel()
    private val popupDisplayDecider = PopupDisplayDecider()
    /**
     * This set of never-show ids, loaded from PopupNeverShowStore, is passed to the decider on every poll.
     */
    private val persistentlySuppressedPopupTaskIds: LinkedHashSet<Long> by lazy { buildSuppressedIds() }
    /**
     * Lazy, so the handler is built on first popup use. Its dispatcher lambda routes each
     * PopupActionCommand into dispatchPopupAction, whose Boolean says whether the command was
     * handled.
     */
    private val popupActionHandler: PopupActionHandler by lazy {
        PopupActionHandler(
            PopupActionDispatcher { command -> dispatchPopupAction(command) },
            FragmentPopupNoticeReporter(this)
        )
    }
    /**
     * Written by handleSuccess on the IO dispatcher and read by the black-package observer, which
     * refuses to start the service while it is null.
     */
    private var staticServer: StaticServerEntity? = null  // 存储静态服务器数据

    /**
     * The result code is ignored. The label is reloaded from the "game_select_name" preference, so
     * a cancelled search keeps or restores the last saved name, and an empty saved name leaves the
     * label unchanged.
     */
    val gameSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val gameName = SPUtils.getInstance().getString("game_select_name")
        if (!gameName.isNullOrEmpty()) {
            binding.homeSelectGameText.text = gameName
        }
    }

    /**
     * Starts true and flips to false after the first promotion dialog is shown, which limits the
     * dialog to one showing per fragment instance.
     */
    private var showFirstDialog = true

    /**
     * Order matters: startInitView registers the receiver and most observers, bannerInfo requests
     * config (which sets the TCP-check flag used by handleSuccess), and the game-list observer is
     * in place before vm.getGameList. Observers are registered before each request, and LiveData
     * hands the latest value to an observer when it becomes active, so a fast response is still
     * delivered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.vm = vm

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The location notice appears only while the first-permission flag is set. The flag is
            // cleared inside the button handler whatever the user grants, so pressing the button
            // once stops the notice for good, while leaving the dialog another way keeps it for
            // the next launch.
            if (CacheUtil.getFirstLocalPermission()) {
                val privacyDialog = SingleTipDialog()
                privacyDialog.desTip("我们需要获取您的位置信息，用以识别您所在的地区，以便为您提供更精准的网络线路服务。")
                privacyDialog.btnTitle("已经了解")
                privacyDialog.sureButton {
                    val mParams = PermissionX.init(this).permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    // The grant result is ignored; location is requested but nothing here waits
                    // for or needs the answer.
                    mParams.request { _, _, _ ->
                    }
                    CacheUtil.setFirstLocalPermission(false)
                }
                privacyDialog.show(childFragmentManager, "location")
            }
        }


        initToolBar()
        startInitView()
        bannerInfo()
        // A TextView scrolls its marquee only while selected, so this starts scrolling of the
        // expiry text when the layout uses marquee ellipsize. The same call is made on the line,
        // tag and notice texts.
        binding.expireTimeShow.setSelected(true);


         // The device-report response is only logged; a failed report changes nothing on screen.
         vm.reportDeviceLiveData.observe(viewLifecycleOwner) { data ->
            Logger.d("reportdevice" + data.code)
        }


        // Reports stage "1" when the screen is created; setStatus reports stage "2" once the VPN
        // has started.
        vm.reportDevice(requireContext(), "1")

        // The game card follows the game list only for a logged-in user. Without a token it is
        // always shown and a game is always required. onResume reads the list again after a login.
        vm.gameListLiveData.observe(viewLifecycleOwner) { it ->

            if (isLogin() && (it.data == null || it.data.list == null || it.data.list!!.size <= 0)) {
                binding.shadowLayoutGame.visibility = View.GONE
                gameShow = false
                return@observe
            }
            // Reached for any non-empty list and for every logged-out user, so the card is shown
            // and gameShow becomes true.
            binding.shadowLayoutGame.visibility = View.VISIBLE
            gameShow = true
        }


        // Game selection is refused while connected or connecting. A logged-in user opens the
        // search through gameSelectLauncher so the label refreshes on return, and a logged-out
        // user is sent to the one-tap login instead.
        binding.shadowLayoutGame.setOnClickListener {
            if (vpnStart||vpnStarting) {
                ToastUtils.showLong("请断开连接再选择游戏")
                return@setOnClickListener
            }
            isLoginResult({
                gameSelectLauncher.launch(
                    Intent(
                        requireContext(), SearchGameActivity::class.java
                    )
                )
            }, {
                // The one-tap login response is a JSON string. Only a response containing
                // TOKEN_SUCCESS is parsed into TokenRet, and its token goes to vm.aliLogin, whose
                // answer is handled by the aliLoginResultLiveData observer. The same listener body
                // is repeated for the line button, the connect button and the 10051/10047 result.
                AliLoginUtil.getInstance().aliAuth(requireActivity(), object : AliLoginUtil.AliLoginListener {
                    override fun onTokenSuccess(p0: String?) {
                        ShowUtils.dismissLoading()
                        if (p0 != null) {
                            // A response without TOKEN_SUCCESS, or a parsed result with no token,
                            // only dismisses the loading indicator and shows nothing else.
                            if (p0.contains(AliLoginUtil.TOKEN_SUCCESS)) {
                                val tokenRet = JSON.parseObject(
                                    p0, TokenRet::class.java
                                )
                                if (tokenRet?.token != null) {
                                    vm.aliLogin((tokenRet.token)!!, " ")
                                }
                            }
                        }
                    }

                    // On failure the loading indicator is dismissed and an error dialog is shown
                    // through the activity's fragment manager.
                    override fun onTokenFailed(p0: String?) {
                        ShowUtils.dismissLoading()
                        errorToast(
                            "登录失败", requireActivity().supportFragmentManager
                        )
                    }
                })
            })
        }

        // Restores the saved game name when the view is created, so a choice made earlier survives
        // a new view.
        val gameName = SPUtils.getInstance().getString("game_select_name")
        if (!gameName.isNullOrEmpty()) {
            binding.homeSelectGameText.text = gameName
        }

        // The answer drives the game-card observer above, which decides gameShow.
        vm.getGameList()

        //发送统计指令
        reportWithOaid()
        with(ChannelHelper) { checkNotificationPermission() }
        // Only attaches the observer here; polling itself starts in onResume or after a login
        // through startCusPopupPollingIfNeeded.
        observeCusPopup()
    }

    /**
     * Only calls vm.reportActive; the response is logged by the reportActiveLiveData observer in
     * startInitView when its code is 200.
     */
    private fun reportWithOaid(){
         vm.reportActive()
    }

    private fun observeCusPopup() {
        // A non-200 poll is logged and dropped, so currentPopupTaskId and any open popup stay as
        // they are until a later successful poll.
        cusPopupViewModel.cusPopupLiveData.observe(viewLifecycleOwner) { response ->
            if (response.code != 200) {
                Log.d(
                    "CustomPopupFlow",
                    "poll failed, code=${response.code}, msg=${response.msg}"
                )
                return@observe
            }

            handleCusPopupPollResult(response.data)
        }
    }

    /**
     * Safe to call repeatedly: onResume and both login branches call it, and a running loop makes
     * the call return. The loop lives in the view lifecycle scope, so it also ends when the view
     * is destroyed.
     */
    private fun startCusPopupPollingIfNeeded() {
        if (popupPollingJob?.isActive == true) {
            return
        }

        popupPollingJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                // pollCusPopup only starts a request; its answer comes back through
                // cusPopupLiveData, so the loop does not wait for it before the next delay.
                cusPopupViewModel.pollCusPopup()
                delay(CUS_POPUP_POLL_INTERVAL_MS)
            }
        }
    }

    private fun stopCusPopupPolling() {
        // Setting the field to null after cancelling lets the next startCusPopupPollingIfNeeded
        // launch a new loop.
        popupPollingJob?.cancel()
        popupPollingJob = null
    }

    /**
     * The decider decides from four inputs: the poll payload, the task id shown now, the
     * never-show ids and the login state. It returns whether to show and which popup, plus a
     * reason used only for logging.
     */
    private fun handleCusPopupPollResult(poll: CusPopPollPayload?) {
        val decision = popupDisplayDecider.decide(
            poll = poll,
            currentShowingTaskId = currentPopupTaskId,
            suppressedTaskIds = persistentlySuppressedPopupTaskIds,
            isLoggedIn = isLogin()
        )

        if (!decision.shouldDisplay) {
            Log.d(
                "CustomPopupFlow",
                "skip popup, reason=${decision.reason}, taskId=${decision.popup?.taskId}"
            )
            return
        }

        // A decision that says show but carries no popup is dropped silently.
        val popupToShow = decision.popup ?: return
        // Showing a DialogFragment commits a fragment transaction, which throws
        // IllegalStateException after the state is saved; skipping here leaves the popup to the
        // next poll.
        if (childFragmentManager.isStateSaved) {
            Log.d(
                "CustomPopupFlow",
                "skip popup, fragment state saved, taskId=${popupToShow.taskId}"
            )
            return
        }

        // Only one dynamic popup is shown at a time. The new one is not recorded, so a poll after
        // the shown one closes offers it again.
        if (childFragmentManager.findFragmentByTag(DynamicPopupDialogFragment.TAG) != null) {
            Log.d(
                "CustomPopupFlow",
                "skip popup, existing dialog found, taskId=${popupToShow.taskId}"
            )
            return
        }

        // The id is recorded right after show so a poll arriving before onPopupDisplayed already
        // sees this popup as showing.
        DynamicPopupDialogFragment.newInstance(popupToShow)
            .show(childFragmentManager, DynamicPopupDialogFragment.TAG)
        currentPopupTaskId = popupToShow.taskId
    }

    override fun onPopupDisplayed(popup: CusPopupPayload) {
        // Set again when the dialog reports it is displayed, which covers a dialog restored by the
        // fragment manager without passing through handleCusPopupPollResult.
        currentPopupTaskId = popup.taskId
        popupActionHandler.handleDisplayed(popup)
    }

    /**
     * The handler is notified first, then the never-show choice is stored. The id is cleared only
     * when it matches, so a late close of an older popup cannot clear the record of a newer one.
     */
    override fun onPopupClosed(popup: CusPopupPayload, suppressFutureDisplay: Boolean) {
        popupActionHandler.handleClosed(popup)
        if (suppressFutureDisplay) {
            markPopupNeverShow(popup.taskId)
        }
        if (currentPopupTaskId == popup.taskId) {
            currentPopupTaskId = null
        }
    }

    override fun onPopupButtonClicked(
        popup: CusPopupPayload,
        button: PopupButtonSpec,
        suppressFutureDisplay: Boolean
    ): PopupActionOutcome {
        // A click whose outcome keeps the popup open changes nothing here; the suppression choice
        // and the current id are applied only when the outcome dismisses the popup, and the
        // outcome is returned to the dialog unchanged.
        val outcome = popupActionHandler.handleButtonClick(popup, button)
        if (outcome.dismissPopup) {
            if (suppressFutureDisplay) {
                markPopupNeverShow(popup.taskId)
            }
            if (currentPopupTaskId == popup.taskId) {
                currentPopupTaskId = null
            }
        }
        return outcome
    }

    /**
     * Ids of zero or below are ignored and never stored. Removing before adding moves an existing
     * id to the end of the LinkedHashSet's insertion order, for example {5, 9} becomes {9, 5}
     * after marking 5. The id is then persisted through PopupNeverShowStore.
     */
    private fun markPopupNeverShow(taskId: Long) {
        if (taskId <= 0L) {
            return
        }

        persistentlySuppressedPopupTaskIds.remove(taskId)
        persistentlySuppressedPopupTaskIds.add(taskId)
        PopupNeverShowStore.suppress(taskId)
    }

    /**
     * Maps each popup command to a screen or event and returns true when it was handled;
     * GoFeedback and Unknown return false. Close returns true without doing anything, since
     * dismissal is left to the handler and dialog.
     */
    internal fun dispatchPopupAction(command: PopupActionCommand): Boolean {
        return when (command) {
            PopupActionCommand.Close -> true

            PopupActionCommand.StartAccelerate -> {
                // Runs the same guarded start as the connect button; the command still counts as
                // handled when the guard stops the start.
                dispatchStartAccelerate()
                true
            }

            PopupActionCommand.GoNodeList -> {
                startActivity(Intent(requireContext(), LineActivity::class.java))
                true
            }

            PopupActionCommand.GoRegister -> {
                startActivity(Intent(requireContext(), LoginHomeActivity::class.java))
                true
            }

            PopupActionCommand.GoRealName -> {
                openRealNamePage()
                true
            }

            is PopupActionCommand.GoPurchase -> {
                 // The GoPurchase payload is not read; it always posts tab index 1, the same tab
                 // that the promotion's "/pages/Vip/vip" path selects. GoProfile posts index 2.
                 SelectTabEvent(1).post()
                true
            }

            PopupActionCommand.GoProfile -> {
                 SelectTabEvent(2).post()
                true
            }

            PopupActionCommand.GoDeviceManage -> {
                startActivity(Intent(requireContext(), DeviceManagerActivity::class.java))
                true
            }

            PopupActionCommand.GoFeedback,
            is PopupActionCommand.Unknown -> {
                // Unsupported actions are reported as not handled.
                false
            }

            PopupActionCommand.GoOrderList -> {
                startActivity(Intent(requireContext(), OrderActivity::class.java))
                true
            }

            PopupActionCommand.GoBalanceRecharge -> {
                startActivity(Intent(requireContext(), BalanceActivity::class.java))
                true
            }

            PopupActionCommand.GoNoticeMessage -> {
                startActivity(Intent(requireContext(), NoticeActivity::class.java))
                true
            }
        }
    }

    /**
     * Has the same line and game checks as the connect button, but it does not check login, and it
     * returns silently while connected or connecting instead of stopping or showing a toast.
     */
    private fun dispatchStartAccelerate() {
        if (vpnStart||vpnStarting) {
            return
        }
        // "线路选择" is the label set when no server name is saved, so this text doubles as the "no
        // line chosen" marker here and in the connect button.
        if (binding.lineText.text == "线路选择") {
            ToastUtils.showLong("请先选择线路")
            startActivity(Intent(requireContext(), LineActivity::class.java))
            return
        }
        if (gameShow && binding.homeSelectGameText.text == "选择游戏") {
            ToastUtils.showLong("请先选择游戏")
            gameSelectLauncher.launch(Intent(requireContext(), SearchGameActivity::class.java))
            return
        }
        connectAnimate()
        checkCoonnect()
    }

    /**
     * The token goes into the query as is. Platform, app version, device model and channel are
     * each passed through OSDecodeAndEncrypt.enCryptKey with the same key before going into the
     * query, and the channel and platform values are fixed.
     */
    private fun openRealNamePage() {
        val token = Setting.Account.token
        val url =
            "https://api.app.example/api/certify/web?token=$token&platform=${
                OSDecodeAndEncrypt.enCryptKey(
                    "ENCRYPT_KEY_PLACEHOLDER",
                    "1"
                )
            }&app_version=${
                OSDecodeAndEncrypt.enCryptKey(
                    "ENCRYPT_KEY_PLACEHOLDER",
                    versionName
                )
            }&model=${
                OSDecodeAndEncrypt.enCryptKey(
                    "ENCRYPT_KEY_PLACEHOLDER",
                    Build.MODEL
                )
            }&app_channel=${
                OSDecodeAndEncrypt.enCryptKey(
                    "ENCRYPT_KEY_PLACEHOLDER",
                    "vivo"
                )
            }"

        // H5Activity receives the page address under the "url" extra.
        val intent = Intent(requireContext(), H5Activity::class.java).apply {
            putExtra("url", url)
        }
        startActivity(intent)
    }

    /**
     * Builds a JSON object with a fixed page and popup version. mapOf keeps insertion order, so
     * reason "x" with no error gives
     * {"page":"home","popup_version":"1","reason":"x","error_msg":""}.
     */
    internal fun buildPopupNoticeExt(reason: String = "", errorMsg: String = ""): String {
        return Gson().toJson(
            mapOf(
                "page" to "home",
                "popup_version" to "1",
                "reason" to reason,
                "error_msg" to errorMsg
            )
        )
    }

    /**
     * initData runs first so the user info observer exists before its request. The alarm and
     * PendingIntent are created before any animation can use them, and the receiver is registered
     * before the reload broadcast goes out.
     */
    private fun startInitView() {

        initData()

         alarmManager = this.requireActivity()
            .getSystemService(Context.ALARM_SERVICE) as AlarmManager

         // Request code 0 with the activity's launch intent; FLAG_IMMUTABLE is set because Android
         // 12 and later require every PendingIntent to state its mutability.
         pi = PendingIntent.getBroadcast(
            requireActivity(),
            0,
            requireActivity().intent, PendingIntent.FLAG_IMMUTABLE
        )

        //设置VPN状态接口
        registerVpnStatusReceiver()

        // Sent only after registerVpnStatusReceiver, so a status broadcast sent in answer can
        // reach this fragment's receiver. context?.let skips the send when the fragment is not
        // attached.
        context?.let {
            it.sendBroadcast(
                VpnBroadcasts.internalIntent(it, VpnBroadcasts.ACTION_RELOAD)
            )
        }

        //切换线路
        binding.rl1.onSingleClick {
            // Line changes are refused while connected or connecting. If the dialog cannot be
            // shown, for example after the state is saved, the same message falls back to a toast.
            if (vpnStart||vpnStarting) {
                try {
                    TipDialog().apply {
                        titleTip("温馨提示")
                        desTip("请断开连接再选择线路")
                        showTitle(true)
                        sureBtnTitle("确定")
                        sureButton {
                        }
                    }.show(requireActivity().supportFragmentManager, "")
                } catch (e: Exception) {
                    ToastUtils.showLong("请断开连接再选择线路")
                }

                return@onSingleClick
            }
            // A logged-in user opens the line list; the new choice comes back through
            // LineLaterEvent, handled by onMessageLineLater.
            isLoginResult({
                startActivity(Intent(requireContext(), LineActivity::class.java))
            }, {
                AliLoginUtil.getInstance()
                    .aliAuth(requireActivity(), object : AliLoginUtil.AliLoginListener {
                        override fun onTokenSuccess(p0: String?) {
                            ShowUtils.dismissLoading()
                            if (p0 != null) {
                                if (p0.contains(AliLoginUtil.TOKEN_SUCCESS)) {
                                    val tokenRet = JSON.parseObject(
                                        p0, TokenRet::class.java
                                    )
                                    if (tokenRet?.token != null) {
                                        vm.aliLogin((tokenRet.token)!!, " ")
                                    }
                                }
                            }
                        }

                        override fun onTokenFailed(p0: String?) {
                            ShowUtils.dismissLoading()
                            errorToast(
                                "登录失败", requireActivity().supportFragmentManager
                            )
                        }
                    })
            })
        }
        binding.lineText.setSelected(true);//开始动画
        // An empty or null server name falls back to "线路选择", the no-line marker checked by the
        // connect paths.
        binding.lineText.text =
             Setting.LineServer.servername.takeIf { !it.isNullOrEmpty() } ?: "线路选择"


        binding.txBq.setSelected(true);//开始动画
        // Shows the server id with a leading "#"; with no line chosen it is hidden with INVISIBLE,
        // which keeps its layout space.
        binding.txBq.text = "#" + Setting.LineServer.serverid.toString()


        if (binding.lineText.text == "线路选择") {
            binding.txBq.visibility = View.INVISIBLE
        } else {
            binding.txBq.visibility = View.VISIBLE
        }
        //连接设备
        binding.connectDeal.onSingleClick {
            // Login is checked first, then line and game selection, and only then the toggle:
            // connected means stop, connecting means a toast only, otherwise the animation starts
            // and vm.checkConnect is requested.
            isLoginResult({
                if ((binding.lineText.text == "线路选择")) {
                    ToastUtils.showLong("请先选择线路")
                    startActivity(Intent(requireContext(), LineActivity::class.java))
                    return@isLoginResult
                }
                if (gameShow && binding.homeSelectGameText.text == "选择游戏") {
                    ToastUtils.showLong("请先选择游戏")
                    gameSelectLauncher.launch(
                        Intent(
                            requireContext(), SearchGameActivity::class.java
                        )
                    )
                    return@isLoginResult
                }

                if (vpnStart) {
                    // Stopping also goes through the line and game checks above, so with no line
                    // label set a tap opens the line list instead of stopping.
                    stopVpn()
                } else if (vpnStarting) {
                    ToastUtils.showLong("正在连接中")
                } else {
                    connectAnimate()
                    checkCoonnect()
                }
            }, {
                AliLoginUtil.getInstance()
                    .aliAuth(requireActivity(), object : AliLoginUtil.AliLoginListener {
                        override fun onTokenSuccess(p0: String?) {
                            ShowUtils.dismissLoading()
                            if (p0 != null) {
                                if (p0.contains(AliLoginUtil.TOKEN_SUCCESS)) {
                                    val tokenRet = JSON.parseObject(
                                        p0, TokenRet::class.java
                                    )
                                    if (tokenRet?.token != null) {
                                        vm.aliLogin((tokenRet.token)!!, " ")
                                    }
                                }
                            }
                        }

                        override fun onTokenFailed(p0: String?) {
                            ShowUtils.dismissLoading()
                            errorToast(
                                "登录失败", requireActivity().supportFragmentManager
                            )
                        }
                    })
            })

        }

        // Only a 200 response with data is logged; other answers are ignored.
        vm.reportActiveLiveData.observe(viewLifecycleOwner) { data ->
            if (data.data != null && data.code == 200) {
                Log.d("---reportActive----", data.msg)
            }
        }

        //更新接口
        updateVersion()

        //连接node接口
        vm.checkResultLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                Logger.d("--appip----" + data.msg)
                when (data.code) {
                    200 -> {
                        connectServer()
                    }

                    // 20013 and 20012 show the same verification dialog and both stop connecting;
                    // in 20013 both buttons only dismiss, in 20012 both call downDialog.
                    20013 -> {
                        RenzhengDialog().apply {
                            this.selfButton {
                                this.dialog?.dismiss()
                            }
                            this.productButton {
                                this.dialog?.dismiss()
                            }
                        }.show(requireActivity().supportFragmentManager, "")
                        stopConnect()
                    }
                    20012 -> {
                        RenzhengDialog().apply {
                            this.selfButton {
                                downDialog()
                            }
                            this.productButton {
                                downDialog()
                            }
                        }.show(requireActivity().supportFragmentManager, "")
                        stopConnect()
                    }
                    // The dialog's confirm button opens device management and then calls
                    // downDialog; the connection attempt is stopped either way.
                    20001 -> {
                        TipDialog().apply {
                            titleTip("温馨提示")
                            desTip(data.msg)
                            showTitle(true)
                            sureBtnTitle("设备管理")
                            sureButton {
                                startActivity(Intent(requireContext(), DeviceManagerActivity::class.java))
                                downDialog()
                            }
                        }.show(requireActivity().supportFragmentManager, "")
                        stopConnect()
                    }

                    20050 -> {
                        // data.data is a JSON string parsed into Error20050Data and handed to
                        // Response20050 together with the child fragment manager, for the connect,
                        // server-info and login results alike.
                        Response20050(requireContext(),
                            Gson().fromJson(data.data, Error20050Data::class.java),
                            childFragmentManager)
                        stopConnect()
                    }
                    // Both codes clear the cached user info and the stored account before a new
                    // one-tap login is offered, so the next isLogin check sees a logged-out user.
                    10051, 10047->{
                        CacheUtil.outUserInfo()
                        Preference.clearAccount()
                        errorToast(data.msg)
                        stopConnect()
                        AliLoginUtil.getInstance()
                            .aliAuth(requireActivity(), object : AliLoginUtil.AliLoginListener {
                                override fun onTokenSuccess(p0: String?) {
                                    ShowUtils.dismissLoading()
                                    if (p0 != null) {
                                        if (p0.contains(AliLoginUtil.TOKEN_SUCCESS)) {
                                            val tokenRet = JSON.parseObject(
                                                p0, TokenRet::class.java
                                            )
                                            if (tokenRet?.token != null) {
                                                vm.aliLogin((tokenRet.token)!!, " ")
                                            }
                                        }
                                    }
                                }

                                override fun onTokenFailed(p0: String?) {
                                    ShowUtils.dismissLoading()
                                    errorToast(
                                        "登录失败", requireActivity().supportFragmentManager
                                    )
                                }
                            })
                    }
                    10027->{
                        errorToast(data.msg, requireActivity().supportFragmentManager)
                        stopConnect()
                    }
                    else -> {
                        errorToast(data.msg, requireActivity().supportFragmentManager)
                        stopConnect()
                    }
                }
            }else{
                errorToast("请求失败")
                stopConnect()
            }
        }

        // A null value returns before stopConnect, so the connecting animation and flags stay as
        // they were. Every other code except 200 ends the attempt.
        vm.serverInfoLiveData.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                return@observe
            }
            when (data.code) {
                200 -> {
                    handleSuccess(data)
                }
                10038 -> {
                    handleCode10038(data)
                }
                20050 -> {
                    Response20050(requireContext(),
                        Gson().fromJson(data.data, Error20050Data::class.java),
                        childFragmentManager)
                    stopConnect()
                }
                else -> {
                    handleOtherErrors(data)
                }
            }
        }


        //官方黑名单
        vm.blackPackageLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null && data.code == 200 && staticServer != null) {
                Setting.ConnectServer.connectserverip = staticServer?.serverIp.toString()
                // The Kotlin toString of a null field is the text "null", so a missing ip, port or
                // DNS is cached as that text.
                CacheDiskUtils.getInstance().put("vpn_wandou_static_server", staticServer?.serverIp.toString())
                CacheDiskUtils.getInstance().put("vpn_wandou_static_port", staticServer?.serverPort.toString())
                CacheDiskUtils.getInstance().put("vpn_wandou_static_dnsv4",  staticServer?.dns2.toString())
                // The package list is stored as one string joined with "|", for example ["a", "b"]
                // becomes "a|b".
                CacheUtil.setBlackApp(data.data.joinToString("|"))
                // Called only after the address, port, DNS and package list are cached, so those
                // values are in place when the service is started.
                staticVPNServiceStart()
            } else {
                errorToast(data?.msg ?: "线路信息异常")
                stopConnect()
            }
            // Logged for both outcomes, with the same default text when the response is null.
            Logger.d(data?.msg ?: "线路信息异常")
        }

        vm.aliLoginResultLiveData.observe(viewLifecycleOwner) { data ->
            when (data.code) {
                200 -> {
                    // Both branches save the user and refresh user info and popups; isSetPwd == 1
                    // also logs the REGISTER action and opens OnlyRegisteActivity.
                    val userLoginEntity = Gson().fromJson(
                        data.data, UserLoginEntity::class.java
                    )
                    ShowUtils.dismissLoading()
                    if (userLoginEntity.isSetPwd == 1) {   //是新用户
                        BaiduAction.logAction("REGISTER")
                        CacheUtil.saveUserInfo(userLoginEntity)
                        startActivity(Intent(requireContext(), OnlyRegisteActivity::class.java))
                        aliAuthHelper?.quitLoginPage()
                        vm.getUserInfo()
                        // The immediate poll shows a popup meant for the new user at once.
                        // startCusPopupPollingIfNeeded does nothing when a loop is already
                        // running, and that loop's next tick comes within a minute.
                        cusPopupViewModel.pollCusPopup()
                        startCusPopupPollingIfNeeded()
                    } else {
                        CacheUtil.saveUserInfo(userLoginEntity)
                        aliAuthHelper?.quitLoginPage()
                        vm.getUserInfo()
                        cusPopupViewModel.pollCusPopup()
                        startCusPopupPollingIfNeeded()
                    }
                }
                20050 -> {
                    Response20050(requireContext(),
                        Gson().fromJson(data.data, Error20050Data::class.java),
                        childFragmentManager)
                }
                else -> {
                    // Any other code closes the loading indicator and login page before showing
                    // the server message.
                    ShowUtils.dismissLoading()
                    aliAuthHelper?.quitLoginPage()
                    errorToast(data.msg, requireActivity().supportFragmentManager)
                }
            }
        }

        //更新的数据处理
        vm.updateVersionLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null && data.code == 200) {
                val localVersionName = AppUtils.getAppVersionName()
                val netVersionName = data.data.newVersion.toString()

                try {
                    // Compared number by number (isNewerVersion), so "2.1.10" < "2.2.0". A name that
                    // does not parse throws NumberFormatException, which is swallowed and shows no dialog.
                    if (isNewerVersion(localVersionName, netVersionName) && data.data.update == "Yes") {
                        // The dialog is shown only when the server version is newer and update is
                        // exactly "Yes"; any other update value shows nothing.
                        updateAppStore(data.data)
                    }
                } catch (e: NumberFormatException) {
                }
            }
        }

        vm.connectErrorResultLiveData.observe(viewLifecycleOwner) { data ->
            data?.code
        }

        // Only a 200 response is used; its connectid is turned into a string, kept in connectid
        // and saved through CacheUtil.
        vm.connectConResultLiveData.observe(viewLifecycleOwner) { data ->
            if (data.code == 200) {
                connectid = Gson().fromJson(
                    data.data, ConnectEntity::class.java
                ).connectid.toString()
                CacheUtil.saveConnectIpId(connectid)
            }
        }

        vm.connectStopLiveData.observe(viewLifecycleOwner) { data ->
            data?.code
        }

        txLogConfig(this, vm)
    }

    /**
     * Non-null exactly while broadcastReceiver is registered; it keeps the application context
     * used for registration so unregistering targets the same context.
     */
    private var vpnReceiverContext: Context? = null

    /**
     * The guard keeps a second call from registering twice. The application context is used, so
     * the registration is not tied to the activity and must be undone in onDestroyView or
     * onDestroy.
     */
    private fun registerVpnStatusReceiver() {
        if (vpnReceiverContext != null) {
            return
        }

        val context = requireContext().applicationContext
        val vpnStatusFilter = IntentFilter()
        vpnStatusFilter.addAction(VpnBroadcasts.ACTION_STARTED)
        vpnStatusFilter.addAction(VpnBroadcasts.ACTION_STOPPED)
        vpnStatusFilter.addAction(VpnBroadcasts.ACTION_START_ERROR)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later a receiver for these actions is registered as not exported,
            // so only broadcasts from this app reach it.
            context.registerReceiver(broadcastReceiver, vpnStatusFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(broadcastReceiver, vpnStatusFilter)
        }
        vpnReceiverContext = context
    }

    /**
     * Returns at once when nothing is registered. An IllegalArgumentException from a receiver that
     * is already gone is logged, and the finally block always clears the field so a later view can
     * register again.
     */
    private fun unregisterVpnStatusReceiver() {
        val context = vpnReceiverContext ?: return
        try {
            context.unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            Log.w("VpnFragment", "VPN status receiver already unregistered", e)
        } finally {
            vpnReceiverContext = null
        }
    }

    internal fun showLineTipDialog(){
        val dialog = LineTipDialogFragment()

        // Only the positive button acts, by opening the line list; the negative button closes the
        // dialog without doing anything else.
        dialog.setOnDialogClickListener(object : LineTipDialogFragment.OnDialogClickListener {
            override fun onPositiveClick() {
                // 继续使用：跳转线路页
                startActivity(Intent(requireContext(), LineActivity::class.java))
            }

            override fun onNegativeClick() {

            }

        })

        // 显示对话框
        dialog.show(childFragmentManager, "LineTipDialog")
    }


    /**
     * Runs on the IO dispatcher in the view lifecycle scope, so destroying the view cancels it
     * before any UI update. The payload is parsed twice, once with JsonUtil's Gson for the field
     * and once with a plain Gson for the cache.
     */
    private fun handleSuccess(data: BaseStrResponse) {

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            staticServer = JsonUtil.getGson()
                .fromJson(data.data, StaticServerEntity::class.java)

            val connectServerEntity =
                Gson().fromJson(data.data, StaticServerEntity::class.java)
            CacheUtil.setServerStaticInfo(connectServerEntity)
            // The connecting/stop/error reports send this address as connect_ip.
            Setting.ConnectServer.connectserverip = connectServerEntity.serverIp.orEmpty()

            SmartLog.largeLog("静态服务器信息", data.data.toString())

            // 如果跳过TCP检测，直接连接VPN (through the black-package list, which starts the service)
            if (CacheUtil.getCheckTcp() != "1") {
                withContext(Dispatchers.Main){
                    applyConnectionState(true)
                }
                return@launch
            }

            // 获取服务器信息
            val host = staticServer?.serverIp ?: ""
            // When the entity has no port, or one that is not a number, the probe falls back to 8889.
            val port = staticServer?.serverPort ?: "8889"

            // 执行TCP连接检测
            val connected = SocketNetTool.socketConnect(host, port.toIntOrNull() ?: 8889)

            // 更新UI（在主线程）
            withContext(Dispatchers.Main) {
                // The probe result is handed to applyConnectionState on the main thread, as the
                // skip branch does with true.
                applyConnectionState(connected)
            }
        }
    }

    /**
     * The dialog callback deletes the current server id through the dao and opens the line list,
     * but stopConnect runs at once, without waiting for the dialog. This dialog uses
     * parentFragmentManager, unlike most others here.
     */
    private fun handleCode10038(data: BaseStrResponse) {
        errorToast(data.msg, parentFragmentManager){
            dao.deleteCount(Setting.LineServer.serverid)
            startActivity(Intent(requireContext(), LineActivity::class.java))
        }

        stopConnect()
    }

    /**
     * Shows the server message and ends the attempt.
     */
    private fun handleOtherErrors(data: BaseStrResponse) {
        errorToast(data.msg)
        stopConnect()
    }

    /**
     * Registers the config observer before requesting, then stores privacy, usage and
     * process-protection values in Setting. The promotion, notice bar, customer link, TCP-check
     * flag and verify link are each taken from the response, with a default where the field is
     * null.
     */
    private fun bannerInfo() {
        vm.configLiveData.observe(viewLifecycleOwner) { data ->
            if (data.data != null && data.code == 200) {
                Log.d("---banner----", data.data.toString())
                Setting.ConfigMobileInfo.privacyUpdateTimeSet = data.data.privacyUpdateTime.toString()
                Setting.ConfigMobileInfo.usageUpdateTimeSet = data.data.usageUpdateTime.toString()
                Setting.ConfigMobileInfo.processprotection = data.data.androidProcessProtection.toString()

                //显示促销弹框
                if (!data.data.indexBgUrl.isNullOrEmpty()) {
                    // Empty strings are the defaults and jump type "0" means a browser link in
                    // showHhuodongDialog.
                    var bgUrl = ""
                    var jumpUrl = ""
                    var jumpType = "0"
                    if (data.data.indexBgUrl != null) {
                        bgUrl = data.data.indexBgUrl
                    }
                    if (data.data.indexJumpUrl != null) {
                        jumpUrl = data.data.indexJumpUrl
                    }
                    if (data.data.indexJumpUrlType != null) {
                        jumpType = data.data.indexJumpUrlType
                    }

                    showHhuodongDialog(bgUrl, jumpUrl, jumpType)
                }

                // 轮播通知
                if (!data.data.homeMsgTxt.isNullOrEmpty()) {
                    binding.pmdText.setSelected(true);//开始动画
                    binding.pmdLl.visibility = View.VISIBLE
                    binding.pmdText.text = data.data.homeMsgTxt
                } else {
                    binding.pmdLl.visibility = View.GONE
                }
                // The click listener is attached only when a link exists. An exception from
                // startActivity, such as no app able to open the link, is swallowed.
                if (!data.data.homeMsgUrl.isNullOrEmpty()) {
                    binding.pmdLl.setOnClickListener {
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    data.data.homeMsgUrl
                                )
                            )
                            startActivity(intent)
                        } catch (e: Exception) {
                        }
                    }
                }

                // A null link is replaced by a fixed address, so the toolbar customer-service
                // button always has a URL once config has loaded.
                if (data.data.kefuUrl2 != null) {
                    CacheUtil.setCustomerUrl(data.data.kefuUrl2)
                } else {
                    CacheUtil.setCustomerUrl("https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER")
                }

                //是否检测静态节点的连接状态
                if (data.data.tcpCheck != null) {
                    CacheUtil.setCheckTcp(data.data.tcpCheck)
                } else {
                    CacheUtil.setCheckTcp("1")
                }

                // A null verify link is stored as an empty string.
                if (data.data.verifyUrl != null) {
                    CacheUtil.setVerifyCodeUrl(data.data.verifyUrl)
                } else {
                    CacheUtil.setVerifyCodeUrl("")
                }
            }
        }
        vm.getConfigInfo()
    }

    private fun showHhuodongDialog(bgUrl: String, jumpUrl: String, jumpType: String) {
        // The promotion shows at most once per fragment instance (showFirstDialog). It is also
        // suppressed for good while the dialog's "don't show again" stays ticked (nAgainAction).
        if (Setting.HomeIndexInfo.indexPromoteShow && showFirstDialog) {
            val promoteDialog = PromoteDialog(requireContext()).apply {
                cancelAction {
                }

                imageUrl(bgUrl)
                jumpAction {
                    if (!jumpUrl.isNullOrEmpty()) {
                        // Jump type "0" opens the link in another app through ACTION_VIEW, and any
                        // other type is treated as an in-app path. An unknown path does nothing,
                        // and the invite and QA paths both open LoginHomeActivity.
                        if (jumpType == "0") { //H5
                            val intent = Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    jumpUrl
                                )
                            )
                            startActivity(intent)
                        } else {
                            when (jumpUrl) {
                                "/pages/Vip/vip" -> {
                                    SelectTabEvent(1).post()
                                }

                                "/pages/Mine/wallet" -> {
                                    startActivity(Intent(requireContext(), BalanceActivity::class.java))
                                }

                                "/pages/searchGame/searchGame" -> {
                                    // Through the launcher, so the chosen game shows on return.
                                    gameSelectLauncher.launch(
                                        Intent(
                                            requireContext(),
                                            SearchGameActivity::class.java
                                        )
                                    )
                                }

                                "/pages/Invite/Invite" -> {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            LoginHomeActivity::class.java
                                        )
                                    )
                                }
                                "/pages/QA/QA" -> {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            LoginHomeActivity::class.java
                                        )
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                    }
                }

                // A ticked box (true) turns the promotion off for good; false or null turns it
                // back on, for example unticking sets indexPromoteShow to true.
                nAgainAction {
                    Setting.HomeIndexInfo.indexPromoteShow = it != true
                }
            }

            promoteDialog.show()
            // Set only after show, so a dialog that was never shown leaves the next config
            // response free to try again.
            showFirstDialog = false
        }
    }

    private fun initData() {
        // A failed or empty response clears the expiry text. memberStatus 1 shows expireTime and
        // every other status shows staticExpireTime.
        vm.userInfoLiveData.observe(viewLifecycleOwner) { data ->
            if (data.code == 200 && data.data != null) {
                val userInfo = Gson().fromJson(data.data, UserInfoEntity::class.java)
                when (userInfo.memberStatus) {
                    1 -> {
                        binding.expireTimeShow.text = userInfo.expireTime
                    }

                    2, 3 -> {
                        binding.expireTimeShow.text = userInfo.staticExpireTime
                    }

                    else -> {
                        binding.expireTimeShow.text = userInfo.staticExpireTime
                    }
                }
                // A null or -1 free time hides the line with INVISIBLE; for example freeTime 30
                // shows "今日试用剩余：30分钟" and stores 30 in userFreeTime.
                if (userInfo.freeTime != null && userInfo.freeTime != -1) {
                    binding.txLTime.visibility = View.VISIBLE
                    binding.txLTime.text = "今日试用剩余：" + userInfo.freeTime + "分钟"
                } else {
                    binding.txLTime.visibility = View.INVISIBLE
                }
                userFreeTime = userInfo.freeTime ?: -1
                // An empty clientIp keeps the previously stored address instead of clearing it.
                if (!userInfo.clientIp.isNullOrEmpty()) Setting.Account.clientIp =
                    userInfo.clientIp ?: ""
            } else {
                binding.expireTimeShow.text = ""
            }
        }
        // Several paths call getUserInfo again later, among them login, line change, the
        // account-exit event, lazy loading and the first resume of each day; each answer passes
        // through this one observer.
        vm.getUserInfo()
    }

    private fun initToolBar() {
        requireView().findViewById<TextView>(R.id.toolbar_title)
            .setText(getString(R.string.app_name))
        requireView().findViewById<TextView>(R.id.toolbar_title)
            .setTextColor(Color.parseColor("#FFFFFF"))
        // The customer link opens only when isWeChatInstalled returns true; otherwise only a toast
        // is shown.
        binding.toolbar.findViewById<ImageView>(R.id.kefu_image).setOnClickListener {
            val customerUrl = CacheUtil.getCustomerUrl()
            Log.d("---客服链接---",customerUrl + "  " + isWeChatInstalled(this@VpnFragment) + "  " + customerUrl.isNullOrEmpty())
            if (isWeChatInstalled(this@VpnFragment)) {
                openWebInBrowser(this@VpnFragment, customerUrl)
            } else {
                ToastUtils.showLong("请先安装微信再使用客服功能！")
            }
        }
    }

    /**
     * Runs on the main thread. It stops the VPN and the popup loop and forgets the current popup;
     * polling resumes on the next onResume or login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exit(event: ExitAccountEvent) {
        stopVpn()
        stopCusPopupPolling()
        currentPopupTaskId = null
        vm.getUserInfo()
    }

    /**
     * The label is set from Setting with the "线路选择" fallback used in startInitView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLineLater(event: LineLaterEvent) {
        binding.lineText.text = Setting.LineServer.servername.takeIf { !it.isNullOrEmpty() } ?: "线路选择"
        binding.txBq.text = "#" + Setting.LineServer.serverid.toString()
        if (binding.lineText.text == "线路选择") {
            binding.txBq.visibility = View.INVISIBLE
        } else {
            binding.txBq.visibility = View.VISIBLE
        }
        // User info is reloaded after the line label is updated.
        vm.getUserInfo()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Also refreshes user info when BaseFragment triggers its lazy load, in addition to the
        // load started in initData.
        vm.getUserInfo()
    }

    /**
     * constraint must be non-null, since !! throws a NullPointerException; the confirm button
     * leaves installation to GoConstraint.jumpToAppStore.
     */
    private fun updateAppStore(data: UpdateVersionEntity) {
        UpdateDialog().apply {
            cancelButton()
            confirmButton {
                GoConstraint.jumpToAppStore(requireActivity(), this)
            }

            forceUpdate(data.constraint!!)   //是否是强制更新
            desText(data.updateLog.toString())    //更新提醒
        }.show(requireActivity().supportFragmentManager, "")

    }

    /**
     * The confirm button first asks for install permission. Only when it is granted does the
     * dialog switch to its progress state and the download start, reporting to the dialog held in
     * uDialog.
     */
    fun updateOffice(updateEntity: UpdateVersionEntity) {
        val activity = requireActivity()
        uDialog = UpdateDialog().apply {
            cancelButton()
            confirmButton {
                PermissionX.init(activity).permissions(
                        Manifest.permission.REQUEST_INSTALL_PACKAGES
                    ).request { allGranted, _, _ ->
                        if (allGranted) {
                            uDialog?.srecondButton(isShow = true, isVisible = false)
                            updateDown(updateEntity.url.toString(), uDialog!!)
                        } else {
                            errorToast("请开启应用安装权限再下载安装包", activity.supportFragmentManager)
                        }
                    }
            }
            cancelButton {
            }

            forceUpdate(updateEntity.constraint!!)   //是否是强制更新
            desText(updateEntity.updateLog.toString())    //更新提醒
        }
        uDialog!!.show(activity.supportFragmentManager, "")
    }

    /**
     * A null url returns without a download. The file is saved as "app.apk" and progress goes to
     * the dialog passed in, not to uDialog.
     */
    private fun updateDown(url: String?, dia: UpdateDialog) {
        if (url == null) {
            return
        }
        AppUpdateQuick(requireContext()).apply {
            url(url)
            apkName("app.apk")
        }.start(DownloadListener(
            listenerAdapter=object:OnDownloadListenerAdapter(){
                override fun downloading(max: Int, progress: Int) {
                    dia.progress(max, progress)
                }

                override fun start() {
                    dia.startProgress()
                }
            }

        ))
    }

    /**
     * Forwards download progress to uDialog; while uDialog is null both callbacks do nothing.
     */
    internal val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            uDialog?.progress(max, progress)
        }

        override fun start() {
            uDialog?.startProgress()
        }
    }

    fun checkCoonnect() {
            // The answer arrives through checkResultLiveData, whose observer in startInitView
            // moves on to connectServer only for code 200.
            vm.checkConnect()
    }

    /**
     * Turns an animation step into the text shown in the progress counter.
     */
    interface OnAnimationListener {
        fun howToChangeText(
            interpolatedTime: Float, updateNum: Float, maxNum: Float,
        ): String
    }

    /**
     * Applies no transformation to the view; it only uses the per-frame callback to rewrite the
     * progress counter text while the animation runs.
     */
    private inner class ViewBarAnim : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            this@VpnFragment.binding.progressNumber.text =
                onAnimationListener.howToChangeText(interpolatedTime, 100f, 100f)
        }
    }

    /**
     * One lazy instance is reused by every connectAnimate call; with a 10 s duration the counter
     * reaches its end value after ten seconds unless ACTION_STARTED sets "100" and clears it
     * first.
     */
    private val anim: ViewBarAnim by lazy {
        ViewBarAnim().apply {
            this.duration = 10000L
        }
    }

    /**
     * interpolatedTime is the output of the animation's interpolator, between 0 and 1. For 0.437
     * the value is 0.437 × 100 / 100 × 100 = 43.7, truncated to 43 and printed as "43.0".
     */
    private val onAnimationListener: OnAnimationListener by lazy {
        object : OnAnimationListener {
            override fun howToChangeText(
                interpolatedTime: Float,
                updateNum: Float,
                maxNum: Float,
            ): String {
                return ((interpolatedTime * updateNum / maxNum * 100f).toInt().toFloat()).toString()
            }
        }
    }


    /**
     * Only the three status actions change anything. Each one cancels the timer, resets the
     * connect button and image, and sets both flags, with vpnStart true only after ACTION_STARTED.
     */
    fun setStatus(conectionState: String) {
        when (conectionState) {
            VpnBroadcasts.ACTION_STOPPED -> {
                vpn_connectionTimer?.cancel()
                binding.progressNumber.text = "0";
                binding.vpnStateTx.text = "未连接"
                // Reports the stop to the server through vm.connectStop before the UI is reset.
                connectStop()
                stopAnimation()
                pingJob?.cancel()
                disconnectedPingView()
                binding.connectDeal.text = "一键加速"
                binding.connectImage.setImageResource(R.mipmap.qiehuanvpn)
                vpnStarting = false
                vpnStart = false
            }

            VpnBroadcasts.ACTION_STARTED -> {
                vpn_connectionTimer?.cancel()
                binding.progressNumber.clearAnimation()
                binding.progressNumber.text = "100"
                binding.vpnStateTx.text = "已连接"
                connectConnected()

                // Reports stage "2"; an exception here, such as the fragment no longer being
                // attached for requireContext, is swallowed so the UI update continues.
                try {
                    vm.reportDevice(requireContext(), "2")
                } catch (e: Exception) {
                }

                val animation = RotateAnimation(
                        0f,
                        -360f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                )
                animation.setDuration(5000)
                animation.setFillAfter(true)
                animation.interpolator = LinearInterpolator()
                animation.setRepeatMode(Animation.RESTART)
                animation.setRepeatCount(Animation.INFINITE)
                // Starts the ping loop that shows the latency while connected.
                connectedPingView()
                binding.connectDeal.text = "断开连接"
                binding.connectImage.setImageResource(R.mipmap.xiaoduan)
                vpnStarting = false
                vpnStart = true
            }

            VpnBroadcasts.ACTION_START_ERROR -> {
                // The error is reported first, then the UI is reset to disconnected, and a dialog
                // tells the user to restart the app.
                connectError()
                vpn_connectionTimer?.cancel()
                binding.progressNumber.text =  "0"
                binding.vpnStateTx.text = "未连接"
                disconnectedPingView()
                stopAnimation()
                binding.connectDeal.text = "一键加速"
                binding.connectImage.setImageResource(R.mipmap.qiehuanvpn)
                vpnStarting = false
                vpnStart = false
                errorToast("VPN建立失败，退出应用重新打开", requireActivity().supportFragmentManager)
            }
        }
    }

    /**
     * The server address is read once, when the loop starts. Each round waits at most 2500 ms for
     * the ping and then 2000 ms, so a result shows every 2 to 4.5 seconds. A timeout or failure is
     * caught and the loop goes on.
     */
    private fun connectedPingView() {
        binding.pingImage.visibility = View.INVISIBLE
        binding.pingTx.visibility = View.VISIBLE
        pingJob?.cancel()
        pingJob = viewLifecycleOwner.lifecycleScope.launch {
            val server = Setting.LineServer.serverIp
            while (isActive) {
                try {
                    val ping = withTimeout(2500) {
                        PingServerHelper()(server)
                    }
                    updatePingUI(ping)
                } catch (e: Exception) {
                    // Ping 失败不抛出，避免协程中断
                }
                delay(2000)
            }
        }
    }

    /**
     * Skips the update once the fragment is no longer added or is detached.
     */
    private fun updatePingUI(ping: Long) {
        if (!isViewActive()) return
        binding.pingTx.text = "延迟:${ping}ms"
    }

    private fun isViewActive(): Boolean {
        return when (this) {
            is Fragment -> isAdded && !isDetached
            else -> true
        }
    }


    /**
     * The ping image takes the place of the latency text, and the loop is cancelled so no further
     * update arrives.
     */
    private fun disconnectedPingView() {
        binding.pingImage.visibility = View.VISIBLE
        binding.pingTx.visibility = View.INVISIBLE
        pingJob?.cancel()
    }

    /**
     * The counter animation and the ring rotations start together; stopAnimation clears all three
     * views.
     */
    fun connectAnimate() {
        binding.progressNumber.startAnimation(anim)
        rotateAnimation()
    }

    /**
     * Shows the outer ring and schedules a repeating RTC_WAKEUP alarm every 1000 ms through pi, or
     * a fresh identical PendingIntent if pi is null. Fresh rotation animations with a linear
     * interpolator are then started on both rings so they turn at a constant speed.
     */
    fun rotateAnimation() {
        binding.huangquanImage.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (alarmManager != null) alarmManager!!.setRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                1000,
                pi ?: PendingIntent.getBroadcast(
                    requireActivity(),
                    0,
                    requireActivity().intent, PendingIntent.FLAG_IMMUTABLE
                ),
            )
        } else {
            if (alarmManager != null) alarmManager!!.setRepeating(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                1000,
                pi ?: PendingIntent.getBroadcast(
                    requireActivity(),
                    0,
                    requireActivity().intent, PendingIntent.FLAG_IMMUTABLE
                ),
            )
        }

        rotateanimation1 =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim_1)
        rotateanimation2 =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_anim_2)
        val lin = LinearInterpolator()
        rotateanimation1?.interpolator = lin
        rotateanimation2?.interpolator = lin
        binding.huangquanImage.startAnimation(rotateanimation2)
        binding.neiquanImg.startAnimation(rotateanimation1)
    }

    /**
     * Cancels the repeating alarm with the same PendingIntent shape used to schedule it and clears
     * all three animations. The counter text is left to the caller, which is why stopConnect and
     * setStatus reset it to "0".
     */
    fun stopAnimation() {
        binding.huangquanImage.visibility = View.INVISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (alarmManager != null) alarmManager!!.cancel(
                pi ?: PendingIntent.getBroadcast(
                    requireActivity(),
                    0,
                    requireActivity().intent, PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            if (alarmManager != null) alarmManager!!.cancel(
                pi ?: PendingIntent.getBroadcast(
                    requireActivity(),
                    0,
                    requireActivity().intent, PendingIntent.FLAG_IMMUTABLE
                ),
            )
        }
        binding.huangquanImage.clearAnimation()
        binding.neiquanImg.clearAnimation()
        binding.progressNumber.clearAnimation()
    }

    /**
     * Resets only the starting state, counter and animations; vpnStart is left unchanged, so an
     * established connection keeps its flag.
     */
    fun stopConnect() {
        vpnStarting = false
        binding.progressNumber.text = "0";
        stopAnimation()
    }

     /**
      * Only cancelled in setStatus, through a safe call, so a null timer is simply skipped.
      */
     var vpn_connectionTimer: CountDownTimer? = null
     var vpnStart = false
     /**
      * Registered dynamically, so onReceive runs on the main thread and may update views directly.
      * Actions that are not status actions are dropped before setStatus.
      */
     var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action?.takeIf(VpnBroadcasts::isStatusAction) ?: return

            setStatus(action)
            try {
                val duration1 = intent.getStringExtra("duration")
                val lastPacketReceive1 = intent.getStringExtra("lastPacketReceive")
                val byteIn1 = intent.getStringExtra("byteIn")
                val byteOut1 = intent.getStringExtra("byteOut")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun connectServer() {
        // The answer arrives through serverInfoLiveData, where code 200 leads to handleSuccess.
        vm.getServerInfo()
    }

    /**
     * vpnStarting is set before consent is asked. VpnService.prepare returns null when consent
     * already exists, and then onActivityResult is called directly with RESULT_OK so both paths
     * start the service the same way.
     */
    private fun staticVPNServiceStart() {
        vpnStarting = true
        val intent = VpnService.prepare(requireActivity())
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_VPN_STATIC)
        } else {
            onActivityResult(REQUEST_CODE_VPN_STATIC, Activity.RESULT_OK, null)
        }
    }


    /**
     * The flags are cleared at once, but the views are reset only when the service answers with
     * ACTION_STOPPED. Nothing is sent when the fragment is detached, and the return value is
     * always false.
     */
    fun stopVpn():Boolean {
        vpnStart = false
        vpnStarting = false
        context?.let {
            it.sendBroadcast(
                VpnBroadcasts.internalIntent(it, VpnBroadcasts.ACTION_STOP)
            )
        }
        return false
    }

    /**
     * Thin wrappers: stop, connected and error reports go through the ViewModel, and
     * connectConResultLiveData receives the connected answer.
     */
    fun connectStop() {
        vm.connectStop()
    }

    fun connectConnected() {
        vm.connectCon()
    }

    fun connectError() {
        vm.connectError()
    }

    /**
     * RESULT_OK with the static request code starts StaticService; a result with RESULT_OK and any
     * other request code does nothing. Any other result, such as a refused VPN consent, ends the
     * attempt and clears both flags.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_VPN_STATIC -> {
                    val intent = Intent(requireActivity(), StaticService::class.java)
                    requireActivity().startService(intent)
                }
            }

        } else {
            Logger.d("--appip----vpn创建失败，未授权vpn权限")
            stopConnect()
            vpnStarting = false
            vpnStart = false
        }
    }

    private fun updateVersion() {
        vm.updateVersion()
    }

    override fun onResume() {
        super.onResume()
        // Assigning the current value to itself makes LiveData dispatch it again, which re-runs
        // the game-card observer with the current login state.
        vm.gameListLiveData.value?.let { vm.gameListLiveData.value = it }
        checkDailyUserInfo()
        startCusPopupPollingIfNeeded()
    }

    override fun onPause() {
        // Polling is stopped before super.onPause so no new poll starts while the fragment is
        // paused.
        stopCusPopupPolling()
        super.onPause()
    }

    override fun onDestroyView() {
        // The receiver lives on the application context, so it must be unregistered with the view,
        // before super; the ping loop is cancelled with it.
        unregisterVpnStatusReceiver()
         pingJob?.cancel()
        super.onDestroyView()
    }
    /**
     * The day is stored as a yyyyMMdd string; the first resume on a new day saves that string and
     * requests user info once, and later resumes on the same day do nothing.
     */
    private fun checkDailyUserInfo() {
        val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            .format(Date())
        val savedDate = SPUtils.getInstance().getString("daily_user_info_date", "")

        if (savedDate != currentDate) {
            SPUtils.getInstance().put("daily_user_info_date", currentDate)
            vm.getUserInfo()
        }
    }
    /**
     * Repeats the cleanup from onPause and onDestroyView for a fragment destroyed without those
     * running; the receiver and polling calls do nothing when their state is already cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopCusPopupPolling()
        unregisterVpnStatusReceiver()
         pingJob?.cancel()

    }
}
