/*
 * Declares the app's Retrofit endpoints, every one a POST, and the companion get() that builds a
 * client for them through ApiFactory. Each reply is read as a BaseResponse envelope of data, code
 * and msg. The first group of calls returns LiveData for callers to observe, while the later ones
 * are suspend functions that must run inside a coroutine and return the envelope directly. Calls
 * typed with JsonElement leave the parsing of data to the caller. Several paths are declared twice
 * under different names, so changing one endpoint may also mean changing its twin.
 */
package com.evbeno.app.app

import androidx.lifecycle.LiveData
import com.google.gson.JsonElement
import com.evbeno.app.entity.AdOutPage
import com.evbeno.app.entity.ApplyChangePhoneEntity
import com.evbeno.app.entity.CertifyCheckEntity
import com.evbeno.app.entity.CertifyDataEntity
import com.evbeno.app.entity.ChangeVipEntity
import com.evbeno.app.entity.ConfigBannerEntity
import com.evbeno.app.entity.CouponEntity
import com.evbeno.app.entity.GameListEntity
import com.evbeno.app.entity.HelpCenterEntity
import com.evbeno.app.entity.LineEntity
import com.evbeno.app.entity.LoginEntity
import com.evbeno.app.entity.NoticeEntity
import com.evbeno.app.entity.OrderEntity
import com.evbeno.app.entity.ProductEntity
import com.evbeno.app.entity.ReportActiveEntity
import com.evbeno.app.entity.SimpleEntity
import com.evbeno.app.entity.TxlogsConfigEntity
import com.evbeno.app.entity.UpdateVersionEntity
import com.evbeno.app.entity.VivoTokenEntity
import com.evbeno.app.net.ApiFactory
import com.evbeno.app.popup.CusPopPollPayload
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Nearly every call takes a prebuilt RequestBody, so each caller decides how the request fields
 * are encoded.
 */
interface Api {
    @POST("/api/user/login")
    fun emailLogin(@Body body: RequestBody): LiveData<BaseResponse<LoginEntity>>

    @POST("/api/user/register")
    fun rigisterUser(@Body body: RequestBody): LiveData<BaseResponse<SimpleEntity>>

    /**
     * The older screens' SMS send: the same endpoint as sendCodeV2, with only the phone in the body.
     */
    @POST("/api/sms/send-code-v2")
    fun sendSMSCodee(@Body body: RequestBody): LiveData<BaseResponse<SimpleEntity>>

    @POST("/api/user/register-v2")
    fun rigisterUserV2(@Body body: RequestBody): LiveData<BaseResponse<SimpleEntity>>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's own path rather than the host root.
     */
    @POST("api/certify/upload")
    fun upLoadImage(@Body body: RequestBody): LiveData<BaseResponse<SimpleEntity>>

    @POST("/api/certify/index")
    fun certityIndex(@Body body: RequestBody): LiveData<BaseResponse<CertifyDataEntity>>

    @POST("/api/certify/check")
    fun certifyCheck(@Body body: RequestBody): LiveData<BaseResponse<CertifyCheckEntity>>

    @POST("/api/product/static-list")
    fun produceList(@Body body: RequestBody): LiveData<BaseResponse<List<ProductEntity>>>

    @POST("/api/product/dynamic-list")
    fun dynamicProductList(@Body body: RequestBody): LiveData<BaseResponse<List<ProductEntity>>>

    @POST("/api/product/calc-expire-time")
    fun getChangeVip(@Body body: RequestBody): LiveData<BaseResponse<ChangeVipEntity>>

    @POST("/api/coupon/coupon-can-use")
    fun couponUse(@Body body: RequestBody): LiveData<BaseResponse<CouponEntity>>

    @POST("/api/server/android-dynamic-server")
    fun lineSList(@Body body: RequestBody): LiveData<BaseResponse<List<LineEntity>>>

