/*
 * Tests TCP reachability of many ServerNode entries in parallel on a pool sized from the CPU
 * count, setting each node's status and reporting it through onProgress. A CountDownLatch lets a
 * final task call onComplete after every node task has ended. All callbacks run on pool threads.
 */
package com.evbeno.app.app.util

import com.evbeno.app.entity.ConnectionStatus
import com.evbeno.app.entity.ServerNode
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class SocketTester {
    private val cpuCores = Runtime.getRuntime().availableProcessors()
    /**
     * With an unbounded queue the pool stays at the core size, for example 8 threads on 4 cores,
     * because extra threads are only added when the queue refuses a task.
     */
    private val executor = ThreadPoolExecutor(
        cpuCores * 2,    // 核心线程数
        cpuCores * 4,    // 最大线程数
        60L,             // 空闲线程存活时间
        TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>() // 无界队列
    )


    private fun testConnection(node: ServerNode, timeout: Int = 5000, maxRetries: Int = 1): Boolean {
        // maxRetries = 1 gives up to two attempts; the return after the loop is reached only when
        // maxRetries is negative.
        for (attempt in 0..maxRetries) {
            val socket = Socket()
            try {
                socket.connect(InetSocketAddress(node.ip, node.port), timeout)
                return true
            } catch (e: IOException) {
                if (attempt == maxRetries) return false
            } finally {
                try { socket.close() } catch (e: IOException) {}
            }
        }
        return false
    }

    fun startBatchTest(
        nodes: List<ServerNode>,
        onProgress: (ServerNode) -> Unit,
        onComplete: (List<ServerNode>) -> Unit
    ) {
        val latch = CountDownLatch(nodes.size)

        // 提交任务到线程池
        nodes.forEach { node ->
            executor.submit {
                try {
                    node.status = ConnectionStatus.CONNECTING
                    onProgress(node)
                    node.status = if (testConnection(node)) {
                        ConnectionStatus.SUCCESS
                    } else {
                        ConnectionStatus.FAILED
                    }
                    onProgress(node)
                } finally {
                    // Counted down even if testConnection throws something other than IOException,
                    // so the waiter is not left blocked.
                    latch.countDown()
                }
            }
        }

        // 监听完成事件（异步等待）
        executor.submit {
            // This waiter occupies a pool thread; with no nodes the latch starts at zero and
            // onComplete runs at once.
            latch.await()
            onComplete(nodes)
        }
    }

    fun shutdown() {
        // Interrupts running tasks and drops queued ones, so a pending onComplete may never run.
        executor.shutdownNow()
    }
}
