/*
 * Android service holding one WebSocket connection for the logged-in user, opened with the stored
 * token and kept in the foreground on Android O and later. Screens bind to it, take the service
 * from the binder, send through sendMsg and register one listener for incoming text. Messages sent
 * before the socket opens wait in pending and go out in order when onOpen fires. Each incoming
 * message releases a permit that ends a waiting sendMsg and is posted to the listener on the main
 * thread.
 */
package com.example.Shuaicai.ui.chatActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.SpUtils;

import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 聊天连接（前台服务）：登录用户的 WebSocket，页面绑定后用 sendMsg 发消息；收到的消息交给打开的聊天页面
 */
public class JWebSocketClientService extends Service {
    public JWebSocketClient client;
    private final JWebSocketClientBinder binder = new JWebSocketClientBinder();
    /**
     * Incoming messages arrive on the socket's own thread; posting through this handler moves
     * listener calls onto the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /* 连接建立前发的消息，连上后依次发出 */
    private final List<String> pending = new ArrayList<>();
    private MessageListener messageListener;
    /* 服务器存好消息后才回复：收到回复的次数 */
    private final Semaphore answers = new Semaphore(0);

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    /* 打开的聊天页面接收消息（在主线程） */
    public interface MessageListener {
        void onMessage(String message);
    }

    /**
     * Holds a single listener: a new one replaces the old, and null stops delivery. It is read
     * inside the posted task, so whichever listener is current at delivery time gets the message.
     */
    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("chat", "聊天", NotificationManager.IMPORTANCE_LOW));
            startForeground(1, new Notification.Builder(this, "chat")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("聊天已连接")
                    .build());
        }
        client = new JWebSocketClient(URI.create(Constants.SOCKET_URL + "?token=" + SpUtils.getInstance().getString("token"))) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                // Locked together with sendMsg so a message cannot be queued after this loop has
                // drained the list.
                synchronized (pending) {
                    for (String message : pending) {
                        send(message);
                    }
                    pending.clear();
                }
            }

            @Override
            public void onMessage(String message) {
                // Any incoming message counts as an answer whatever it says, so one from another
                // sender also ends a pending wait.
                answers.release();
                handler.post(() -> {
                    if (messageListener != null) {
                        messageListener.onMessage(message);
                    }
                });
            }
        };
        client.connect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Returns once the server has answered (it stores the message first, at most 2 s), so a list
     * reloaded right after it already shows the change.
     */
    public void sendMsg(String message) {
        // Drops permits left by earlier messages, so the wait below is for a reply that comes
        // after this send.
        answers.drainPermits();
        synchronized (pending) {
            if (client.isOpen()) {
                client.send(message);
            } else {
                pending.add(message);
            }
        }
        try {
            // The result is ignored: after 2 s the method returns whether or not a reply came,
            // blocking the calling thread that long.
            answers.tryAcquire(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onDestroy() {
        client.close();
        super.onDestroy();
    }
}
