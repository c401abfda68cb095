/*
 * Drives the health plugin through its Flutter channels from a Robolectric-launched MainActivity.
 * A DartSide helper encodes each call and decodes its reply as the Dart side would. Every test
 * first resets the static HealthCore flags, and the after hook turns file logging off, so state
 * set by one test cannot leak into the next. The tests cover which package names ready the
 * measurement pipeline, how the sync date and sleep calls set the HRV/SpO2 reset flag, heart-rate
 * frame results, sleep staging, error replies, record-file logging and the handlers that throw.
 */
package app.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.channel.DistanceCalorieMessage;
import app.channel.HrInMotionResult;
import app.channel.SleepDataResult;
import app.channel.UserProperties;
import app.health.result.HealthCore;
import app.health.result.HealthMeasurement;

import com.meltelio.evie.MainActivity;

import diagnostics.DiagnosticLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.NotImplementedError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The health plugin's channels as the Dart side calls them, on the app's launched Flutter host. */
@RunWith(RobolectricTestRunner.class)
public class HealthPluginTest {
    /**
     * Channel client bound to the launched activity's Dart executor. value() returns a call's
     * decoded result, call() returns the raw reply list, and replyThread records the thread the
     * last reply came back on.
     */
    private DartSide dart;

    @Before
    public void launchAndReset() {
        // setup() takes the activity through its lifecycle, so its Flutter engine exists before
        // the Dart executor is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new DartSide(activity.getFlutterEngine().getDartExecutor());
        // These HealthCore fields are static and outlive each test, so they are set back to known
        // values here: not ready, algorithms to reset, no HRV/SpO2 reset and no session start.
        HealthCore.ready = false;
        HealthCore.resetAlgos = true;
        HealthCore.resetHrvSpo2 = false;
        HealthCore.sessionStart = null;
    }

    @After
    public void stopFileLogging() {
        // logToFile is static, so a test that leaves it on would keep writing to a record file
        // during later tests.
        DiagnosticLog.logToFile = false;
    }

    /**
     * Builds a synthetic frame and sends it through processHRInMotion. The second argument shows
     * up as the frame's timestamp: a second of 0 gives "TimeStamp: t0", and a second of 2 gives
     * "t2".
     */
    private HrInMotionResult frame(int trackingSpeed, int second, int accelSwing) throws Exception {
        byte[] frame = DartSide.frame(trackingSpeed, second, accelSwing);
        return (HrInMotionResult) dart.value("processHRInMotion", DartSide.hrInMotion(frame, trackingSpeed));
    }

    @Test
    public void initialiseReadiesOnlyKnownApps() throws Exception {
        // A known package name readies the pipeline, so the frame's input text is filled. Any
        // other name unreadies it, and frames then come back zeroed with empty input text.
        assertNull(dart.value("initialise", "com.meltelio.evie.staging"));
        assertTrue(HealthCore.ready);
        assertTrue(frame(3, 0, 0).hrInProcessInput.startsWith("TimeStamp: t0 HR_PPG_array:"));

        assertNull(dart.value("initialise", "com.example.other"));
        assertFalse(HealthCore.ready);
        HrInMotionResult zero = frame(3, 1, 0);
        assertEquals(0.0, zero.heartrate, 0.0);
        assertFalse(zero.isValidPPGArray);
        assertEquals("", zero.hrInProcessInput);
    }

    @Test
    public void syncDateAndSleepSetTheSessionAndTheHrvSpo2Reset() throws Exception {
        dart.value("initialise", "com.meltelio.evie");
        // The sync date arrives in seconds: 1_700_000_000 becomes a Date of 1_700_000_000_000
        // milliseconds.
        assertNull(dart.value("initialiseSyncDate", 1_700_000_000L));
        assertEquals(new Date(1_700_000_000_000L), HealthCore.sessionStart);

        // initialiseSleep raises the reset flag, which the next frame reports in its input as
        // is_reset_HRV_SPO2:true.
        assertNull(dart.value("initialiseSleep"));
        assertTrue(frame(3, 0, 0).hrInProcessInput.contains("is_reset_HRV_SPO2:true"));

        // Order matters here: a sync date sent after initialiseSleep clears the flag again, so the
        // following frame reports false.
        dart.value("initialiseSleep");
        dart.value("initialiseSyncDate", 1_700_000_100L);
        assertFalse(HealthCore.resetHrvSpo2);
        assertTrue(frame(3, 1, 0).hrInProcessInput.contains("is_reset_HRV_SPO2:false"));
    }

    @Test
    public void userPropertiesAreAccepted() throws Exception {
        // A complete profile with its last field null is accepted with a null reply.
        assertNull(dart.value("initiateUserProperties", new UserProperties(631152000L, 150.0, 68.0, "female", null)));
    }

