package app.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import diagnostics.DiagnosticLog

/**
 * The log handler: on its looper's thread, appends each diagnostic line it is sent to the record
 * file.
 */
class LooperHandler(looper: Looper, val kind: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val writer = DiagnosticLog.writer ?: return
        writer.write(msg.obj as String)
        writer.newLine()
        writer.flush()
    }
}
