/*
 * Keeps app settings in two MMKV stores opened in multi-process mode, one named "wandounet" for
 * most keys and one named "ad_key" for request, creative, registration, OAID and IMEI values. Each
 * setter writes one key, and its paired getter reads that key back with a fixed fallback, so both
 * halves of a pair must use the same store and key name. The static server data is kept as one
 * Gson JSON string. The account and line-server methods instead copy entity fields into the
 * Setting objects, outUserInfo blanks those fields again, and the property forms at the end only
 * delegate to the getter functions.
 */
package com.evbeno.app.app.util

import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.evbeno.app.config.Setting
import com.evbeno.app.db.LineInfoEntity
import com.evbeno.app.entity.LoginEntity
import com.evbeno.app.entity.ServerItem
import com.evbeno.app.entity.StaticServerEntity
import com.evbeno.app.entity.UserInfoEntity
import com.evbeno.app.entity.UserLoginEntity

object CacheUtil {

    /**
     * Opened lazily on first use; functions that call mmkvWithID with the same id directly reach
     * the same backing store, so keys written either way are visible to both.
     */
    val mmkv: MMKV by lazy { MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE) }
    val adkv: MMKV by lazy { MMKV.mmkvWithID("ad_key", MMKV.MULTI_PROCESS_MODE) }

    fun setServerStaticInfo(serverItem: StaticServerEntity) {
        // The whole entity is stored as one JSON string, so it reads back only as far as Gson can
        // map that string onto StaticServerEntity.
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("wandouinterinfo", Gson().toJson(serverItem))
    }

    fun getServerStaticInfo(): StaticServerEntity? {
        val string = MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeString("wandouinterinfo");
        // Both a missing key (null) and a stored empty string return null here instead of being
        // parsed.
        if (TextUtils.isEmpty(string)) {
            return null
        } else {
            // Gson throws on malformed JSON, so a corrupted stored value surfaces as an exception
            // to the caller.
            return Gson().fromJson(string, StaticServerEntity::class.java)
        }
    }

    fun setVerifyCodeUrl(url: String) {
        mmkv.encode("VERIFY_CODE_URL", url)
        // Saving the URL also drives the dialog flag: a non-empty URL turns it on and an empty one
        // turns it off.
        setVerifyCode(url)
    }

    fun getVerifyCodeUrl(): String {
        // The fixed default is used only when the key was never written; a stored empty string is
        // returned as is.
        return mmkv.decodeString("VERIFY_CODE_URL") ?: "https://app.verify.example/static/check/index.html"
    }

    fun setVerifyCode(url: String) {
        if(url.isEmpty()){
            mmkv.encode("VERIFY_CODE_DIALOG", false)
        }else{
            mmkv.encode("VERIFY_CODE_DIALOG", true)
        }
    }

    fun getVerifyCode(): Boolean {
        // Defaults to true, so the dialog flag reads as on until a URL has been saved.
        return mmkv.decodeBool("VERIFY_CODE_DIALOG", true)
    }

    fun setShowEmulatorTip(tip: Boolean) {
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("showEmulator", tip)
    }

    fun getShowEmulatorTip(): Boolean {
        // Reads true when the key was never set.
        return MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeBool("showEmulator", true)
    }

    fun setSimulator(simulator: Boolean = false) {
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("wandousimulator", simulator)
    }

    fun isSimulator(): Boolean {
        // Reads false when the key was never set; the isSimulator property below goes through this
        // function.
        return MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeBool("wandousimulator", false)
    }

    fun setBlackApp(black: String) {
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("wandoublackapp", black)
    }

    fun getBlackApp(): String {
        // Calling toString on a missing value yields the text "null" rather than an empty string;
        // getConnectIpid, getReportDns, getCustomerUrl and getCheckTcp behave the same way.
        return MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeString("wandoublackapp").toString()
    }

    fun saveConnectIpId(id: String) {
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("wandouconnectid", id)
    }

    fun getConnectIpid(): String {
        return MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeString("wandouconnectid").toString()
    }

    fun saveReportDns(dns: String) {
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("wandouipreportdns", dns)
    }

    fun getReportDns(): String {
        return MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeString("wandouipreportdns").toString()
    }

    fun setRequestId(requestId: String?) {
        adkv.encode("request_id", requestId)
    }

    fun getRequestId(): String? {
        // Unlike most getters here there is no fallback, so an unset key returns null.
        return adkv.decodeString("request_id")
    }

    fun setCreativeId(creativeId: String?) {
        adkv.encode("creative_id", creativeId)
    }

    fun getCreativeId(): String? {
        return adkv.decodeString("creative_id")
    }


    /**
     * 保存用户信息到缓存
     */
    fun saveUserInfo(loginEntity: LoginEntity){
        // Each field is forced with !!, so a null field throws NullPointerException after the
        // earlier fields have already been copied into Setting.Account; id and code use toString
        // instead, so a null there becomes the text "null".
        Setting.Account.token = loginEntity.token!!
        Setting.Account.username = loginEntity.username!!
        Setting.Account.phone = loginEntity.phone!!
        Setting.Account.expireTime = loginEntity.expireTime!!
        Setting.Account._expired = loginEntity.isExpired!!
        Setting.Account.clientIp = loginEntity.clientIp!!
        Setting.Account.password = loginEntity.password!!
        Setting.Account.userId = loginEntity.id.toString()
        Setting.Account.countryCode = loginEntity.code.toString()
        Setting.Account.password = loginEntity.password.toString()
    }

    /**
     * Same copy as the LoginEntity overload; the three overloads differ only in their parameter
     * type.
     */
    fun saveUserInfo(loginEntity: UserLoginEntity){
        Setting.Account.token = loginEntity.token!!
        Setting.Account.username = loginEntity.username!!
        Setting.Account.phone = loginEntity.phone!!
        Setting.Account.expireTime = loginEntity.expireTime!!
        Setting.Account._expired = loginEntity.isExpired!!
        Setting.Account.clientIp = loginEntity.clientIp!!
        Setting.Account.password = loginEntity.password!!
        Setting.Account.userId = loginEntity.id.toString()
        Setting.Account.countryCode = loginEntity.code.toString()
        Setting.Account.password = loginEntity.password.toString()
    }

    fun  saveUserInfo(loginEntity: UserInfoEntity){
        Setting.Account.token = loginEntity.token!!
        Setting.Account.username = loginEntity.username!!
        Setting.Account.phone = loginEntity.phone!!
        Setting.Account.expireTime = loginEntity.expireTime!!
        Setting.Account._expired = loginEntity.isExpired!!
        Setting.Account.clientIp = loginEntity.clientIp!!
        Setting.Account.password = loginEntity.password!!
        Setting.Account.userId = loginEntity.id.toString()
        Setting.Account.countryCode = loginEntity.code.toString()
        Setting.Account.password = loginEntity.password.toString()
    }

    /**
     * Replaces only the password and leaves every other account field unchanged.
     */
    fun resetPassword(password : String){
        Setting.Account.password = password
    }

    /**
     * Resets account strings to empty and the expiry flag to 0, and also clears the four
     * Setting.CertifyAccount fields, which the saveUserInfo overloads never write.
     */
    fun outUserInfo(){
        Setting.Account.token = ""
        Setting.Account.username = ""
        Setting.Account.phone = ""
        Setting.Account.expireTime = ""
        Setting.Account._expired = 0
        Setting.Account.clientIp = ""
        Setting.Account.userId = ""
        Setting.CertifyAccount.certifyusernameself = ""
        Setting.CertifyAccount.certifycodeself = ""
        Setting.CertifyAccount.certifyusernamepro = ""
        Setting.CertifyAccount.certifycodepro = ""
        Setting.Account.countryCode = ""
        Setting.Account.password = ""
    }

    fun saveServerInfo(serverItem: ServerItem) {
        // No server type is written here, so a type set earlier by saveServerInfoWithDB stays in
        // Setting.LineServer.
        Setting.LineServer.serverid = serverItem.id!!
        Setting.LineServer.servername = serverItem.serverName!!
        Setting.LineServer.serverIp = serverItem.serverIp.toString()
    }

    fun saveServerInfoWithDB(serverItem: LineInfoEntity) {
        Setting.LineServer.serverid = serverItem.serverId!!
        Setting.LineServer.servername = serverItem.serverName!!
        // isDynamic is forced with !!, so a null value throws after the id and name are already
        // stored.
        Setting.LineServer.serverType = serverItem.isDynamic!!
        Setting.LineServer.serverIp = serverItem.serverIP.toString()
    }

    /**
     * The three values are stored exactly as given, with no checks on format.
     */
    fun  saveServerProfile(server:String,port:String,dnsv4:String){
        Setting.ServerProfile.server = server
        Setting.ServerProfile.port = port
        Setting.ServerProfile.dnsV4 = dnsv4
    }

    fun setCustomerUrl(url:String){
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("customerUrl",url)
    }

    fun getCustomerUrl():String{
        return MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeString("customerUrl").toString()
    }

    fun setCheckTcp(tcp:String){
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("checktcp",tcp)
    }

    fun getCheckTcp():String{
        return MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeString("checktcp").toString()
    }

    fun setFirstLocalPermission(first:Boolean){
        MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).encode("firstlocalpermission",first)
    }

    fun getFirstLocalPermission():Boolean{
        // Reads true until the flag has been written once.
        return MMKV.mmkvWithID("wandounet", MMKV.MULTI_PROCESS_MODE).decodeBool("firstlocalpermission",true)
    }

    fun setRegId(regid:String){
        adkv.encode("REGID_KEY",regid)
    }

    fun getRegId():String{
        // Falls back to an empty string when no registration id has been stored in the ad_key
        // store.
        return adkv.decodeString("REGID_KEY")?:""
    }

    fun setTxPoint(point: String) {
        mmkv.encode("tx_config_point_key", point)
    }

    fun getTxPoint(): String {
        // The tx_config getters all fall back to an empty string when their key is unset.
        return mmkv.decodeString("tx_config_point_key") ?: ""
    }

    fun setTxAccessKey(accessKey: String) {
        mmkv.encode("tx_config_access_key", accessKey)
    }

    fun getTxAccessKey(): String {
        return mmkv.decodeString("tx_config_access_key") ?: ""
    }

    fun setTxAccessSecret(accessSecret: String) {
        mmkv.encode("tx_config_access_secret", accessSecret)
    }

    fun getTxAccessSecret(): String {
        return mmkv.decodeString("tx_config_access_secret") ?: ""
    }

    fun setTxTxTopId(txTopId: String) {
        mmkv.encode("tx_config_tx_top_id", txTopId)
    }

    fun getTxTxTopId(): String {
        return mmkv.decodeString("tx_config_tx_top_id") ?: ""
    }

    fun setAdvisOAID(oaid: String) {
        adkv.encode("advis_oaid", oaid)
    }

    fun getAdvisOAID(): String {
        return adkv.decodeString("advis_oaid") ?: ""
    }

    fun setAdvisIMEI(imei: String) {
        adkv.encode("advis_imei", imei)
    }

    fun getAdvisIMEI(): String {
        return adkv.decodeString("advis_imei") ?: ""
    }
    fun setHaveShowPushDialog(show: Boolean) {
        mmkv.encode("have_show_push_dialog", show)
    }

    fun getHaveShowPushDialog(): Boolean {
        // Reads false until the flag is written.
        return mmkv.decodeBool("have_show_push_dialog", false)
    }

    // Property forms of the getters above, as some callers read them.
    val blackApp: String @JvmName("blackAppValue") get() = getBlackApp()
    /**
     * JvmName is required because a property named checkTcp would otherwise compile its getter to
     * getCheckTcp(), the same JVM signature as the function above; the other properties are
     * renamed for the same reason.
     */
    val checkTcp: String @JvmName("checkTcpValue") get() = getCheckTcp()
    val verifyCode: Boolean @JvmName("verifyCodeValue") get() = getVerifyCode()
    val verifyCodeUrl: String @JvmName("verifyCodeUrlValue") get() = getVerifyCodeUrl()
    val advisOAID: String @JvmName("advisOAIDValue") get() = getAdvisOAID()
    val advisIMEI: String @JvmName("advisIMEIValue") get() = getAdvisIMEI()
    /**
     * Both accessors are renamed because isSimulator() and setSimulator(Boolean) already exist;
     * assigning the property writes through setSimulator to the same key.
     */
    var isSimulator: Boolean
        @JvmName("simulatorValue") get() = isSimulator()
        @JvmName("simulatorSet") set(value) = setSimulator(value)
}
