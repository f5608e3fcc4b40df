/*
 * Holds the network calls behind the VPN screens. Each public method builds a string map from
 * Setting values, device data and its arguments. It turns the map into a request body with
 * getRequestBody, calls api or authApi in a coroutine, and posts the answer to its own
 * MutableLiveData for observers. Most values pass through OSDecodeAndEncrypt.enCryptKey or
 * encryptWithKey before they enter the map, while the token goes in as stored. The connect-related
 * methods read Setting.Account, Setting.LineServer and Setting.ConnectServer at call time, so
 * those must be filled before checkConnect, getServerInfo, connectCon, connectError or connectStop
 * run; the calls never wait on each other.
 */
package com.evbeno.app.ui.model

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.JsonElement
import com.evbeno.app.app.AuthApi
import com.evbeno.app.app.BaseResponse
import com.evbeno.app.app.BaseStrResponse
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.app.util.EDeviceUtil
import com.evbeno.app.app.util.OSDecodeAndEncrypt
import com.evbeno.app.app.util.ReportUtil
import com.evbeno.app.base.BaseViewModel
import com.evbeno.app.config.Setting
import com.evbeno.app.entity.AdOutPage
import com.evbeno.app.entity.ConfigBannerEntity
import com.evbeno.app.entity.GameListEntity
import com.evbeno.app.entity.ReportActiveEntity
import com.evbeno.app.entity.TxlogsConfigEntity
import com.evbeno.app.entity.UpdateVersionEntity
import com.evbeno.app.ext.getBSSID
import com.evbeno.app.ext.getOperatorName
import com.evbeno.app.ext.getSSID
import com.evbeno.app.ext.getCity
import com.evbeno.app.ext.getIsp
import com.evbeno.app.ext.getRegion
import com.evbeno.app.ext.encryptWithKey
import com.evbeno.app.ext.getAndroidID
import com.evbeno.app.ext.getRequestBody
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VpnVM : BaseViewModel() {

    //检查连接
    val checkResultLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    /**
     * Used only by getServerInfo; every other request in this class goes through api.
     */
    val authApi = AuthApi.get()

    /**
     * When serverInfo throws, this receives a BaseStrResponse built from null, 0 and 请求失败 instead
     * of a server answer, so that path never posts null.
     */
    val serverInfoLiveData = MutableLiveData<BaseStrResponse>()

    /**
     * connectCon, connectError and connectStop each post to their own LiveData, so an observer
     * tells a start report from an error or stop report by which LiveData fires.
     */
    val connectConResultLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val connectErrorResultLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val connectStopLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val updateVersionLiveData = MutableLiveData<BaseResponse<UpdateVersionEntity>>()
    val blackPackageLiveData = MutableLiveData<BaseResponse<List<String>>>()
    val configLiveData = MutableLiveData<BaseResponse<ConfigBannerEntity>>()
    val reportDeviceLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val gameListLiveData = MutableLiveData<BaseResponse<GameListEntity>>()
    val txlogConfigLiveData = MutableLiveData<BaseResponse<TxlogsConfigEntity>>()
    val adpassLiveData = MutableLiveData<BaseResponse<AdOutPage>>()
    val reportActiveLiveData = MutableLiveData<BaseResponse<ReportActiveEntity>>()
    val userInfoLiveData = MutableLiveData<BaseResponse<JsonElement>>()
    val aliLoginResultLiveData = MutableLiveData<BaseResponse<JsonElement>>()

    /**
     * The signed-in user's info (member status, expiry, free minutes, client IP); a signed-out
     * user gets the server's answer for an empty token.
     */
    fun getUserInfo() {
        val map = hashMapOf<String, String>()
        map["token"] = Setting.Account.token
        viewModelScope.launch(exception) {
            userInfoLiveData.postValue(api.getUserInfo(getRequestBody(map)))
        }
    }

    /**
     * One-tap login: the carrier token the number-auth SDK gave is exchanged for a session
     * (channel "3" of /api/v2/user/login); inviteCode goes along only when not blank.
     */
    fun aliLogin(accessToken: String, inviteCode: String = "") {
        val map = hashMapOf<String, String>()
        // device_type 1 and channel 3 are fixed values, and every field, access_token included, is
        // encrypted with the same key, whereas getUserInfo sends the token unencrypted.
        map["device_type"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", "1")
        map["device"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", getAndroidID())
        map["channel"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", "3")
        map["access_token"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", accessToken)
        if (inviteCode.isNotBlank()) map["invite_code"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", inviteCode)
        viewModelScope.launch(exception) {
            aliLoginResultLiveData.postValue(api.v2Login(getRequestBody(map)))
        }
    }

    /**
     * 检查是否能连接
     */
    fun checkConnect() {
        val username = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.username )
        val password = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.password )
        // serverType 0 is sent as type 2 and any other value as type 1; for example serverType 3
        // also yields 1.
        val type = if (Setting.LineServer.serverType == 0) {
            OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", "2" )
        } else {
            OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", "1" )
        }
        val token = Setting.Account.token
        val map = hashMapOf<String, String>()
        map["username"] = username
        map["password"] = password
        map["token"] = token
        map["type"] = type
        // mask is the encrypted Android ID, the same value the connect reports and reportDevice
        // send.
        map["mask"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", getAndroidID() )
        // If the call throws, observers get null, so the attempt ends.
        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = runCatching { api.checkConnect(requestBody) }.getOrNull()
            checkResultLiveData.postValue(response)
        }
    }

    fun getServerInfo() {
        // serverid is turned into text before encryption, so server 12 is encrypted as the string
        // 12.
        val id = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.LineServer.serverid.toString())
        val token = Setting.Account.token
        val map = hashMapOf<String, String>()
        map["id"] = id
        map["token"] = token
        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            // A call that throws reaches observers as a failed answer, so the attempt ends.
            val response = runCatching { authApi.serverInfo(requestBody) }.getOrElse { BaseStrResponse(null, 0, "请求失败") }
            serverInfoLiveData.postValue(response)
        }
    }

    fun connectCon() {
        val token = Setting.Account.token
        val username = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.username )
        val password = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.password )
        val serverId = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.LineServer.serverid.toString())
        val connectIp = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.ConnectServer.connectserverip)
        Log.d("----connectip----", Setting.ConnectServer.connectserverip)
        // Follows the same serverType rule as checkConnect's type but is sent as plain text: 0
        // gives staticvpn, anything else Openvpn.
        val proxyMode = if (Setting.LineServer.serverType == 0) {
            "staticvpn"
        } else {
            "Openvpn"
        }

        val map = hashMapOf<String, String>()
        map["token"] = token
        map["username"] = username
        map["password"] = password
        map["server_id"] = serverId
        map["connect_ip"] = connectIp
        map["proxy_mode"] = proxyMode
        // region, city and isp go in as the ext helpers return them, with no further enCryptKey
        // applied here.
        map["region"] = getRegion()
        map["city"] = getCity()
        map["isp"] = getIsp()
        map["mask"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", getAndroidID() )

        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            // Unlike checkConnect there is no runCatching here, so a throwing call never reaches
            // postValue and observers get no value for that attempt.
            val response = api.connectConnect(requestBody)
            connectConResultLiveData.postValue(response)
        }
    }

    /**
     * Sends exactly the fields of connectCon, read again from Setting at call time; only the
     * endpoint and the LiveData differ, and a throwing call likewise posts nothing.
     */
    fun connectError() {
        val token = Setting.Account.token
        val username = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.username )
        val password = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.password )
        val serverId = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.LineServer.serverid.toString())
        val connectIp = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.ConnectServer.connectserverip)
        val proxyMode = if (Setting.LineServer.serverType == 0) {
            "staticvpn"
        } else {
            "Openvpn"
        }
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["username"] = username
        map["password"] = password
        map["server_id"] = serverId
        map["connect_ip"] = connectIp
        map["proxy_mode"] = proxyMode
        map["region"] = getRegion()
        map["city"] = getCity()
        map["isp"] = getIsp()
        map["mask"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", getAndroidID() )

        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.connectError(requestBody)
            connectErrorResultLiveData.postValue(response)
        }
    }

    /**
     * Same field set and failure behaviour as connectCon and connectError, reporting to
     * connectStop and connectStopLiveData.
     */
    fun connectStop() {
        val token = Setting.Account.token
        val username = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.username )
        val password = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.password )
        val serverId = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.LineServer.serverid.toString())
        val connectIp = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.ConnectServer.connectserverip)
        val proxyMode = if (Setting.LineServer.serverType == 0) {
            "staticvpn"
        } else {
            "Openvpn"
        }
        val map = hashMapOf<String, String>()
        map["token"] = token
        map["username"] = username
        map["password"] = password
        map["server_id"] = serverId
        map["connect_ip"] = connectIp
        map["proxy_mode"] = proxyMode
        map["region"] = getRegion()
        map["city"] = getCity()
        map["isp"] = getIsp()
        map["mask"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", getAndroidID() )

        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.connectStop(requestBody)
            connectStopLiveData.postValue(response)
        }
    }

    fun updateVersion() {
        // The map stays empty, so the request carries no fields of its own.
        val map = hashMapOf<String, String>()
        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.updateVersion(requestBody)
            updateVersionLiveData.postValue(response)
        }
    }

    fun getBlackPackage() {
        val map = hashMapOf<String, String>()
        map["token"] = Setting.Account.token
        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            // A throwing call posts null, so observers must read null as no list rather than keep
            // waiting.
            val response = runCatching { api.blackPackage(requestBody) }.getOrNull()
            blackPackageLiveData.postValue(response)
        }
    }

    fun getConfigInfo() {
        val map = hashMapOf<String, String>()
        // GlobalScope is not tied to this ViewModel, so the request keeps running and can post to
        // configLiveData after the ViewModel is cleared.
        GlobalScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.bannerConfig(requestBody)
            configLiveData.postValue(response)
        }
    }

    /**
     * report_type is only encrypted and sent as type; context is used only for the Wi-Fi and
     * operator lookups, and every other field is gathered from the device when this is called.
     */
    fun reportDevice(context: Context, report_type: String) {
        val type = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", report_type)
        val phoneVersion = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", "Android" + DeviceUtils.getSDKVersionName())
        val model = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel() )
        var cpuInfo = ""
        // When CPU_ABI is null cpu_info stays empty; otherwise it goes through the one-argument
        // enCryptKey, as the SSID and timezone do further down.
        if (android.os.Build.CPU_ABI != null) {
            cpuInfo = android.os.Build.CPU_ABI
            cpuInfo = OSDecodeAndEncrypt.enCryptKey(cpuInfo)
        }
        val sysLan = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", ReportUtil.getLanguageCode())
        var reportDns = CacheUtil.getReportDns()
        // A cached DNS value that is not an IP address, such as a host name, is replaced by the
        // Wi-Fi gateway address before encryption.
        if (!RegexUtils.isIP(reportDns)) {
            reportDns = NetworkUtils.getGatewayByWifi()
        }
        val networkDns = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", reportDns)
        val wifiMac: String
        val wifiName: String
        // With Wi-Fi on, wifi_mac carries the BSSID and wifi_name the SSID; otherwise wifi_name
        // carries the operator name and wifi_mac the device's IPv4 address, or an empty string
        // when there is none.
        if (NetworkUtils.getWifiEnabled()) {
            wifiMac = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", getBSSID(context))
            wifiName = OSDecodeAndEncrypt.enCryptKey(getSSID(context))
        } else {
            wifiName = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", getOperatorName(context))
            wifiMac = if (NetworkUtils.getIPAddress(true) != null) {
                OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", NetworkUtils.getIPAddress(true))
            } else {
                ""
            }
        }
        val mask = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", getAndroidID())
        val timezone = OSDecodeAndEncrypt.enCryptKey(EDeviceUtil.getCurrentTimeZone())
        val map = hashMapOf<String, String>()
        map["phone_version"] = phoneVersion
        map["model"] = model
        map["type"] = type
        map["cpu_info"] = cpuInfo
        map["ip"] = OSDecodeAndEncrypt.enCryptKey("30&SPc)RI", Setting.Account.clientIp)
        // phone_create is always sent empty.
        map["phone_create"] = ""
        map["sys_lan"] = sysLan
        map["mask"] = mask
        map["network_dns"] = networkDns
        map["wifi_mac"] = wifiMac
        map["wifi_name"] = wifiName
        map["timezone"] = timezone

        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.reportDevice(requestBody)
            reportDeviceLiveData.postValue(response)
        }
    }

    fun getGameList() {
        val map = hashMapOf<String, String>()
        // loading is set through value, which LiveData allows only on the main thread, so
        // getGameList must be called from there.
        loading.value = true
        // Runs in GlobalScope like getConfigInfo, outside viewModelScope, so clearing the
        // ViewModel does not stop it.
        GlobalScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.gameList(requestBody)
            gameListLiveData.postValue(response)
        }
    }

    fun getTxlogConfig() {
        val map = hashMapOf<String, String>()
        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.txlogsConfig(requestBody)
            txlogConfigLiveData.postValue(response)
        }
    }

    fun adPassOaid(oaid: String, imei: String) {
        val map = hashMapOf<String, String>()
        // source is a fixed value, while oaid and imei are added only when non-empty, so with both
        // empty the query carries just source and paging.
        map["source"] = "vivo".encryptWithKey()
        if (oaid.isNotEmpty()) map["oaid"] = oaid.encryptWithKey()
        if (imei.isNotEmpty()) map["imei"] = imei.encryptWithKey()
        // Asks for the first page with up to 100 entries.
        map["page"] = "1".encryptWithKey()
        map["pageSize"] = "100".encryptWithKey()
        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.queryPassOaid(requestBody)
            adpassLiveData.postValue(response)
        }
    }

    fun reportActive() {
        // The map stays empty, so the request carries no fields of its own, and the typed
        // ReportActiveEntity answer goes to reportActiveLiveData.
        val map = hashMapOf<String, String>()
        viewModelScope.launch(exception) {
            val requestBody = getRequestBody(map)
            val response = api.reportActive(requestBody)
            reportActiveLiveData.postValue(response)
        }
    }
}
