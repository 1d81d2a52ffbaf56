/*
 * WebSocket client for the chat server whose callbacks only write to the log; a subclass overrides
 * them to act.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * 聊天 WebSocket 客户端；收到消息后要做的事由创建者覆写 onMessage
 */
public class JWebSocketClient extends WebSocketClient {
    private static final String TAG = "JWebSocketClient";

    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.d(TAG, "onOpen: " + getURI());
    }

    /**
     * Logs the full text of every incoming message. The chat service's subclass replaces this with
     * its own handling.
     */
    @Override
    public void onMessage(String message) {
        Log.d(TAG, "onMessage: " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d(TAG, "onClose: " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "onError: ", ex);
    }
}