    @Test
    public void hrInMotionMeasuresTheFrames() throws Exception {
        dart.value("initialise", "com.meltelio.evie");
        // The frame checked is the third in a row, at t2, after frames t0 and t1.
        frame(3, 0, 0);
        frame(3, 1, 0);
        HrInMotionResult result = frame(3, 2, 0);

        assertEquals(90.0, result.heartrate, 5.0);
        assertEquals(93.0, result.bloodOxygen, 1.0);
        assertTrue(result.pi > 0);
        // The breathing rate is expected within 0.5 of a quarter of the heart rate, for example
        // about 22.5 at 90 bpm.
        assertEquals(result.heartrate / 4, result.breathingRate, 0.5);
        assertTrue(result.hrv > 0);
        assertTrue(result.isValidPPGArray && result.isValidAccelZArray);
        assertEquals("--", result.activityType);
        assertEquals(3, result.activityTag);
        assertTrue(result.hrInProcessInput.contains(" frame_format:FORMAT_1_PPG50_ACC25_2LEDS "));
        assertTrue(result.hrInProcessInput.contains(" wearable_oximeter_mode:1 "));
        // The output text starts with the SpO2 value cut to an int, so 93.6 would appear as 93.
        assertTrue(result.hrInProcessOutput.startsWith("TimeStamp: t2 SPO2_wearable_percent:" + (int) result.bloodOxygen + " "));

        // Tracking speed 3 gives activity "--" with tag 3. Speed 7 with no accelerometer swing
        // gives "Static", and a swing of 600 gives "Running" with tag 2.
        assertEquals("Static", frame(7, 3, 0).activityType);
        HrInMotionResult running = frame(7, 4, 600);
        assertEquals("Running", running.activityType);
        assertEquals(2, running.activityTag);
    }

    @Test
    public void ppgWithMoreThanThreeZerosInARowGivesNoReadings() throws Exception {
        dart.value("initialise", "com.meltelio.evie");
        byte[] frame = DartSide.frame(3, 0, 0);
        // Zeroes bytes 40 to 47 of the frame, an eight-byte run that, going by the test's name,
        // falls in the PPG samples. The accelerometer data stays valid.
        Arrays.fill(frame, 40, 48, (byte) 0);
        HrInMotionResult result = (HrInMotionResult) dart.value("processHRInMotion", DartSide.hrInMotion(frame, 3));

        assertFalse(result.isValidPPGArray);
        assertTrue(result.isValidAccelXArray);
        // The four readings add up to exactly zero, and no output text is produced.
        assertEquals(0.0, result.heartrate + result.bloodOxygen + result.pi + result.breathingRate, 0.0);
        assertEquals("", result.hrInProcessOutput);
    }

    @Test
    public void sleepDataIsStagedOnAnotherThread() throws Exception {
        SleepDataResult result = (SleepDataResult) dart.value("processSleepDataArray", DartSide.sleepData(600, 20, 0, 600));

        assertEquals(1, result.sleepStagesFeaturesDoneFlag);
        // One staging result per slot, 1440 in all, with the first five checked against fixed
        // values.
        assertEquals(1440, result.sleepStagesLib.length);
        assertArrayEquals(new byte[]{1, 2, 3, 1, 0}, Arrays.copyOf(result.sleepStagesLib, 5));
        assertEquals(1, result.indSleep);
        assertEquals(3, result.indWake);
        assertEquals(10, result.intSleepResidue);
        assertEquals("Sleep stats processed successfully", result.msg);
        // The reply arrives on a thread other than the test's, which shows that staging runs off
        // the calling thread.
        assertNotSame(Thread.currentThread(), dart.replyThread);
    }

    @Test
    public void unreadableSleepModelRepliesAWrappedError() throws Exception {
        File model = new File(RuntimeEnvironment.getApplication().getFilesDir(), EvieHealthlibPlugin.SLEEP_MODEL);
        // A directory at the model's path cannot be opened as a file, so loading the model fails
        // with FileNotFoundException.
        assertTrue(model.mkdirs());

        List<?> reply = (List<?>) dart.call("processSleepDataArray", DartSide.sleepData(0));

        // The error comes back as a three-element list: the exception's simple name, a message,
        // and details that give the cause and stack trace.
        assertEquals(3, reply.size());
        assertEquals("FileNotFoundException", reply.get(0));
        assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: java.io.FileNotFoundException"));
        // Removes the directory so that later tests can load the model.
        assertTrue(model.delete());
    }

    @Test
    public void recordFileReceivesDiagnosticLinesWhileLoggingToFile() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File fresh = new File(dir, "fresh.log");
        // Setting a path that does not exist creates the file, empty.
        assertNull(dart.value("setRecordFileLocation", fresh.getPath()));
        assertTrue(fresh.exists());

        File existing = new File(dir, "existing.log");
        Files.writeString(existing.toPath(), "earlier\n");
        // Switching to a file that already exists keeps its content, and new lines are added after
        // it.
        dart.value("setRecordFileLocation", existing.getPath());
        assertNull(dart.value("setLogToFile", true));
        // Only faults logged while file logging is on reach the file, so "first" is written and
        // "second" is not.
        HealthMeasurement.logFault("first");
        dart.value("setLogToFile", false);
        HealthMeasurement.logFault("second");
        // Writes are queued on DiagnosticLog's handler looper, so idling that looper flushes them
        // before the file is read.
        shadowOf(DiagnosticLog.handler.getLooper()).idle();

        String written = Files.readString(existing.toPath());
        assertTrue(written.startsWith("earlier\n"));
        assertTrue(written.contains("F A U L T"));
        assertTrue(written.contains("first"));
        assertFalse(written.contains("second"));
        // The first file gets nothing, because the record location moved to the second file before
        // logging began.
        assertEquals("", Files.readString(fresh.toPath()));
    }

    @Test
    public void unimplementedHandlersThrow() {
        // Each of these three handlers throws Kotlin's NotImplementedError to the caller instead
        // of replying.
        assertThrows(NotImplementedError.class,
                () -> dart.call("processDistanceCalorie", new DistanceCalorieMessage(0L, 1L, 2L, 3L, 4L)));
        assertThrows(NotImplementedError.class, () -> dart.call("method9", 1L));
        assertThrows(NotImplementedError.class, () -> dart.call("method10", 1L, 2.0));
    }
}
