package app.plugin;

import static org.junit.Assert.assertTrue;

import app.channel.HealthlibHostApi;
import app.channel.HrInMotionMessage;
import app.channel.SleepDataMessage;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The Dart side of the health plugin's channels, and the device data it sends. */
public final class DartSide {
    private final BinaryMessenger messenger;
    /** The thread the last reply came on. */
    public volatile Thread replyThread;

    public DartSide(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    /** Sends [arguments] on the method's channel and waits for the reply. */
    public Object call(String method, Object... arguments) throws InterruptedException {
        CountDownLatch replied = new CountDownLatch(1);
        AtomicReference<Object> reply = new AtomicReference<>();
        messenger.send(HealthlibHostApi.CHANNEL_PREFIX + method, Arrays.asList(arguments), r -> {
            reply.set(r);
            replyThread = Thread.currentThread();
            replied.countDown();
        });
        assertTrue("no reply to " + method, replied.await(30, TimeUnit.SECONDS));
        return reply.get();
    }

    /** The single value of a success reply. */
    public Object value(String method, Object... arguments) throws InterruptedException {
        return ((List<?>) call(method, arguments)).get(0);
    }

    /** An HR-in-motion message for a frame, without resets, sleep detection off, night mode 0. */
    public static HrInMotionMessage hrInMotion(byte[] frame, int trackingSpeed) {
        return new HrInMotionMessage("t" + frame[24], frame, false, false, trackingSpeed, 0, false);
    }

    /**
     * One second of a 430-byte frame. Tracking speed 3: two LEDs' PPG at 50 Hz from byte 40 with a
     * 90 bpm pulse (red at two thirds of the infrared's relative amplitude), accelerometer from byte
     * 240; tracking speed 7: accelerometer only, from byte 40. Byte 14 (oximeter mode) is 1, an
     * activity mode. The accelerometer rests at 1 g on z, plus swing counts on odd samples.
     */
    public static byte[] frame(int trackingSpeed, int second, int accelSwing) {
        byte[] frame = new byte[430];
        frame[12] = 2;
        frame[13] = 3;
        frame[14] = 1;
        frame[20] = 1;
        frame[24] = (byte) second;
        int accelStart = 40;
        if (trackingSpeed == 3) {
            for (int i = 0; i < 50; i++) {
                double pulse = Math.sin(2 * Math.PI * 1.5 * (second + i / 50.0));
                put16(frame, 40 + 4 * i, (int) (20000 + 2000 * pulse));
                put16(frame, 42 + 4 * i, (int) (15000 + 1000 * pulse));
            }
            accelStart = 240;
        }
        for (int j = 0; j < 25; j++) {
            put16(frame, accelStart + 6 * j, 30);
            put16(frame, accelStart + 6 * j + 2, -20);
            put16(frame, accelStart + 6 * j + 4, 512 + (j % 2) * accelSwing);
        }
        return frame;
    }

    private static void put16(byte[] frame, int index, int value) {
        frame[index] = (byte) value;
        frame[index + 1] = (byte) (value >> 8);
    }

    /**
     * Sleep samples: 4 Hz PPG for the epochs plus 10 samples left over, and 30 accelerometer
     * samples an epoch whose magnitude swings by the epoch's motion.
     */
    public static SleepDataMessage sleepData(int... epochMotion) {
        List<Object> ppg = new ArrayList<>();
        List<Object> x = new ArrayList<>();
        List<Object> y = new ArrayList<>();
        List<Object> z = new ArrayList<>();
        for (int epoch = 0; epoch < epochMotion.length; epoch++) {
            for (int i = 0; i < 120; i++) {
                ppg.add((long) (20000 + 1000 * Math.sin(i)));
            }
            for (int i = 0; i < 30; i++) {
                x.add(10L);
                y.add(10L);
                z.add((long) (512 + (i % 2) * epochMotion[epoch]));
            }
        }
        for (int i = 0; i < 10; i++) {
            ppg.add(20000L);
        }
        return new SleepDataMessage(ppg, x, y, z, true);
    }
}
