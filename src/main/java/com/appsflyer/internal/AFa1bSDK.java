/*
 * Samples the accelerometer, magnetic-field and gyroscope sensors for a short window on one
 * background handler thread, and hands back the readings as a list of maps. A start task registers
 * one listener per matching sensor and chains afWarnLog, which schedules the stop task getLevel
 * times 500 ms later. The stop and cancel tasks unregister every listener and flush its data into
 * afInfoLog. The start, stop, cancel and delay runnables take the AFInAppEventParameterName lock
 * before queuing work. values() reads the collected data, flushing live listeners first and
 * falling back to a final flush.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AFa1bSDK {
    final SensorManager AFVersionDeclaration;

    /**
     * Handler on the private HandlerThread; every runnable here and every sensor callback is
     * queued on it, so they run one at a time on its looper.
     */
    final Handler AFInAppEventType;

    /**
     * Multiplier for the stop delay. It starts at 1 and teardown resets it to 0, while afWarnLog
     * lifts 0 back to 1, so with the values set here the delay is 500 ms.
     */
    int getLevel;

    /**
     * Set once the registration task has run and cleared by teardown; AFInAppEventType() only
     * flushes live listeners while it is set.
     */
    boolean init;

    /**
     * Listeners keyed by themselves, so a sensor that yields an equal AFa1eSDK reuses the stored
     * instance instead of adding a second one.
     */
    final Map<AFa1eSDK, AFa1eSDK> afErrorLog;

    /**
     * Lock shared by the start, stop, cancel and delay runnables and by AFInAppEventType().
     */
    final Object AFInAppEventParameterName;

    /**
     * Set when a start task has queued its work and cleared by a cancel; afDebugLog only tears
     * down while it is set.
     */
    boolean values;

    final Runnable AFKeystoreWrapper;

    /**
     * Readings per listener, filled by AFa1eSDK.valueOf; teardown does not clear it, so values()
     * can still return the last window.
     */
    final Map<AFa1eSDK, Map<String, Object>> afInfoLog;

    /**
     * Stop task, posted with a delay by afWarnLog.
     */
    final Runnable valueOf;

    /**
     * Cancel task, posted by AFKeystoreWrapper(); it drops pending start and stop tasks before
     * tearing down.
     */
    final Runnable afDebugLog;

    /**
     * Schedules the stop task; it is itself posted 100 ms after the start task runs.
     */
    private final Runnable afWarnLog;

    private static volatile AFa1bSDK instance;

    /**
     * Sensor types to sample, indexed directly by the Sensor.TYPE_* constant.
     */
    private static final BitSet afRDLog = new BitSet(6);

    static {
        AFa1bSDK.afRDLog.set(Sensor.TYPE_ACCELEROMETER);
        AFa1bSDK.afRDLog.set(Sensor.TYPE_MAGNETIC_FIELD);
        AFa1bSDK.afRDLog.set(Sensor.TYPE_GYROSCOPE);
    }

    /**
     * Returns the shared instance, creating it on first call with the SensorManager from the
     * application context and a newly started HandlerThread.
     */
    static AFa1bSDK AFKeystoreWrapper(Context context) {
        if (AFa1bSDK.instance != null) {
            return AFa1bSDK.instance;
        }

        SensorManager sm = ( SensorManager) context.getApplicationContext().getSystemService(StringDecoder.key("", ""));
        HandlerThread handlerThread = new HandlerThread(StringDecoder.key("", ""));
        // Started before getLooper(), which returns null for a thread that is not alive.
        handlerThread.start();
        return AFa1bSDK.valueOf(sm, new Handler(handlerThread.getLooper()));
    }

    private AFa1bSDK(SensorManager sensorManager, Handler handler) {
        this.AFInAppEventParameterName = new Object();
        this.afErrorLog = new ConcurrentHashMap<>(AFa1bSDK.afRDLog.size());
        this.afInfoLog = new ConcurrentHashMap<>(AFa1bSDK.afRDLog.size());

        final AFa1bSDK self = this;
        this.AFKeystoreWrapper = new Runnable() {

            @Override
            public final void run() {
                synchronized (self.AFInAppEventParameterName) {
                    final AFa1bSDK self = AFa1bSDK.this;
                    self.AFInAppEventType.post(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                // Only types set in afRDLog are registered; any failure is
                                // swallowed, so init still becomes true.
                                for (Sensor sensor : self.AFVersionDeclaration.getSensorList(Sensor.TYPE_ALL)) {
                                    if (AFa1bSDK.values(sensor.getType())) {
                                        AFa1eSDK afSensorEventListener = new AFa1eSDK(sensor);

                                        if (!self.afErrorLog.containsKey(afSensorEventListener)) {
                                            self.afErrorLog.put(afSensorEventListener, afSensorEventListener);
                                        }

                                        SensorEventListener eventListener = self.afErrorLog.get(afSensorEventListener);
                                        SensorManager manager = self.AFVersionDeclaration;
                                        // Fastest rate, with the handler argument so events arrive
                                        // on the same looper as the teardown tasks.
                                        manager.registerListener(eventListener, sensor, SensorManager.SENSOR_DELAY_FASTEST, self.AFInAppEventType);
                                    }
                                }
                            } catch (Throwable ignored) {
                            }

                            self.init = true;
                        }
                    });

                    AFa1bSDK sensorMonitor = AFa1bSDK.this;

                    // Worked timing with getLevel 1: afWarnLog fires 100 ms after this point and
                    // posts the stop task 1 × 500 ms later, about 600 ms in all.
                    sensorMonitor.AFInAppEventType.postDelayed(sensorMonitor.afWarnLog, 100L);
                    self.values = true;
                }
            }
        };

        this.valueOf = new Runnable() {
            @Override
            public final void run() {
                synchronized (self.AFInAppEventParameterName) {
                    final AFa1bSDK self = AFa1bSDK.this;
                    self.AFInAppEventType.post(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                // Each listener is unregistered and then flushed, with true, into
                                // afInfoLog.
                                if (!self.afErrorLog.isEmpty()) {
                                    for (AFa1eSDK listener : self.afErrorLog.values()) {
                                        self.AFVersionDeclaration.unregisterListener(listener);
                                        listener.valueOf(self.afInfoLog, true);
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                            // Resetting getLevel to 0 makes the next afWarnLog start again from 1;
                            // clearing init stops AFInAppEventType() from flushing listeners that
                            // are no longer registered.
                            self.getLevel = 0;
                            self.init = false;
                        }
                    });
                }
            }
        };

        this.afDebugLog = new Runnable() {
            @Override
            public final void run() {
                synchronized (self.AFInAppEventParameterName) {
                    final AFa1bSDK self = AFa1bSDK.this;
                    // Does nothing unless a start task has run without a later cancel.
                    if (self.values) {
                        // Removes a queued start or stop, so neither can run after this cancel.
                        self.AFInAppEventType.removeCallbacks(self.AFKeystoreWrapper);

                        final AFa1bSDK s = AFa1bSDK.this;
                        s.AFInAppEventType.removeCallbacks(s.valueOf);


                        final AFa1bSDK s1 = AFa1bSDK.this;
                        s1.AFInAppEventType.post(new Runnable() {
                            @Override
                            public final void run() {
                                try {
                                    if (!s1.afErrorLog.isEmpty()) {
                                        for (AFa1eSDK listener : s1.afErrorLog.values()) {
                                            s1.AFVersionDeclaration.unregisterListener(listener);
                                            listener.valueOf(s1.afInfoLog, true);
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                                s1.getLevel = 0;
                                s1.init = false;
                            }
                        });

                        // Cleared under the lock, so a second cancel does nothing.
                        self.values = false;
                    }
                }
            }
        };

        this.getLevel = 1;

        this.afWarnLog = new Runnable() {
            @Override
            public final void run() {
                synchronized (self.AFInAppEventParameterName) {
                    if (self.getLevel == 0) {
                        self.getLevel = 1;
                    }

                    AFa1bSDK self = AFa1bSDK.this;
                    // With getLevel 1 the stop task is delayed 500 ms; a value of 3 would give
                    // 1500 ms.
                    self.AFInAppEventType.postDelayed(self.valueOf, self.getLevel * 500L);
                }
            }

        };
        this.AFVersionDeclaration = sensorManager;
        this.AFInAppEventType = handler;
    }

    /**
     * The negative check is needed because BitSet.get throws IndexOutOfBoundsException for a
     * negative index; unset indexes return false.
     */
    static boolean values(int sensorType) {
        return sensorType >= 0 && AFa1bSDK.afRDLog.get(sensorType);
    }

    /**
     * Queues the cancel task on the handler thread; it synchronizes on the instance, not on the
     * shared lock.
     */
    synchronized final void AFKeystoreWrapper() {
        this.AFInAppEventType.post(this.afDebugLog);
    }

    /**
     * Final read: flushes every listener with true into afInfoLog without taking the lock, then
     * returns a copy of its values, or an empty list.
     */
    final List<Map<String, Object>> valueOf() {
        for (AFa1eSDK listener : this.afErrorLog.values()) {
            listener.valueOf(this.afInfoLog, true);
        }

        if (afInfoLog != null && !afInfoLog.isEmpty()) {
            CopyOnWriteArrayList<Map<String, Object>> copyOnWriteArrayList = new CopyOnWriteArrayList<>(this.afInfoLog.values());
            return copyOnWriteArrayList;
        }
        CopyOnWriteArrayList<Map<String, Object>> copyOnWriteArrayList = new CopyOnWriteArrayList<>(Collections.emptyList());
        return copyOnWriteArrayList;
    }

    /**
     * Live read under the lock: flushes with false only when listeners exist and registration has
     * finished, then returns a copy of afInfoLog's values, or an empty list.
     */
    private List<Map<String, Object>> AFInAppEventType() {
        synchronized (this.AFInAppEventParameterName) {
            if (!this.afErrorLog.isEmpty() && this.init) {

                for (AFa1eSDK listener : this.afErrorLog.values()) {
                    listener.valueOf(this.afInfoLog, false);
                }
            }

            if (this.afInfoLog.isEmpty()) {
                CopyOnWriteArrayList<Map<String, Object>> copyOnWriteArrayList = new CopyOnWriteArrayList<>(Collections.emptyList());
                return copyOnWriteArrayList;
            }
            CopyOnWriteArrayList<Map<String, Object>> copyOnWriteArrayList = new CopyOnWriteArrayList<>(this.afInfoLog.values());
            return copyOnWriteArrayList;
        }
    }

    /**
     * Returns a one-entry map holding the readings list, or an empty map when both the live read
     * and the final flush yield nothing.
     */
    final Map<String, Object> values() {
        Map<String, Object> map = new ConcurrentHashMap<>();
        List<Map<String, Object>> list = AFInAppEventType();
        if (list.isEmpty()) {

            list = valueOf();

            if (list.isEmpty()) {
                return map;
            }
        }
        map.put( StringDecoder.key("", ""), list);
        return map;
    }

    /**
     * Double-checked creation; because instance is volatile, the unlocked first read sees a fully
     * built object.
     */
    private static AFa1bSDK valueOf(SensorManager sensorManager, Handler handler) {
        if (AFa1bSDK.instance == null) {

            synchronized (AFa1bSDK.class) {
                if (AFa1bSDK.instance == null) {
                    AFa1bSDK.instance = new AFa1bSDK(sensorManager, handler);
                }
            }
        }
        return AFa1bSDK.instance;
    }
}
