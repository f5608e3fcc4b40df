/*
 * Writes text to a UTF-8 file in app-specific external storage and shares it as a FileProvider
 * content URI through ACTION_SEND, targeting TIM first, then QQ, or else any handler.
 * shareTextFile creates the file, builds the URI and intent, opens a chooser, and then registers a
 * one-shot receiver that deletes the file. Any exception on that path becomes a toast.
 * shareExistingFile skips file creation, accepts only existing .txt files, and starts the intent
 * directly.
 */
package com.evbeno.app.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object QQTextFileSharer {

    // 共享文本内容
    fun shareTextFile(
        context: Context,
        textContent: String,
        fileName: String = generateFileName()
    ) {
        try {
            // Overwrites any file of the same name, so two calls in the same second with the
            // default name reuse one file.
            val tempFile = createTempTextFile(context, fileName, textContent)
            val secureUri = getSecureUri(context, tempFile)
            val shareIntent = createShareIntent(secureUri, context)

            // 启动分享选择器
            context.startActivity(Intent.createChooser(shareIntent, "分享文本到QQ"))

            registerFileDeleteReceiver(context, tempFile)

        } catch (e: Exception) {
            showToast(context, "分享失败: ${e.localizedMessage}")
        }
    }

    fun shareExistingFile(context: Context, existingFile: File) {
        // The extension check is case-sensitive, so "a.TXT" is rejected.
        if (!existingFile.exists() || !existingFile.name.endsWith(".txt")) {
            showToast(context, "无效的文本文件")
            return
        }

        val secureUri = getSecureUri(context, existingFile)
        val shareIntent = createShareIntent(secureUri, context)
        // Started without a chooser or try/catch, so TIM or QQ opens straight away when installed,
        // and any launch exception reaches the caller.
        context.startActivity(shareIntent)
    }

    // 创建临时文本文件
    private fun createTempTextFile(context: Context, fileName: String, content: String): File {
        val tempDir = getTempFileDir(context)
        val tempFile = File(tempDir, fileName)
        tempFile.parentFile?.apply {
            if (!exists()) mkdirs()
        }
        tempFile.writeText(content, Charsets.UTF_8)
        return tempFile
    }

    // 获取FileProvider安全访问URI
    private fun getSecureUri(context: Context, file: File): Uri {
        // The authority must match a FileProvider the app declares, and getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.textfileprovider",
            file
        )
    }

    // 创建QQ分享Intent
    private fun createShareIntent(uri: Uri, context: Context): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 授予临时读取权限

            // 优先尝试分享到TIM，其次是QQ
            val packageName = when {
                // With both apps installed the intent targets TIM; with neither, no package is set
                // and any text/plain ACTION_SEND handler may receive it.
                isAppInstalled(context, "com.tencent.tim") -> "com.tencent.tim"
                isAppInstalled(context, "com.tencent.mobileqq") -> "com.tencent.mobileqq"
                else -> null
            }

            packageName?.let { setPackage(it) } // 尝试直接定向到QQ
        }
    }

    // 生成带时间戳的文件名
    private fun generateFileName(): String {
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        return "text_${sdf.format(Date())}.txt"
    }

    // 获取临时文件目录
    private fun getTempFileDir(context: Context): File {
        // getExternalFilesDir returns null when shared storage is unavailable; the !! then throws,
        // which shareTextFile turns into a toast.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用应用专属外部存储的文档目录
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        } else {
            // Android 10以下使用外部缓存目录
            File(context.externalCacheDir, "text_files")
        }
    }

    // 检查应用是否已安装
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Any exception, such as NameNotFoundException, counts as not installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    // 显示通用Toast
    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // 注册文件删除广播接收器
    private fun registerFileDeleteReceiver(context: Context, file: File) {
        // On the first matching broadcast it deletes the file if present and unregisters itself,
        // so it acts at most once.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (file.exists()) {
                    file.delete()
                }
                context?.unregisterReceiver(this)
            }
        }

        val filter = IntentFilter(Intent.ACTION_SEND).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }

        context.registerReceiver(receiver, filter)
    }
}
