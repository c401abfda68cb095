/*
 * Drives HealthCore's frame parsing and its helper rules through static state, which ready resets
 * before every test. parse runs parseFrame with a tracking speed and an HR reset flag, and most
 * checks read the hrInProcessInput text it builds, such as the frame format, the PPG array and the
 * reset flag; the frame date is read from HealthMeasurement afterwards.
 */
package app.health.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The frame-decoding rules that the HR-in-motion job rests on. */
@RunWith(RobolectricTestRunner.class)
public class HealthCoreRulesTest {
    @Before
    public void ready() {
        // Static flags carry over between frames and tests, so each test starts ready, with an
        // algorithm reset pending, no HRV/SpO2 reset and no session start.
        HealthCore.ready = true;
        HealthCore.resetAlgos = true;
        HealthCore.resetHrvSpo2 = false;
        HealthCore.sessionStart = null;
    }

    /** A 430-byte frame whose bytes are all non-zero (1..50), so no channel has a zero run. */
    private static byte[] busyFrame() {
        byte[] frame = new byte[430];
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) (1 + i % 50);
        }
        return frame;
    }

    private static HRProcessResult parse(byte[] frame, int trackingSpeed, boolean hrReset) {
        return HealthCore.parseFrame(frame, "t", hrReset, false, trackingSpeed, 0, false);
    }

    private static int ppgCount(String input) {
        // 14 is the length of "HR_PPG_array:[", so the substring is the text inside the brackets;
        // an empty array counts as 0, not 1.
        String ppg = input.substring(input.indexOf("HR_PPG_array:[") + 14, input.indexOf("] HR_AccelX_array"));
        return ppg.isEmpty() ? 0 : ppg.split(", ").length;
    }

    @Test
    public void trackingSpeedSelectsTheFrameFormatAndItsPpgCount() {
        // Each pair is a tracking speed and the PPG count expected for its format, in the same
        // order as formats.
        int[][] speedAndCount = {{3, 100}, {4, 10}, {6, 4}, {8, 10}};
        String[] formats = {"FORMAT_1_PPG50_ACC25_2LEDS", "FORMAT_2_PPG10_ACC10_1LED", "FORMAT_4_PPG4_ACC10_1LED",
                "FORMAT_6_PPG10_ACC25_1LED"};
        for (int i = 0; i < formats.length; i++) {
            String input = parse(busyFrame(), speedAndCount[i][0], false).hrInProcessInput;
            assertTrue(input, input.contains(" frame_format:" + formats[i] + " "));
            assertEquals(formats[i], speedAndCount[i][1], ppgCount(input));
        }
        // speeds without a format are not measured
        HRProcessResult unformatted = parse(busyFrame(), 1, false);
        assertEquals("", unformatted.hrInProcessInput);
        // Speed 1 has no format: the input text is empty and the activity is "--".
        assertEquals("--", unformatted.activityType);
    }

    @Test
    public void aResetRequestReachesExactlyOneMeasuredFrame() {
        byte[] zeroRun = busyFrame();
        // Bytes 40 to 47 are zero, a run in the frame's sample data.
        Arrays.fill(zeroRun, 40, 48, (byte) 0);
        parse(zeroRun, 3, false);
        parse(busyFrame(), 7, false);
        // The pending reset survives the zero-run frame and the speed-7 frame, reaches the next
        // speed-3 frame only, and the frame after it reports false; passing hrReset true sets it
        // again.
        assertTrue(parse(busyFrame(), 3, false).hrInProcessInput.contains("is_reset_health_algos:true"));
        assertTrue(parse(busyFrame(), 3, false).hrInProcessInput.contains("is_reset_health_algos:false"));
        assertTrue(parse(busyFrame(), 3, true).hrInProcessInput.contains("is_reset_health_algos:true"));
    }

    @Test
    public void frameCounterAndSecondsAreUnsignedLittleEndianBytes() {
        byte[] counted = busyFrame();
        // Bytes 20 to 23 read little-endian as 0x00001000 = 4096, taken as seconds: 4,096,000 ms.
        counted[20] = 0;
        counted[21] = 0x10;
        counted[22] = 0;
        counted[23] = 0;
        parse(counted, 3, false);
        assertEquals(4_096_000L, HealthMeasurement.frameDate.getTime());

        // no counter: the frame is dated the seconds in bytes 24..27 before the session start
        byte[] uncounted = busyFrame();
        Arrays.fill(uncounted, 20, 28, (byte) 0);
        // Byte 24 is 200 read unsigned, although the Java byte is -56, so the date is 200 s before
        // the session start.
        uncounted[24] = (byte) 200;
        HealthCore.sessionStart = new Date(1_700_000_000_000L);
        parse(uncounted, 3, false);
        assertEquals(1_700_000_000_000L - 200_000L, HealthMeasurement.frameDate.getTime());
    }

    @Test
    public void formatAIsMeasuredOverItsHundredPackedValues() {
        ArrayList<Float> ppg = new ArrayList<>();
        ArrayList<Float> accel = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            double pulse = Math.sin(2 * Math.PI * 1.5 * i / 100.0);
            // Two interleaved channels, 200 values in all, with a 1.5-cycle pulse over the 100
            // pairs; the accelerometer lists hold 25 constant samples.
            ppg.add((float) (20000 + 2000 * pulse));
            ppg.add((float) (15000 + 1000 * pulse));
        }
        for (int i = 0; i < 25; i++) {
            accel.add(512f);
        }
        MeasurementResult result = HealthMeasurement.computeHealthMeasurements(ppg, accel, accel, accel,
                "FORMAT_A_PPG100_ACC25_2LEDS", (byte) 0, new Date(), 1, 0, false, 1, 2, 3, true, false);
        assertTrue(result.getSpo2PerfusionIndex() > 0);
    }

    @Test
    public void samplesAreSigned16BitAndMoreThanThreeZerosInARowAreUnhelpful() {
        // Arguments are low byte then high byte: 0xFFEC gives -20 and 0x7FFF gives 32767.
        assertEquals(-20, HealthCore.toSigned16(0xEC, 0xFF));
        assertEquals(32767, HealthCore.toSigned16(0xFF, 0x7F));
        // Runs of three zeros are allowed; a run of four makes the list fail.
        assertTrue(HealthCore.hasNoLongZeroRun(new ArrayList<>(Arrays.asList(1f, 0f, 0f, 0f, 2f, 0f, 0f, 0f))));
        assertFalse(HealthCore.hasNoLongZeroRun(new ArrayList<>(Arrays.asList(1f, 0f, 0f, 0f, 0f))));
    }

    @Test
    public void activityNamesNeedTheReadyFlag() {
        // With 0 as the second argument the name is "--"; with 1, code 1 is "Walking" and 8 is
        // "bad".
        assertEquals("--", HealthCore.activityName(1, 0));
        assertEquals("Walking", HealthCore.activityName(1, 1));
        assertEquals("bad", HealthCore.activityName(8, 1));
    }
}
