package com.evbeno.app.ad

import android.content.Context
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * MSA（移动安全联盟）SDK OAID 获取工具类
 *
 * ## 功能说明
 * 通过移动安全联盟 SDK 获取设备唯一标识（OAID），
 * 支持同步和异步两种调用方式。
 *
 * ## 使用方法
 * ```kotlin
 * // 方式1：在协程中调用（推荐）
 * lifecycleScope.launch {
 *     val oaid = MsaOaidHelper.getOaid(context)
 *     Log.d("OAID", "OAID: $oaid")
 * }
 *
 * // 方式2：使用阻塞方式（不推荐在主线程使用）
 * val oaid = MsaOaidHelper.getOaidBlocking(context)
 * ```
 *
 * ## 返回值说明
 * - **返回 null**：设备不支持、接口调用出错或 OAID 为空
 *
 * ## 注意事项
 * 1. 需要在协程中调用（推荐）或在子线程中调用阻塞方法
 * 2. 证书文件需要放置在 assets 目录下（com.evbeno.app.cert.pem）
 *
 */
object MsaOaidHelper {

    private const val TAG = "MsaOaidHelper"

    /**
     * 证书文件在 assets 目录下的文件名
     */
    private const val CERT_FILE_NAME = "com.evbeno.app.cert.pem"

    /**
     * 是否开启 SDK 内部日志
     */
    private const val SDK_LOG_ENABLED = false

    /**
     * 异步获取超时时间（毫秒）
     */
    private const val SDK_TIMEOUT = 5000L

    /**
     * 证书初始化状态
     */
    @Volatile
    private var isCertInitialized = false

    /**
     * 异步获取 OAID（推荐方式）
     *
     * 使用协程方式获取 OAID，不会阻塞调用线程。
     *
     * @param context Application 上下文
     * @return OAID 字符串，失败或 OAID 为空时返回 null
     */
    suspend fun getOaid(context: Context): String? = suspendCancellableCoroutine { continuation ->
        try {
            // 初始化证书（只初始化一次）
            if (!isCertInitialized) {
                initCertificate(context)
            }

            // 设置超时时间
            try {
                MdidSdkHelper.setGlobalTimeout(SDK_TIMEOUT)
            } catch (e: Error) {
                Log.e(TAG, "设置超时失败", e)
            }

            // 记录开始时间，用于计算耗时
            val startTime = System.nanoTime()

            // 创建 Listener，在接口返回结果后触发
            val listener = object : IIdentifierListener {
                override fun onSupport(supplier: IdSupplier?) {
                    // Nanoseconds are converted to milliseconds, so 1_500_000 ns logs as 1.5 ms.
                    val elapsedMs = (System.nanoTime() - startTime) / 1_000_000f

                    if (supplier == null) {
                        Log.w(TAG, "IdSupplier 为 null")
                        // Each resume is guarded by isActive because handleSdkCode and onSupport
                        // can both reach the same continuation. A second resume throws, and a
                        // resume after cancellation is ignored.
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                        return
                    }

                    val isSupported = supplier.isSupported
                    val oaid = supplier.oaid

                    // Only the first 8 characters of the OAID are written to the log.
                    Log.d(TAG, "OAID 获取结果: 支持=$isSupported, OAID=${oaid?.take(8)}..., 耗时=${elapsedMs}ms")

                    if (continuation.isActive) {
                        // OAID 为空时返回 null
                        continuation.resume(if (oaid.isNullOrEmpty()) null else oaid)
                    }
                }
            }

            // 调用 SDK 获取 OAID，结果通过 listener 返回
            val code = try {
                MdidSdkHelper.InitSdk(context, SDK_LOG_ENABLED, true, false, false, listener)
            } catch (e: Error) {
                Log.e(TAG, "调用 SDK 异常", e)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
                return@suspendCancellableCoroutine
            }

            // 处理同步返回的错误码
            handleSdkCode(code, continuation)
        } catch (e: Exception) {
            Log.e(TAG, "获取 OAID 异常", e)
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }
    }

    /**
     * 阻塞式获取 OAID（不推荐使用）
     *
     * 注意：此方法会阻塞调用线程，请在子线程中调用！
     * 不建议在主线程调用，可能导致 ANR。
     *
     * @param context Application 上下文
     * @return OAID 字符串，失败或 OAID 为空时返回 null
     */
    @Throws(InterruptedException::class)
    fun getOaidBlocking(context: Context): String? {
        // This blocks the calling thread until getOaid resumes. If the thread is interrupted,
        // runBlocking cancels the call and throws InterruptedException.
        return runBlocking { getOaid(context) }
    }

    /**
     * 初始化证书文件
     *
     * 从 assets 目录读取证书文件并初始化 SDK
     */
    private fun initCertificate(context: Context) {
        if (isCertInitialized) return

        try {
            // 读取 assets 目录下的证书文件
            val certContent = loadCertFromAssets(context, CERT_FILE_NAME)

            // The flag stays false on an empty or unreadable certificate, so the next getOaid call
            // retries the read.
            if (certContent.isEmpty()) {
                Log.e(TAG, "证书文件为空")
                return
            }

            // 初始化证书
            isCertInitialized = MdidSdkHelper.InitCert(context, certContent)

            if (isCertInitialized) {
                Log.d(TAG, "证书初始化成功")
            } else {
                Log.e(TAG, "证书初始化失败")
            }
        } catch (e: Error) {
            Log.e(TAG, "证书初始化异常", e)
        }
    }

    /**
     * 从 assets 目录读取证书文件内容
     *
     * @param context Application 上下文
     * @param fileName 证书文件名
     * @return 证书内容字符串，读取失败时返回空字符串
     */
    private fun loadCertFromAssets(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).use { inputStream ->
                BufferedReader(InputStreamReader(inputStream)).use { reader ->
                    reader.readText()
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "加载证书文件失败: $fileName", e)
            ""
        }
    }

    /**
     * 处理 SDK 返回码
     *
     * @param code SDK 返回码
     * @param continuation 协程续传对象
     */
    private fun handleSdkCode(code: Int, continuation: CancellableContinuation<String?>) {
        when (code) {
            1008611 -> {
                // 不支持的设备厂商
                Log.w(TAG, "设备厂商不支持")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            1008612 -> {
                // 不支持的设备
                Log.w(TAG, "设备不支持")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            1008613 -> {
                // 配置文件错误
                Log.e(TAG, "加载配置文件失败")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            // No resume here: onSupport resumes later, so resuming now would race with it and drop
            // the real OAID.
            1008614 -> {
                // 异步任务，结果稍后在 onSupport 中返回
                Log.d(TAG, "结果延迟返回（异步）")
                // 不 resume，等待 listener 回调
            }

            1008615 -> {
                // 调用错误
                Log.e(TAG, "SDK 调用错误")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            1008616 -> {
                // 证书未初始化或证书无效
                Log.e(TAG, "证书未初始化或证书无效")
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            // Like 1008614, this code does not resume here, because the result is still delivered
            // through onSupport.
            1008610 -> {
                // 结果立即返回（同步）
                Log.d(TAG, "结果立即返回（同步）")
                // 不 resume，等待 listener 回调
            }

            else -> {
                Log.w(TAG, "未知返回码: $code")
            }
        }
    }

    /**
     * 重置证书初始化状态
     *
     * 如果需要重新初始化证书，可以调用此方法
     */
    @Synchronized
    fun resetCertificate() {
        // The next getOaid call will read the certificate and run InitCert again.
        isCertInitialized = false
        Log.d(TAG, "证书初始化状态已重置")
    }
}