    /**
     * From here on the calls are suspend functions. Retrofit returns the decoded envelope and
     * throws on network or non-2xx HTTP failures, rather than passing them through LiveData.
     */
    @POST("/api/user/user-info")
    suspend fun getUserInfo(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/user/logout")
    suspend fun logoutUser(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/user-balance/jsq-log")
    suspend fun detailList(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/other/message")
    suspend fun otherMessage(@Body body: RequestBody): BaseResponse<List<NoticeEntity>>

    @POST("/api/other/help")
    suspend fun ohterHelp(@Body body: RequestBody): BaseResponse<List<HelpCenterEntity>>

    @POST("/api/email/verify")
    suspend fun emailVerify(@Body body: RequestBody): BaseResponse<SimpleEntity>

    @POST("/api/user/retrieve-password")
    suspend fun forgetCommit(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * This shares its path with sendSMSCodee but returns the payload as raw JSON.
     */
    @POST("/api/sms/send-code-v2")
    suspend fun sendCodeV2(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/order/order-list")
    suspend fun orderList(@Body body: RequestBody): BaseResponse<OrderEntity>

    @POST("/api/version/android-version-update")
    suspend fun updateVersion(@Body body: RequestBody): BaseResponse<UpdateVersionEntity>

    @POST("/api/game/list")
    suspend fun gameList(@Body body: RequestBody): BaseResponse<GameListEntity>

    @POST("/api/certify/phone-change")
    suspend fun certifyPhoneChange(@Body body: RequestBody): BaseResponse<SimpleEntity>

    @POST("/api/v2/user/start-phone-change")
    suspend fun otherPhoneChange(@Body body: RequestBody): BaseResponse<SimpleEntity>

    @POST("/api/v2/user/apply-phone-change")
    suspend fun applyPhoneChange(@Body body: RequestBody): BaseResponse<ApplyChangePhoneEntity>

    /**
     * This and bindOtherPhone below call the same path and return the same type. They differ only
     * in name.
     */
    @POST("/api/user/bind-phone")
    suspend fun bandPhone(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/user/bind-phone")
    suspend fun bindOtherPhone(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * This uses the same path as otherPhoneChange but returns the payload as raw JSON instead of
     * SimpleEntity.
     */
    @POST("/api/v2/user/start-phone-change")
    suspend fun resetOtherPhone(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * The request is sent as a multipart form. The token goes as a part named "token", and because
     * no name is given for part, that MultipartBody.Part must carry its own form name and
     * filename.
     */
    @POST("/api/user/update-avatar")
    @Multipart
    suspend fun uploadImg(@Part("token") token: RequestBody, @Part part: MultipartBody.Part): BaseResponse<JsonElement>

    @POST("/api/config/mobile")
    suspend fun bannerConfig(@Body body: RequestBody): BaseResponse<ConfigBannerEntity>

    @POST("/api/config/txlogs-config")
    suspend fun txlogsConfig(@Body body: RequestBody): BaseResponse<TxlogsConfigEntity>

    /**
     * The annotation has no path, so the url argument chooses the endpoint at call time. It can be
     * a full address or a path resolved against the base URL.
     */
    @POST
    suspend fun configCusPop(@Url url: String, @Body body: RequestBody): BaseResponse<CusPopPollPayload>

    /**
     * This uses the same runtime-url pattern as configCusPop, with the reply left as raw JSON.
     */
    @POST
    suspend fun configCusPopNotice(@Url url: String,@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/report/device")
    suspend fun reportDevice(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/user/destroy-account")
    suspend fun destroyUser(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/connecting/delete")
    suspend fun deleteDevice(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/v2/user/set-password")
    suspend fun setPassword(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/v4/auth/token")
    suspend fun authToken(@Body body: RequestBody): BaseResponse<VivoTokenEntity>

    @POST("/api/v4/monitor/query")
    suspend fun queryPassOaid(@Body body: RequestBody): BaseResponse<AdOutPage>

    @POST("/api/connecting/connecting")
    suspend fun connectConnect(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/connecting/stop")
    suspend fun connectStop(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/connecting/error")
    suspend fun connectError(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/connecting/check")
    suspend fun checkConnect(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * Unlike the others, this takes a map instead of a RequestBody, and the map is serialized by
     * Retrofit's configured converter. A call with no argument sends an empty map as the body.
     */
    @POST("/api/report/red-finger")
    suspend fun reportRedHand(@Body body: Map<String,String> =  mapOf()): BaseResponse<SimpleEntity>

    @POST("/api/report/active")
    suspend fun reportActive(@Body body: RequestBody): BaseResponse<ReportActiveEntity>

    /**
     * This uses the same path as v2Login below, and both return raw JSON.
     */
    @POST("/api/v2/user/login")
    suspend fun otherLogin(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/connecting/devices")
    suspend fun devicesList(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/connecting/device-rename")
    suspend fun deviceRename(@Body body: RequestBody): BaseResponse<JsonElement>

    @POST("/api/report/connect-fail")
    suspend fun reportConnectFail(@Body body: RequestBody): BaseResponse<SimpleEntity>

    @POST("/api/v2/user/login")
    suspend fun v2Login(@Body body: RequestBody): BaseResponse<JsonElement>

    /**
     * The payload is decoded directly into a list of strings.
     */
    @POST("/api/v2/connecting/black-package")
    suspend fun blackPackage(@Body body: RequestBody): BaseResponse<List<String>>
    companion object {
        fun get(): Api {
            // Wraps code, message and payload into a BaseResponse for the LiveData call adapter
            return ApiFactory.create<BaseResponse<*>> { code, msg, data -> BaseResponse(data, code, msg) }
                .create(Api::class.java)
        }
    }
}
