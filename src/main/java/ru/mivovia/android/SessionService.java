/*
 * Runs as a foreground service that holds the device awake for a session, coordinating with other
 * code through the static `sessionState`. `onStartCommand` first promotes the service to
 * foreground with an ongoing notification, then marks the state as running. If the state is not
 * enabled, it stops itself; otherwise it acquires a partial wake lock and a Wi-Fi lock once and
 * logs whether each is held. `onDestroy` releases both locks and clears the running flag. The
 * service cannot be bound, and it is never restarted by the system after being killed.
 */
package ru.mivovia.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import unnamed.ForegroundCompat;
import unnamed.SessionState;

public final class SessionService extends Service {
    /**
     * Not reference counted and acquired without a timeout. It is null until acquired, or when the
     * power manager or lock could not be obtained.
     */
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    /**
     * Shared across instances. Here `enabled` is read and cleared on failure, while `running` is
     * set on start and cleared on destroy.
     */
    public static final SessionState sessionState = new SessionState();

    public final Notification buildNotification() {
        NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
        // Low importance, so the notification appears without sound. Creating a channel whose
        // id already exists keeps that channel's user settings.
        NotificationChannel channel = new NotificationChannel("session", this.getString(R.string.service_channel_name), NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channel);
        String contentText = this.getString(R.string.service_notification_text);
        // Tapping the notification opens MainActivity. SINGLE_TOP reuses an instance already at
        // the top, and NEW_TASK is needed because a service is not an activity context.
        // UPDATE_CURRENT refreshes an existing PendingIntent with the same request code.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, (new Intent(this, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(this, "session");
        // Ongoing, so the user cannot swipe the notification away while the service runs.
        Notification notification = builder.setSmallIcon(R.drawable.ic_notification).setContentTitle("DeskLink").setContentText(contentText).setCategory("service").setOngoing(true).setContentIntent(contentIntent).build();
        notification.getClass();
        return notification;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start
        // requests.
        return null;
    }

    @Override
    public final void onDestroy() {
        PowerManager.WakeLock heldWakeLock = this.wakeLock;
        // Release is skipped for a lock that is absent or no longer held.
        if (heldWakeLock != null && heldWakeLock.isHeld()) {
            heldWakeLock.release();
        }

        this.wakeLock = null;
        WifiManager.WifiLock heldWifiLock = this.wifiLock;
        if (heldWifiLock != null && heldWifiLock.isHeld()) {
            heldWifiLock.release();
        }
        this.wifiLock = null;
        // Cleared so that code reading the shared state sees the service as stopped.
        sessionState.running = false;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        SessionState state = sessionState;
        int noType = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        int serviceType;
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The special-use foreground service type is passed from API 34 on.
            // Earlier releases get no type.
            serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
        } else {
            // Zero means no foreground service type.
            serviceType = noType;
        }
        try {
            Notification notification = this.buildNotification();
            if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.startForegroundApi34(this, notification, serviceType);
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                ForegroundCompat.startForegroundApi29(this, notification, serviceType);
            } else {
                // Before API 29 the platform method takes no type, so notification id 1 is passed
                // alone.
                this.startForeground(1, notification);
            }
        } catch (Exception e) {
            // Any exception from building the notification or starting foreground clears `enabled`
            // and stops the service without a restart.
            Log.w("RdService", "startForeground failed", e);
            state.enabled = false;
            this.stopSelf();
            return Service.START_NOT_STICKY;
        }
        // Set even when `enabled` is false; the `stopSelf` below leads to `onDestroy`, which
        // clears it again.
        state.running = true;
        if (!state.enabled) {
            this.stopSelf();
            return Service.START_NOT_STICKY;
        } else {
            // Keep the CPU and Wi-Fi awake for the whole session
            if (this.wakeLock == null) {
                PowerManager powerManager = this.getSystemService(PowerManager.class);
                PowerManager.WakeLock acquiredWakeLock = null;
                if (powerManager != null) {
                    PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DeskLink:session");
                    if (newWakeLock != null) {
                        // With reference counting off, a single release in `onDestroy` frees the
                        // lock however many times acquire ran.
                        newWakeLock.setReferenceCounted(false);
                        newWakeLock.acquire();
                        acquiredWakeLock = newWakeLock;
                    }
                }
                this.wakeLock = acquiredWakeLock;
            }

            if (this.wifiLock == null) {
                // Low-latency mode exists from API 29; earlier releases use the high-performance
                // mode.
                int wifiMode = sdkInt >= Build.VERSION_CODES.Q ? WifiManager.WIFI_MODE_FULL_LOW_LATENCY : WifiManager.WIFI_MODE_FULL_HIGH_PERF;
                WifiManager wifiManager = this.getApplicationContext().getSystemService(WifiManager.class);
                WifiManager.WifiLock acquiredWifiLock = null;
                if (wifiManager != null) {
                    WifiManager.WifiLock newWifiLock = wifiManager.createWifiLock(wifiMode, "DeskLink:session");
                    if (newWifiLock != null) {
                        newWifiLock.setReferenceCounted(false);
                        newWifiLock.acquire();
                        acquiredWifiLock = newWifiLock;
                    }
                }
                this.wifiLock = acquiredWifiLock;
            }

            PowerManager.WakeLock currentWakeLock = this.wakeLock;
            Boolean wifiHeld = null;
            Boolean wakeHeld;
            if (currentWakeLock != null) {
                wakeHeld = currentWakeLock.isHeld();
            } else {
                wakeHeld = null;
            }

            WifiManager.WifiLock currentWifiLock = this.wifiLock;
            if (currentWifiLock != null) {
                wifiHeld = currentWifiLock.isHeld();
            }
            String wakeHeldText = String.valueOf(wakeHeld);
            // Each value prints as true or false, or as null when that lock could not be created.
            Log.i("RdService", "locks held: wake=" + wakeHeldText + " wifi=" + wifiHeld);
            // START_NOT_STICKY means the system does not recreate the service after killing its
            // process; only a new explicit start does.
            return Service.START_NOT_STICKY;
        }
    }
}
