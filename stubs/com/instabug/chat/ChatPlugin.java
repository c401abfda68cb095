// Stand-in for the SDK's chat plugin: the work behind its dispatched calls is unknown, so they are recorded.
package com.instabug.chat;

import android.content.Context;

import java.util.List;

import recording.CallRecorder;

public class ChatPlugin {
    public static void handleChats(Context context, List chats) {
        CallRecorder.record("ChatPlugin.handleChats", context, chats);
    }

    public static void handleContext(ChatPlugin plugin, Context context) {
        CallRecorder.record("ChatPlugin.handleContext", plugin, context);
    }
}
