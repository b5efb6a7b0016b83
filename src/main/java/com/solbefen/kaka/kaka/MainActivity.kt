/*
 * Hosts the Flutter UI on the audio-service activity and connects the native side to it. The
 * application start gate sets a flag first, and onCreate reads it: if the process was rejected,
 * the activity closes its task at once. Otherwise onCreate hands the launch intent to the import
 * gateway, sets up the audio notification channel, asks for notification permission and registers
 * the screen receiver, which onDestroy unregisters. configureFlutterEngine shares the engine with
 * ScreenStateReceiver and opens two method channels. It keeps the import channel so that
 * onNewIntent can tell Dart about each newer intent once the gateway has handled it.
 */
package com.solbefen.kaka.kaka

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.zentetix.ZenteTixIntentHandler
import app.zentetix.FlutterChannelHandler
import com.ryanheise.audioservice.AudioServiceActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : AudioServiceActivity() {
    // ScreenStateReceiver 在 onCreate 中动态注册
    private val screenStateReceiver = ScreenStateReceiver()

    private val logTag = "MainActivity"
    /**
     * Method channels pair up by name, so this string and the import channel name must match the
     * names the Dart side uses.
     */
    private val screenStateChannelName = "com.solbefen.kaka.kaka/screen_state"
    private val excelImportChannelName = "com.solbefen.kaka.kaka/external_excel_import"

    // 通知权限请求码
    private val NOTIFICATION_PERMISSION_REQUEST_CODE = 1001

    /**
     * Assigned only on the accepted path of onCreate. onNewIntent reads it for every later intent.
     */
    internal lateinit var zenteTixImportGateway: ZenteTixIntentHandler
    /**
     * Stays null until configureFlutterEngine has run. onNewIntent treats null as meaning Dart
     * cannot be notified yet.
     */
    private var methodChannel: MethodChannel? = null

    /**
     * Logs the instance identity hash, task and finishing state so that lines from different
     * instances or tasks can be told apart. A null intent prints its action and flags as "null".
     */
    private fun logLifecycle(stage: String, sourceIntent: Intent?) {
        Log.i(
            "MainActivity",
            "外部 Excel 生命周期: stage=${stage}, activity=${System.identityHashCode(this)}, " +
                "taskId=${taskId}, isTaskRoot=${isTaskRoot}, " +
                "action=${sourceIntent?.action}, flags=${sourceIntent?.flags}, " +
                "finishing=${isFinishing}"
        )
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        Log.i(
            logTag,
            "配置 Flutter 引擎: activity=${System.identityHashCode(this)}, " +
                "taskId=$taskId, engine=${System.identityHashCode(flutterEngine)}"
        )
        super.configureFlutterEngine(flutterEngine)

        // 把 Flutter 引擎交给 ScreenStateReceiver
        ScreenStateReceiver.flutterEngine = flutterEngine
        // Each call replaces the engine that the receiver holds, so the receiver always sees the
        // most recently configured engine.
        Log.d("ScreenStateReceiver", "ScreenStateReceiver initialized")

        // This channel's object is not kept. Only the import channel is stored, because
        // onNewIntent needs it.
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            screenStateChannelName
        ).setMethodCallHandler(
            FlutterChannelHandler(this, 0)
        )

        val channel = MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            excelImportChannelName
        )
        channel.setMethodCallHandler(
            FlutterChannelHandler(this, 1)
        )
        // Stored only after its handler is set, so onNewIntent never uses a channel that has no
        // handler.
        methodChannel = channel
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged before the gate check, so rejected launches also leave a lifecycle line.
        logLifecycle("onCreate", intent)
        // When the application-level gate rejected this process, the whole task is removed.
        // Only super.onCreate, which the platform requires, runs; nothing below does, including
        // receiver registration.
        if (RuntimeGuardApplication.isRuntimeRejected) {
            Log.w("MainActivity", "运行环境门已拒绝启动，正在关闭任务")
            // Android throws if an activity's onCreate does not call super, so this call still
            // runs before the task is removed.
            super.onCreate(savedInstanceState)
            finishAndRemoveTask()
            return
        }

        // The launch intent is handled before super.onCreate. Unlike in onNewIntent, no channel
        // call follows it here.
        zenteTixImportGateway = ZenteTixIntentHandler(applicationContext)
        zenteTixImportGateway.handleIntent(intent)
        super.onCreate(savedInstanceState)

        // 创建通知渠道（Android 8.0+）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a duplicate, so running this
            // on every onCreate is harmless.
            val notificationChannel = android.app.NotificationChannel(
                "com.solbefen.kaka.kaka.audio",
                "音频服务",
                android.app.NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "音频播放控制"
                setShowBadge(false)
                lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
            }
            val notificationManager = getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
            Log.d(logTag, "Notification channel created: com.solbefen.kaka.kaka.audio")
        }

        // 请求通知权限（Android 13+）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Both ungranted cases send the same request; the rationale case differs only in its
            // log line. The answer comes back in onRequestPermissionsResult under request code
            // 1001.
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    Log.d(logTag, "Notification permission already granted")
                }
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    Log.d(logTag, "Should show notification permission rationale")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_PERMISSION_REQUEST_CODE
                    )
                }
                else -> {
                    Log.d(logTag, "Requesting notification permission")
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_PERMISSION_REQUEST_CODE
                    )
                }
            }
        }

        // 动态注册屏幕状态广播接收器
        val filter = android.content.IntentFilter().apply {
            addAction(android.content.Intent.ACTION_SCREEN_OFF)
            addAction(android.content.Intent.ACTION_SCREEN_ON)
            addAction(android.content.Intent.ACTION_USER_PRESENT)
        }
        // Screen on and screen off broadcasts reach only receivers registered at runtime, which is
        // why the receiver is registered here rather than in the manifest.
        registerReceiver(screenStateReceiver, filter)
        Log.d(logTag, "ScreenStateReceiver registered")
    }

    override fun onDestroy() {
        logLifecycle("onDestroy", intent)
        // After a rejected launch the receiver was never registered, and unregisterReceiver then
        // throws. The catch lets super.onDestroy still run.
        try {
            unregisterReceiver(screenStateReceiver)
            Log.d(logTag, "ScreenStateReceiver unregistered")
        } catch (e: Exception) {
            Log.e(logTag, "Error unregistering ScreenStateReceiver: ${e.message}")
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        logLifecycle("onNewIntent", intent)
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent, which the onDestroy lifecycle log reads,
        // return the newest intent.
        setIntent(intent)
        zenteTixImportGateway.handleIntent(intent)
        val channel = methodChannel
        // The engine is not configured yet. The log records that the pending result is left for
        // the first frame to fetch.
        if (channel == null) {
            Log.w(
                logTag,
                "外部 Excel 新 Intent 到达时 Flutter 通道未就绪，将由首帧取件: " +
                    "action=${intent.action}"
            )
            return
        }
        Log.i(
            logTag,
            "通知 Dart 消费外部 Excel 待处理结果: action=${intent.action}"
        )
        // The call carries no arguments. It only signals that a handled result is waiting.
        channel.invokeMethod("zenteTixImportPendingAvailable", null)
    }

    // 处理权限结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            // Android returns empty arrays when the request is interrupted, and that case is
            // logged as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(logTag, "Notification permission granted")
            } else {
                Log.w(logTag, "Notification permission denied")
            }
        }
    }
}
