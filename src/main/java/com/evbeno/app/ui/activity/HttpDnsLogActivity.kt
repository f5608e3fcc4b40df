/*
 * Streams the device log from a logcat process on an IO coroutine and keeps only lines containing
 * "HTTPDNS". It appends them to logBuilder and, on a Timer, pushes the whole collected text into a
 * TextView. The toolbar buttons close the screen, copy the shown text to the clipboard, or write
 * it to a file and share it through a FileProvider URI with one fixed app. onDestroy stops the
 * timer and the process, which the coroutine started.
 */
package com.evbeno.app.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.TextView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.evbeno.app.R
import com.evbeno.app.app.util.FileUtils
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivityStaticLogBinding
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import kotlin.concurrent.schedule
import kotlin.concurrent.scheduleAtFixedRate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class  HttpDnsLogActivity: BaseActivity<ActivityStaticLogBinding>() {
    override fun initToolBar() {
    }

    /**
     * Never cleared, so the text shown only grows while the screen is open.
     */
    lateinit   var logBuilder: StringBuilder

    /**
     * Set inside the coroutine rather than here. That is why onDestroy checks isInitialized before
     * cancelling.
     */
    private lateinit var bgTimer: java.util.Timer
    /**
     * Kept as a field so onDestroy can end the process. The local val in the coroutine shadows it.
     */
    private var process: Process? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_static_log;
    }

    override fun initData() {
        binding.logScrollview.isSmoothScrollingEnabled=true

        // This catch only sees failures in launching the coroutine. Errors inside it go to the
        // empty handler.
        try {
            // The handler catches what fails inside the coroutine, e.g. a device without logcat.
            GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                logBuilder= StringBuilder()
                bgTimer= java.util.Timer()
                val  process = Runtime.getRuntime().exec("logcat").also { this@HttpDnsLogActivity.process = it }
                val bufferedReader =   BufferedReader(InputStreamReader(process.getInputStream()))
                // Collects the HTTPDNS lines available so far and shows them on the main thread
                fun readAndDisplay(reader:BufferedReader,activity:HttpDnsLogActivity){
                    // ready() is true only while buffered input exists. Each pass therefore drains
                    // what is already available and returns instead of blocking for new lines.
                    while (reader.ready()){
                        val text=reader.readLine()
                        // readLine returns null at end of stream. The == true comparison skips
                        // that case.
                        if(text?.contains("HTTPDNS") == true){
                            activity.logBuilder.append(text+"\n")


                        }
                    }
                    // Views may only be touched on the main thread. Each pass replaces the text
                    // with everything collected so far, read here on the builder's own thread.
                    val collected = activity.logBuilder.toString()
                    GlobalScope.launch(Dispatchers.Main) {
                        val logtext=findViewById<TextView>(R.id.logtext)
                        logtext.setText(collected)
                    }
                }
                // Both tasks run on the single Timer thread, so passes never overlap. The
                // fixed-rate task fires at 0, 5000, 10000 ms, and this one fires once at 1000 ms.
                bgTimer.schedule(1000,{
                    readAndDisplay(bufferedReader,this@HttpDnsLogActivity)
                })
                bgTimer.scheduleAtFixedRate(0L,5000,{
                    readAndDisplay(bufferedReader,this@HttpDnsLogActivity)
                })
            }
        }catch (e:Exception){

        }
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.fileShare.setOnClickListener {
            shareFile()
        }
        binding.textShare.setOnClickListener {
            ClipboardUtils.copyText(binding.logtext.text.toString())
            ToastUtils.showLong("已经复制到粘贴板")
        }
    }

    fun shareFile(){

        val tmpfile = FileUtils.getFile("wandouiphttpdnslog.json",this)
        val writer = PrintWriter(FileOutputStream(tmpfile).writer().buffered())


        // use closes the writer, which flushes the buffered text into the file before it is
        // shared.
        writer.use {

            writer.write(binding.logtext.text.toString())
        }

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        val data = FileProvider.getUriForFile(this,"com.wandou.network.wandouip.fileprovider",tmpfile)
        // Without this grant, the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, data);
        // Limited to one package. If it is not installed, a toast says so.
        intent.setPackage("com.tencent.mobileqq")

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showLong("未安装QQ")
        }
    }

    // The timer and the logcat process end with the screen.
    override fun onDestroy() {
        // The screen can close before the coroutine has assigned bgTimer.
        if (::bgTimer.isInitialized) bgTimer.cancel()
        process?.destroy()
        super.onDestroy()
    }

}
