/*
 * Turns one frame of PPG and accelerometer samples into heart rate, SpO2, HRV, respiration, AFib
 * and sleep-frame counts by passing the samples one at a time to native algorithm steps on
 * HealthPrivate.INSTANCE. computeHealthMeasurements checks the frame against its format string,
 * repacks or resamples it into the static 10 Hz buffers and accelerometer history, and then calls
 * computeFrameStats, which walks the samples and advances each algorithm's step state. All state
 * lives in public static fields that persist across calls, and nothing here synchronizes them, so
 * frames are expected in time order and the reset flags clear the step states before a new series.
 * runSleepStats separately runs an ONNX sleep model over a longer recording, classifyActivity runs
 * the activity classifier, and logFault counts and records every validation error.
 */
package app.health.result;

import rangeops.ProgressionUtils;

import ranges.ProgressionRange;

import diagnostics.DiagnosticLog;

import loader.ModelLoader;

import collections.ListConverter;

import android.util.Log;

import com.meltelio.healthlib.HealthPrivate;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Declared abstract and holding only static members, so it acts as a holder for shared algorithm
 * state and entry points rather than as an object with its own data.
 */
public abstract class HealthMeasurement {

    /**
     * Set by computeFrameStats to true whenever the heart-rate model reports a calculation flag of
     * 0, and returned to the app as hasSleepFeaturesToComplete.
     */
    public static boolean sleepFeaturesPending;
    /**
     * Cleared by a health reset; the next frame then re-anchors lastSleepDate instead of running
     * the sleep-set timing checks.
     */
    public static boolean measurementStarted;
    /**
     * Frames seen since the current sleep set began; compared with 30 to detect missing or surplus
     * frames and zeroed when a new set starts.
     */
    public static int framesInSet;
    /**
     * True until the first computeHealthMeasurements call finishes, whatever its outcome; while
     * true, that call runs the one-time native initialisation.
     */
    public static boolean isHealthBootTime = true;
    /**
     * Guards the native step initialisation so it runs at most once, even if the boot flag were
     * still set on a later call.
     */
    public static boolean initDone;

    // Timing variables
    public static Date frameDate = new Date();
    /**
     * Start time of the current sleep set; the next-set threshold in computeHealthMeasurements is
     * measured from this value.
     */
    public static Date lastSleepDate = new Date();
    /**
     * Running fault number; logFault increments it before logging, so the first fault is reported
     * as #1.
     */
    public static int faultCount;
    /**
     * Used as a call counter for computeHealthMeasurements; the library banner is logged only
     * while it is still 0, that is, on the first call.
     */
    public static final DebugDump counter = new DebugDump();

    /**
     * Heart-rate mode handed to the native heart-rate model on every 10 Hz step.
     */
    public static byte hrMode;
    /**
     * Configuration byte for the SpO2 step; every shown write resets it to 2.
     */
    public static byte spo2Config = 2;
    /**
     * Last SpO2 percent that came with a non-zero calculation flag; reused for samples whose flag
     * is 0, and set to 0 by a health reset.
     */
    public static int stepValue;
    /**
     * Perfusion index paired with stepValue, kept and reused under the same rule.
     */
    public static float stepValueFloat;

    /**
     * A value of 1 tells the heart-rate, respiration and AFib steps to restart; computeFrameStats
     * sets it to 0 after the first sample, so only one sample per reset carries the 1.
     */
    public static byte respStepState;
    /**
     * Restart flag for the HRV step; set to 1 by the HRV/SpO2 reset and cleared after the first
     * HRV call.
     */
    public static byte hrvStepState;
    /**
     * Restart flag for the SpO2 step; set to 1 by the HRV/SpO2 reset and cleared after the first
     * SpO2 call.
     */
    public static byte spo2StepState;
    /**
     * Picks the algorithms in computeFrameStats: modes 2, 3 and 5 run only the heart-rate model,
     * modes 0, 1, 4 and 6 also run SpO2, HRV, respiration and AFib, and any other mode runs none.
     */
    public static int measurementMode;
    /**
     * Passed unchanged into every SpO2 step, together with ppgOffsetQ.
     */
    public static int ppgOffsetP;
    public static int ppgOffsetQ;
    /**
     * Passed to the SpO2 step; every shown write sets it to 1.
     */
    public static byte spo2Flag = 1;
    /**
     * Counts local-test frames that land inside the current sleep set without a timing error; it
     * is the first count placed into the per-frame result.
     */
    public static int unknownFrameCount;
    /**
     * Sum over all missing-frame events of how many frames short of 30 the finished set was.
     */
    public static int missingSleepFrames;
    /**
     * Number of sleep sets that ended with fewer than 30 frames.
     */
    public static int missingSleepEvents;
    /**
     * Frames that arrived while the set already held more than 30 frames but before the next-set
     * threshold.
     */
    public static int erroneousSleepFrames;
    /**
     * Counts every frame that passes validation and reaches the algorithms.
     */
    public static int totalFrames;
    /**
     * Sample rate chosen from the frame format: 50 or 25 for the two-LED formats, otherwise the
     * LED value count.
     */
    public static int samplingRate10Hz;
    /**
     * Divisor that maps a PPG index to an accelerometer history index in computeFrameStats; 0 for
     * accelerometer-only formats.
     */
    public static int alternatingLEDLightsSamplesToDivideBy;
    public static byte spo2ModeFlag = 1;
    /**
     * Last activity class written by classifyActivity.
     */
    public static byte activityClass;
    public static byte activityState;
    /**
     * Latest AFib result; updated only when the native call reports a finished calculation, so it
     * keeps its value across frames and is returned even for rejected frames.
     */
    public static byte afibResult;

    // 10 Hz buffers filled by the native resampling functions
    public static final float[] accel_x_10_Hz = new float[10];
    public static final float[] accel_y_10_Hz = new float[10];
    public static final float[] accel_z_10_Hz = new float[10];
    /**
     * Ten PPG values per one-second frame at 10 Hz, written by the same native resampling calls
     * and read per sample by computeFrameStats.
     */
    public static final float[] HR_DL_1sec_buffer = new float[10];

    // Accelerometer samples, each duplicated to match the PPG sample count
    public static final float[] accelXHistory = new float[50];
    public static final float[] accelYHistory = new float[50];
    public static final float[] accelZHistory = new float[50];

    /**
     * Feeds up to 25 accelerometer samples, one at a time, to the native classifier and returns
     * the class and state from the last sample fed. If any axis list is empty, zeros are returned
     * and the static activityClass and activityState are left unchanged.
     */
    public static ActivityClassificationResult classifyActivity(ArrayList<Float> accelX, ArrayList<Float> accelY, ArrayList<Float> accelZ) {
        if (!accelX.isEmpty() && !accelY.isEmpty() && !accelZ.isEmpty()) {
            for (int k = 0; k < 25; k++) {
                // Shorter lists end the feeding early; for example with 10 X, 25 Y and 25 Z
                // samples only the first 10 samples reach the classifier.
                if (k < accelX.size() && k < accelY.size() && k < accelZ.size()) {
                    float x = accelX.get(k);
                    float y = accelY.get(k);
                    float z = accelZ.get(k);
                    // One-element arrays serve as output parameters for the native call and are
                    // re-created for each sample.
                    byte[] activityClassOutput = new byte[1];
                    byte[] activityStateOutput = new byte[1];
                    HealthPrivate.INSTANCE.activityClassification(x, y, z, 25.0f, 512.0f, 8.0f,
                            (byte) 0, (byte) 0, activityClassOutput, activityStateOutput);
                    // Each sample overwrites the stored result, so the classifier's internal
                    // history, not this loop, combines the samples.
                    activityClass = activityClassOutput[0];
                    activityState = activityStateOutput[0];
                }
            }
            // Returns the statics, which still hold an earlier call's values if no sample was fed
            // because every index failed the size check.
            return new ActivityClassificationResult(activityClass, activityState);
        }
        // Returned when any axis is empty; the native classifier is not called.
        return new ActivityClassificationResult((byte) 0, (byte) 0);
    }

    /**
     * Validates one frame, prepares its samples for computeFrameStats and updates the sleep-set
     * counters. Every check that fails inside the labelled block logs a fault and leaves a
     * zero-filled DiagWrapperResult; the code after the block always runs, so the AFib value,
     * memory logging, clearing of the boot flag and building of the MeasurementResult happen for
     * accepted and rejected frames alike.
     */
    public static MeasurementResult computeHealthMeasurements(ArrayList<Float> framePPGValues, ArrayList<Float> frameAccelX2sComp,  ArrayList<Float> frameAccelY2sComp,
                                                              ArrayList<Float> frameAccelZ2sComp, String frameFormat, byte hrMode, Date sensorDate, int frameTime, int onlineFrameOffset,
                                                              boolean resetSleep, int measurementMode, int ppgOffsetQ, int ppgOffsetP, boolean resetHealthAlgos, boolean resetHRVSPO2) {

        // Later steps work on this list, because Format A repacking overwrites entries in place
        // and computeFrameStats reads the repacked values.
        ArrayList<Float> framePPGValuesCopy = ListConverter.toMutableList(framePPGValues);
        // Heap still obtainable by the JVM: the part of the maximum not yet reserved plus the free
        // part of what is reserved.
        int startMemory = (int)(Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime().freeMemory());

        // Runs only on the first call, since the counter increments right after.
        if(counter.value == 0)
            Log.d("HealthPrivateInterface", "L I B   76.06    APP_REVISION_STAMP: HealthPrivate 26-MAR-2025 v76.06      ALGOs:  AFIB_VS_2.7.23   HR_DL_VER2_VS_25.03.25.rar  ###  SLEEP_STAGES_VS_18.03.25.rar  ###   SPO2_VS_11.03.25.rar  ###  ACTIVITY_VS_08.09.24.rar  ###  algos " +
                    " HRV_VS_13.2.2024.rar  ###  downsample_25_to_10_VS_16.7.24.rar  ###  upsample_4_to_10_VS_20.7.24.rar");
        counter.value++;

        // Offsets and SpO2 flag are stored before validation, so even a rejected frame leaves them
        // updated.
        HealthMeasurement.ppgOffsetP = ppgOffsetP;
        HealthMeasurement.ppgOffsetQ = ppgOffsetQ;
        HealthMeasurement.spo2Flag = 1;

        // Expected LED value count: the PPG list size by default, 100 for Format A (half of its
        // 200 interleaved values) and 10 for FORMAT_4, whose 4 PPG values are upsampled to 10.
        int frameLedValues = framePPGValues.size();
        if ("FORMAT_A_PPG100_ACC25_2LEDS".equals(frameFormat))
            frameLedValues = 100;
        if ("FORMAT_4_PPG4_ACC10_1LED".equals(frameFormat))
            frameLedValues = 10;

        int startMemoryB = (int)(Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime.getRuntime().freeMemory());
        DiagWrapperResult result;
        // Every break measurement below jumps here with result already assigned, which is what
        // Java's definite-assignment rule requires for the reads after the block.
        measurement:
        if (frameFormat.length() == 0) { // Check if frameFormat is empty
            logFault("No frame_format input");
            result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), (byte) 0, 0.0, 0, 0.0f, (byte) 0, 0.0f, resetHealthAlgos, resetHRVSPO2);
        } else {

            if("FORMAT_A_PPG100_ACC25_2LEDS".equals(frameFormat)) {
                // Size problems in this first pass are only logged; the frame is still processed.
                if(framePPGValuesCopy.size() != 200)
                    logFault("FORMAT_A_PPG100_ACC25_2LEDS framePPGValues.size " + framePPGValuesCopy.size() + " != 200");
                if (frameLedValues != 100)
                    logFault("FORMAT_A_PPG100_ACC25_2LEDS frame_led_values " + frameLedValues + " != 100");
                // keep every second LED pair, packed to the front of the list
                for(int k=0; k<framePPGValuesCopy.size(); k+=4) {
                    framePPGValuesCopy.set(k/2, framePPGValuesCopy.get(k));
                    framePPGValuesCopy.set((k/2) + 1, framePPGValuesCopy.get(k + 1));
                }

                // fill rest with 0
                for(int j= (framePPGValuesCopy.size()/2); j<framePPGValuesCopy.size(); j++) {
                    framePPGValuesCopy.set(j, 0f);
                }
            }


            HealthMeasurement.ppgOffsetP = ppgOffsetP;
            HealthMeasurement.ppgOffsetQ = ppgOffsetQ;
            HealthMeasurement.spo2Flag = 1;
            // Stored for computeFrameStats, which passes it to the heart-rate model.
            HealthMeasurement.hrMode = hrMode;
            HealthMeasurement.spo2Config = (byte) 2;
            HealthMeasurement.measurementMode = measurementMode;
            HealthMeasurement.spo2ModeFlag = 1;

            int accelSampleRate;
            // First pass over the format: logs size mismatches, picks the accelerometer rate and
            // fills the 10 Hz buffers through native resampling where the format needs it. Only
            // FORMAT_3 ends the frame here.
            switch (frameFormat) {
                case "FORMAT_5_ACC25_0LED":
                    if (!framePPGValuesCopy.isEmpty()) {
                        logFault("FORMAT_5_ACC25_0LED frame_PPG_values.count " + framePPGValuesCopy.size() + " != 0");
                    }
                    if (frameAccelX2sComp.size() != 25) {
                        logFault("FORMAT_5_ACC25_0LED frame_AccelX_2sComp.count " + frameAccelX2sComp.size() + " != 25");
                    }
                    accelSampleRate = 25;
                    break;
                case "FORMAT_3_ACC2_0LED":
                    logFault("erroneously got FORMAT_3_ACC2_0LED from app. Aborting this frame.");
                    result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), (byte) 0, 0.0, 0, 0.0f, (byte) 0, 0.0f, resetHealthAlgos, resetHRVSPO2);
                    // Leaves with a zeroed result; no counter is updated and computeFrameStats is
                    // not reached.
                    break measurement;
                case "FORMAT_A_PPG100_ACC25_2LEDS":
                case "FORMAT_1_PPG50_ACC25_2LEDS":
                    // Format A already had frameLedValues forced to 100, so only FORMAT_1 is
                    // checked.
                    if ("FORMAT_1_PPG50_ACC25_2LEDS".equals(frameFormat) && frameLedValues != 100) {
                        logFault("Frame_1 frame_led_values " + frameLedValues + " != 100");
                    }
                    // Takes every tenth value of the first 100 as the 10 Hz PPG input: indices 0,
                    // 10, 20 up to 90. For Format A these are read after repacking.
                    float[] ppgValues = new float[10];
                    for (int k = 0; k < 100; k += 10) {
                        ppgValues[k / 10] = framePPGValuesCopy.get(k);
                    }

                    // Converts the 25 Hz accelerometer frame and the ten PPG samples into the
                    // static 10 Hz buffers; a health reset is passed as 1 so the resampler
                    // restarts too.
                    HealthPrivate.INSTANCE.accDownsample25HzTo10Hz1Sec(ListConverter.toFloatArray(frameAccelX2sComp),  ListConverter.toFloatArray(frameAccelY2sComp), ListConverter.toFloatArray(frameAccelZ2sComp),
                            ppgValues, (byte) (resetHealthAlgos ? 1:0),
                            accel_x_10_Hz, accel_y_10_Hz, accel_z_10_Hz, HR_DL_1sec_buffer);
                    accelSampleRate = 25;
                    break;
                case "":
                    logFault("unknown frame format");
                    accelSampleRate = 25;
                    break;
                case "FORMAT_2_PPG10_ACC10_1LED":
                    if (frameLedValues != 10) {
                        logFault("Frame_2 frame_led_values != 10");
                    }
                    if (framePPGValuesCopy.size() != 10) {
                        logFault("frame_PPG_values.count " + framePPGValuesCopy.size() + " != 10");
                    }
                    if(frameAccelX2sComp.size() != 10)
                        logFault("frame_AccelX_2sComp.count " + frameAccelX2sComp.size() + " != 10");

                    accelSampleRate = 10;
                    break;
                // Four PPG values per second are upsampled to ten, filling HR_DL_1sec_buffer and
                // the accelerometer buffers that computeFrameStats reads at indices 0 to 9.
                case "FORMAT_4_PPG4_ACC10_1LED":
                    if (framePPGValuesCopy.size() != 4) {
                        logFault("Frame_4 frame_PPG_values.count " + framePPGValuesCopy.size() + " != 4");
                    }
                    if(frameAccelX2sComp.size() != 10)
                        logFault("Frame_4 frame_AccelX_2sComp.count " + frameAccelX2sComp.size() + " != 10");

                    HealthPrivate.INSTANCE.ppgUpsample4HzTo10Hz1Sec(ListConverter.toFloatArray(framePPGValuesCopy), ListConverter.toFloatArray(frameAccelX2sComp), ListConverter.toFloatArray(frameAccelY2sComp), ListConverter.toFloatArray(frameAccelZ2sComp),
                            (byte) (resetHealthAlgos ? 1:0), HR_DL_1sec_buffer, accel_x_10_Hz, accel_y_10_Hz, accel_z_10_Hz);

                    accelSampleRate = 10;
                    break;
                // Ten PPG values and 25 accelerometer samples per frame; only the accelerometer is
                // downsampled, and the PPG list is handed to the same native call.
                case "FORMAT_6_PPG10_ACC25_1LED":
                    if (framePPGValuesCopy.size() != 10) {
                        logFault("frame_PPG_values.count " + framePPGValuesCopy.size() + " != 10");
                    }
                    if (frameAccelX2sComp.size() != 25) {
                        logFault("frame_AccelX_2sComp.count " + frameAccelX2sComp.size() + " != 25");
                    }
                    HealthPrivate.INSTANCE.accDownsample25HzTo10Hz1Sec(ListConverter.toFloatArray(frameAccelX2sComp), ListConverter.toFloatArray(frameAccelY2sComp), ListConverter.toFloatArray(frameAccelZ2sComp),
                            ListConverter.toFloatArray(framePPGValuesCopy), (byte) (resetHealthAlgos ? 1:0), accel_x_10_Hz, accel_y_10_Hz, accel_z_10_Hz, HR_DL_1sec_buffer);

                    accelSampleRate = 25;
                    break;
                default:
                    // Unknown formats are logged here with rate 25 and rejected by the second
                    // switch further down.
                    logFault("run_health_measurement_C_v3 bad frame_format: \"" + frameFormat + "\"");
                    accelSampleRate = 25;
            }

            // For the two-LED formats each accelerometer sample is written twice so the history
            // lines up with the PPG pair index: sample k goes to entries 2k and 2k+1. With 25
            // samples entries 0 to 49 are filled; the arrays hold 50 entries, so at most 25
            // samples fit.
            int frameAccelX2sCompCount = frameAccelX2sComp.size();
            if ("FORMAT_1_PPG50_ACC25_2LEDS".equals(frameFormat) || "FORMAT_A_PPG100_ACC25_2LEDS".equals(frameFormat)) {
                for (int k = 0; k < frameAccelX2sCompCount; k++) {
                    accelXHistory[2 * k] = frameAccelX2sComp.get(k);
                    accelYHistory[2 * k] = frameAccelY2sComp.get(k);
                    accelZHistory[2 * k] = frameAccelZ2sComp.get(k);
                    accelXHistory[2 * k + 1] = frameAccelX2sComp.get(k);
                    accelYHistory[2 * k + 1] = frameAccelY2sComp.get(k);
                    accelZHistory[2 * k + 1] = frameAccelZ2sComp.get(k);
                }
            }

            HealthMeasurement.measurementMode = measurementMode;

            // For formats other than A and FORMAT_4, frameLedValues was taken from the PPG list
            // size, so this flag compares a value with itself.
            boolean isInputPPGLedSizeMismatch = (framePPGValuesCopy.size() != frameLedValues);

            // Input check for PPG arrays and led num_values
            if((!"FORMAT_A_PPG100_ACC25_2LEDS".equals(frameFormat) && (!"FORMAT_4_PPG4_ACC10_1LED".equals(frameFormat) && isInputPPGLedSizeMismatch)) || (frameFormat.equals("FORMAT_A_PPG100_ACC25_2LEDS") && framePPGValuesCopy.size() != 200)) {
                Log.d("HealthPrivateInterface", "compute_health_measurements_: frame_PPG_values.count " + framePPGValuesCopy.size());
                Log.d("HealthPrivateInterface", "compute_health_measurements_: frame_led_values " + frameLedValues);
                String errMsg = String.format("func measurement_Diag_wrapper: frame_PPG_values.count %d <> %d", framePPGValuesCopy.size(), frameLedValues);
                logFault("measurement_Diag_wrapper " + errMsg);
                result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), (byte) 0, 0.0, 0, 0.0f, (byte) 0, 0.0f, resetHealthAlgos, resetHRVSPO2);
                break measurement;
            }
            // check for errors in sizes
            switch (frameFormat) {
                case "FORMAT_5_ACC25_0LED":
                    // No PPG taken
                    if (frameLedValues > 0) {
                        logFault("measurement_Diag_wrapper FORMAT_5_ACC25_0LED: frame_led_values > 0 Should be 0.");
                        result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), (byte) 0, 0.0, 0, 0.0f, (byte) 0, 0.0f, resetHealthAlgos, resetHRVSPO2);
                        break measurement;
                    }
                    alternatingLEDLightsSamplesToDivideBy = 0;
                    break;
                case "FORMAT_3_ACC2_0LED":
                    if (frameLedValues > 0) {
                        logFault("measurement_Diag_wrapper FORMAT_3_ACC2_0LED: frame_led_values > 0 Should be 0.");
                        result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), (byte) 0, 0.0, 0, 0.0f, (byte) 0, 0.0f, resetHealthAlgos, resetHRVSPO2);
                        break measurement;
                    }
                    alternatingLEDLightsSamplesToDivideBy = 0;
                    break;
                case "FORMAT_A_PPG100_ACC25_2LEDS":
                case "FORMAT_1_PPG50_ACC25_2LEDS":
                    // For Format A or FORMAT_1 with 100 LED values the rate is 100/2 = 50 and the
                    // divisor is 50/(25*2) = 1; any other count gives rate 25 and divisor 25/50 =
                    // 0 in integer division.
                    samplingRate10Hz = frameLedValues / 2;
                    if (samplingRate10Hz == 50)
                        samplingRate10Hz = 50;
                    else
                        samplingRate10Hz = 25;
                    alternatingLEDLightsSamplesToDivideBy = samplingRate10Hz / (accelSampleRate * 2);
                    break;
                case "":
                    // Only logs; this branch sets a zero divisor like the accelerometer-only
                    // formats.
                    Log.d("HealthPrivateInterface", "L I B NO FW v3 format.");

                    samplingRate10Hz = frameLedValues / 2;
                    if(samplingRate10Hz == 50)
                        samplingRate10Hz = 50;
                    else
                        samplingRate10Hz = 25;

                    alternatingLEDLightsSamplesToDivideBy = 0;
                    break;
                case "FORMAT_2_PPG10_ACC10_1LED":
                    samplingRate10Hz = frameLedValues;
                    if (frameLedValues != 10) {
                        logFault("measurement_Diag_wrapper FORMAT_2_PPG10_ACC10_1LED frame_led_values " + frameLedValues + " != 10");
                        result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), (byte) 0, 0.0, 0, 0.0f, (byte) 0, 0.0f, resetHealthAlgos, resetHRVSPO2);
                        break measurement;
                    }
                    // 10 LED values over a 10 Hz accelerometer give a divisor of 1.
                    alternatingLEDLightsSamplesToDivideBy = frameLedValues / accelSampleRate;
                    break;
                case "FORMAT_4_PPG4_ACC10_1LED":
                    samplingRate10Hz = frameLedValues;
                    // frameLedValues is fixed to 10 for this format and the rate is 10, so the
                    // divisor is always 1.
                    alternatingLEDLightsSamplesToDivideBy = frameLedValues / accelSampleRate;
                    break;
                // Leaves alternatingLEDLightsSamplesToDivideBy at whatever an earlier frame set,
                // since this format never reads the accelerometer history.
                case "FORMAT_6_PPG10_ACC25_1LED":
                    samplingRate10Hz = frameLedValues;
                    if(frameLedValues != 10) {
                        logFault("measurement_Diag_wrapper " + frameFormat + " frame_led_values != 10");
                        result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), (byte) 0, 0.0, 0, 0.0f, (byte) 0, 0.0f, resetHealthAlgos, resetHRVSPO2);
                        break measurement;
                    }
                    break;
                default:
                    logFault("measurement_Diag_wrapper BAD frame_format \"" + frameFormat + "\"");
                    result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), (byte) 0, 0.0, 0, 0.0f, (byte) 0, 0.0f, resetHealthAlgos, resetHRVSPO2);
                    break measurement;
            }

            // On the first frame the respiration, HRV and SpO2 native steps are initialised once;
            // a second boot-time call with initDone already set is logged as a fault instead.
            if (isHealthBootTime) {
                if(initDone) {
                    logFault("measurement_Diag_wrapper_v3 is_health_boot_time & and init_was_done");
                } else {
                    HealthPrivate.INSTANCE.movanoRespStepInitialize();
                    HealthPrivate.INSTANCE.movanoHrvStepInitialize();
                    HealthPrivate.INSTANCE.movanoSpo2StepInitialize();
                    String timeNow = new SimpleDateFormat("HH:mm:ss").format(new Date());
                    Log.d("HealthPrivateCommon", "measurement_Diag_wrapper_v3 is_health_boot_time movano_resp_step_initialize movano_hrv_step_initialize movano_spo2_step_initialize " + timeNow);
                    initDone = true;
                }
            }

            // Health reset: clears the sleep-anchor flag and the respiration restart state and
            // drops the held SpO2 values; computeFrameStats repeats the step-state part of this
            // reset.
            if(resetHealthAlgos) {
                measurementStarted = false;
                respStepState = 1;
                stepValue = 0;
                stepValueFloat = 0f;
            }
            if(resetHRVSPO2) {
                hrvStepState = 1;
                spo2StepState = 1;
            }
            // Both counters move only for frames that passed every check above.
            framesInSet += 1;
            totalFrames += 1;
            // A frameTime of 0 means the frame date is the sensor date minus the offset in
            // seconds, for example sensorDate minus 5 for an offset of 5; otherwise frameTime is
            // taken as epoch seconds and multiplied by 1000L so the product cannot overflow int.
            frameDate = frameTime == 0?  new Date(sensorDate.getTime() - onlineFrameOffset*1000L) : new Date(frameTime*1000L);
            // A zero offset marks the local-test path, the only path that updates the sleep-set
            // counters below.
            boolean isLocalTest = onlineFrameOffset == 0;

            int startLibHealthMemory = DiagnosticLog.availableMemory();
            // Logs only when available memory has dropped since the second snapshot; the logged
            // value is the negative difference.
            if(startLibHealthMemory < startMemoryB) {
                DiagnosticLog.log("  LIB_iwrap_" +  (startLibHealthMemory - startMemoryB));
            }

            int startLibRunHealthMemory = DiagnosticLog.availableMemory();
            // Runs the per-sample algorithms on the prepared copy; its values fill the result even
            // when the sleep checks below abort the frame.
            HealthMeasurementResult healthMeasurement = computeFrameStats(framePPGValuesCopy, frameAccelX2sComp, frameAccelY2sComp, frameAccelZ2sComp, frameFormat, resetHealthAlgos, resetHRVSPO2);
            int endLibRunHealthMemory = DiagnosticLog.availableMemory();
            int libRunHealthDiff = endLibRunHealthMemory - startLibRunHealthMemory;
            if(endLibRunHealthMemory != startLibRunHealthMemory) {
                DiagnosticLog.log("  LIB_rhm Diff_" +  libRunHealthDiff);
            }

            // The first accepted frame after start-up or a health reset only anchors the sleep
            // set; no set timing is checked for it.
            if(!measurementStarted) {
                measurementStarted = true;
                lastSleepDate = frameDate;
            } else if (resetSleep && isLocalTest) {
                // Threshold is the previous set start plus 1.5 * 90 = 135 seconds, truncated to
                // whole seconds: a set started at 1000.7 s gives 1135000 ms. It is computed before
                // lastSleepDate is replaced on the next line.
                long oneHundredThirtyFiveSecondsTimeIntervalMilis = (long)(((double)(int) (lastSleepDate.getTime() / 1000) + 1.5 * 90) * 1000 );
                Date lastStartDatePlus16Minutes = new Date(oneHundredThirtyFiveSecondsTimeIntervalMilis);
                // From here on lastSleepDate equals frameDate, so the comparisons below test the
                // current frame date against the threshold.
                lastSleepDate = frameDate;

                // True when the frame is at or after the threshold, which closes the current set.
                boolean isOver16MinutesSinceLastSet = lastSleepDate.after(lastStartDatePlus16Minutes) || frameDate.equals(lastStartDatePlus16Minutes);
                boolean isUnder16MinutesSinceLastSet = !isOver16MinutesSinceLastSet;
                // A set that closes with fewer than 30 frames counts as missing frames; a frame
                // that arrives before the threshold while the set already holds more than 30
                // counts as erroneous.
                boolean missingSleepFrame = isOver16MinutesSinceLastSet && framesInSet < 30;
                boolean isErrorSleepFrame = isUnder16MinutesSinceLastSet && framesInSet > 30;
                boolean isNormalSleepFrame = !isOver16MinutesSinceLastSet && !missingSleepFrame && !isErrorSleepFrame;
                // Aborting here keeps the measured values but reports zero counts and the current
                // time instead of the frame date.
                if (isErrorSleepFrame && missingSleepFrame) {
                    logFault("is_erroneous_sleep_frame && is_missing_sleep_frame");
                    result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), healthMeasurement.hrHeartRateBpm, healthMeasurement.hrv, healthMeasurement.spo2WearablePercent, healthMeasurement.spo2PerfusionIndex, healthMeasurement.spo2Grade, healthMeasurement.respirationRateBpm, resetHealthAlgos, resetHRVSPO2);
                    break measurement;
                }

                // Example: a set closing with framesInSet at 12 adds 30 - 12 = 18 to
                // missingSleepFrames and one event.
                if (missingSleepFrame) {
                    int missingFrames = 30 - framesInSet;
                    missingSleepFrames += missingFrames;
                    missingSleepEvents += 1;

                    // framesInSet was incremented before this point and the event is already
                    // counted when this range check aborts the frame.
                    if (missingFrames < 1 || missingFrames > 30) {
                        logFault("missing_sleep_frames < 1 || missing_sleep_frames > FRAMES_PER_SET_IS_30");
                        result = new DiagWrapperResult(0, 0, 0, 0, 0, new Date(), healthMeasurement.hrHeartRateBpm, healthMeasurement.hrv, healthMeasurement.spo2WearablePercent, healthMeasurement.spo2PerfusionIndex, healthMeasurement.spo2Grade, healthMeasurement.respirationRateBpm, resetHealthAlgos, resetHRVSPO2);
                        break measurement;
                    }
                }
                if (isErrorSleepFrame) {
                    erroneousSleepFrames += 1;
                }
                // Starts a new set; the next frame then increments framesInSet from 0 to 1.
                if (isOver16MinutesSinceLastSet) {
                    framesInSet = 0;
                    lastSleepDate = frameDate;
                }
                if (isNormalSleepFrame) {
                    unknownFrameCount += 1;
                }
            } else if (isLocalTest) { // no resetSleep & isLocalTest
                unknownFrameCount += 1;
            }

            // Normal exit: the current counters, the frame date and the measured values.
            result =  new DiagWrapperResult(unknownFrameCount, missingSleepEvents, missingSleepFrames, erroneousSleepFrames, totalFrames, frameDate, healthMeasurement.hrHeartRateBpm, healthMeasurement.hrv, healthMeasurement.spo2WearablePercent, healthMeasurement.spo2PerfusionIndex, healthMeasurement.spo2Grade, healthMeasurement.respirationRateBpm, resetHealthAlgos, resetHRVSPO2);

        }

        // Read after the block, so even a rejected frame returns the last stored AFib result.
        byte afibReading = HealthMeasurement.afibResult;

        // general health memory end
        int endMemory = DiagnosticLog.availableMemory();
        if (startMemory != endMemory) {
            DiagnosticLog.log("  LIB_wrap Diff_" + (endMemory - startMemory));
        }

        // Cleared after the first call whatever its outcome, so the boot-time initialisation is
        // attempted only once.
        isHealthBootTime = false;

        boolean hasSleepFeaturesToComplete = sleepFeaturesPending;

        // Each field below is copied from result; for a rejected frame they come from the
        // zero-filled DiagWrapperResult.
        byte hrHeartRateBpm = result.hrHeartRateBpm;
        double hrv = result.hrv;
        float hrSnrFft = result.hrSnrFft;
        float hrvHf = result.hrvHf;
        float hrvLfHrRatio = result.hrvLfHrRatio;
        float hrvLf = result.hrvLf;
        float hrvPnn50 = result.hrvPnn50;
        double hrvRmssd = result.hrvRmssd;
        float hrvSdnn = result.hrvSdnn;
        int spo2WearablePercent = result.spo2WearablePercent;
        float spo2PerfusionIndex = result.spo2PerfusionIndex;
        byte spo2Grade = result.spo2Grade;
        float respirationRateBpm = result.respirationRateBpm;
        byte sleepStages = result.sleepStage;
        boolean resetHealthAlgosAfterCalc = result.isResetHealthAlgos;
        boolean resetHRVSPO2AfterCalc = result.isResetHRVSPO2;

        int okLatestFrames = result.okLatestFrames;
        int missingSleepFrames = result.missingSleepFrames;
        int erroneousSleepFrames = result.erroneousSleepFrames;
        int totalAlgoFrames = result.totalAlgoFrames;
        // For accepted frames this is the derived frame date; for rejected frames it is the time
        // the zeroed result was built.
        Date frameDate = result.sensorFrameDate;

        return new MeasurementResult(hrHeartRateBpm, hrv, hrSnrFft, hrvHf, hrvLfHrRatio, hrvLf, hrvPnn50, hrvRmssd, hrvSdnn, spo2WearablePercent, spo2PerfusionIndex, spo2Grade, respirationRateBpm, sleepStages, afibReading, hasSleepFeaturesToComplete, resetHealthAlgosAfterCalc, resetHRVSPO2AfterCalc,  okLatestFrames, missingSleepFrames, erroneousSleepFrames, totalAlgoFrames, frameDate);
    }

    /**
     * Runs the ONNX sleep model on PPG and accelerometer lists and returns a SleepStats with 1440
     * stage values and three one-value indices. Errors inside the model run are caught and turned
     * into a zeroed SleepStats with an error message, while a bundle that cannot be read leaves
     * url null and makes Objects.requireNonNull throw NullPointerException to the caller.
     */
    public static SleepStats  runSleepStats(List<Float> framePPGValues, List<Float> motionHRAccelX2sComp, List<Float> motionHRAccelY2sComp, List<Float> motionHRAccelZ2sComp, String onnxBundlePath) {
        int startLibHealthMemory = DiagnosticLog.availableMemory();

        Log.d("HealthPrivateInterface", "run4HzSleepStats   INPUTS FROM APP...");
        Log.d("HealthPrivateInterface", "L I B   76.06      run4HzSleepStats...  framePPGValues.count " +  framePPGValues.size());
        Log.d("HealthPrivateInterface", "L I B   76.06      run4HzSleepStats...  motionHRAccelX2sComp.count " + motionHRAccelX2sComp.size());
        Log.d("HealthPrivateInterface", "L I B   76.06      run4HzSleepStats...  motionHRAccelY2sComp.count " + motionHRAccelY2sComp.size());
        Log.d("HealthPrivateInterface", "L I B   76.06      run4HzSleepStats...  motionHRAccelZ2sComp.count " + motionHRAccelZ2sComp.size());

        // One-element and 1440-element arrays serve as output parameters filled by the native
        // call.
        byte[] featuresDone = new byte[1];
        short[] sleepStages = new short[1440]; // 30*48
        // Starting values of the three index outputs; they appear in the report unchanged if the
        // native call does not write them.
        short[] indSleep = new short[]{111};
        short[] sleepRes = new short[]{222};
        short[] indWake = new short[]{333};

        // Define the ONNX model URL; it stays null when the bundle cannot be read
        URL url = null;
        // The path is turned into a file URL and read in full only to check that the bundle can be
        // loaded and to log its size; the bytes are not passed on.
        try {
            URL modelUrl = new URL("file://" + onnxBundlePath);
            Log.d("HealthPrivateInterface", "fileURL: " + modelUrl);

            byte[] modelBundleBytes = ModelLoader.readBytes(modelUrl);
            // Assigned only after readBytes succeeds, so a read failure leaves url null.
            url = modelUrl;

            Log.d("HealthPrivateInterface", "model_bundle_bytes: " + modelBundleBytes.length);
            Log.d("HealthPrivateInterface", "init_model_URL Onnx model path: onnx_model_URL " + url);
            Log.d("HealthPrivateInterface", "init_model_URL Onnx model size: model_bundle_bytes " + modelBundleBytes.length);
        } catch (Exception e) {
            logFault("init_model_URL Error reading bundle file: " + e);
        }

        Objects.requireNonNull(url);

        // Run the sleep stats model
        SleepStats sleepStats;
        try {
            // Native code receives the plain file path taken back from the URL, together with the
            // four sample arrays converted to float arrays.
            HealthPrivate.INSTANCE.run4HzOnnxC(ListConverter.toFloatArray(framePPGValues), ListConverter.toFloatArray(motionHRAccelX2sComp), ListConverter.toFloatArray(motionHRAccelY2sComp), ListConverter.toFloatArray(motionHRAccelZ2sComp), url.getPath(), (byte) 1, featuresDone, sleepStages, indSleep, sleepRes, indWake
            );

            // Convert sleep_stages_lib to an int array
            int[] sleepStagesArray = new int[1440];
            // Widens each short stage value to int for SleepStats and for Arrays.toString logging.
            for (int kk = 0; kk < 1440; kk++) {
                sleepStagesArray[kk] = sleepStages[kk];
            }

            Log.d("HealthPrivateInterface", "\n\n run4HzSleepStats - SLEEP STAGES REPORT   **********************************");
            Log.d("HealthPrivateInterface", " 1. sleep_stages_features_done_flag: " + featuresDone[0]);
            Log.d("HealthPrivateInterface", " 2. sleep_stages_lib (count: " + 1440 + ")");
            Log.d("HealthPrivateInterface", "__________________________________________________________________________");
            Log.d("HealthPrivateInterface", Arrays.toString(sleepStagesArray));
            Log.d("HealthPrivateInterface", "__________________________________________________________________________");
            Log.d("HealthPrivateInterface", " 3. ind_sleep: " + indSleep[0]);
            Log.d("HealthPrivateInterface", " 4. ind_sleep_residue: " + sleepRes[0]);
            Log.d("HealthPrivateInterface", " 5. ind_wake: " + indWake[0]);

            // Return the results
            sleepStats = new SleepStats(
                    featuresDone[0],
                    sleepStagesArray,
                    indSleep[0],
                    sleepRes[0],
                    indWake[0],
                    "Sleep stats processed successfully"
            );
        } catch (Exception e) {
            // Handle errors and log fault
            logFault("Error running sleep stats: " + e.getMessage());

            // Error result with 1440 zero stages, so callers always get a full-length array.
            sleepStats = new SleepStats(
                    (byte) 0,
                    new int[1440], // Empty sleep stages array
                    0,
                    0,
                    0,
                    "Error: " + e.getMessage()
            );
        } finally {
            // Runs on both success and error, logging any memory change across the model run.
            int endLibHealthMemory = DiagnosticLog.availableMemory();
            if (startLibHealthMemory != endLibHealthMemory) {
                DiagnosticLog.log("  LIB_sleep_" + (endLibHealthMemory - startLibHealthMemory));
            }
        }

        return sleepStats;
    }

    /**
     * Walks the prepared frame sample by sample and drives the native heart-rate, SpO2, HRV,
     * respiration and AFib steps, returning the last heart rate, SpO2 percent, perfusion index,
     * SpO2 flag, respiration rate, sleep-feature flag and last non-zero HRV value. It reads the
     * static buffers and divisors that computeHealthMeasurements prepares, so for the two-LED and
     * resampled formats it must run after that preparation for the same frame.
     */
    public static HealthMeasurementResult computeFrameStats(ArrayList<Float> framePPGValues, ArrayList<Float> frameAccelX2sComp, ArrayList<Float> frameAccelY2sComp, ArrayList<Float> frameAccelZ2sComp, String frameFormat, boolean resetHealth, boolean resetHRV) {

        int resetHealthInt, resetHRVInt, formatInt;
        resetHealthInt = resetHealth ? 1 : 0;
        resetHRVInt = resetHRV ? 1 : 0;

        boolean is10HzStep = true;

        // Same step-state reset the caller applies, so these states also restart when this method
        // is called directly.
        if(resetHealthInt == 1) {
            respStepState = 1;
            stepValue = 0;
            stepValueFloat = 0f;
        }
        if(resetHRVInt == 1) {
            hrvStepState = 1;
            spo2StepState = 1;
        }

        // Raw PPG mode 3 belongs to the heart-rate model group together with modes 2 and 5.
        boolean isRawPPGData = measurementMode == 3;
        boolean isUsingCNN = (measurementMode == 2 || measurementMode == 5 || isRawPPGData);

        boolean shouldRunActivity = measurementMode == 0 || measurementMode == 1 || measurementMode == 4 || measurementMode == 6;

        // formatInt is the sample step of the main loop
        switch(frameFormat) {
            case "FORMAT_A_PPG100_ACC25_2LEDS":
                formatInt = 2;
                break;
            case "FORMAT_1_PPG50_ACC25_2LEDS":
                formatInt = 2;
                break;
            case "FORMAT_2_PPG10_ACC10_1LED":
                formatInt = 1;
                break;
            case "FORMAT_3_ACC2_0LED":
                logFault("erroneously got FORMAT_3_ACC2_0LED from app. Aborting this frame.");
                return new HealthMeasurementResult((byte) 0, 0, 0.0f, (byte) 0, 0.0f, false, 0.0);
            case "FORMAT_4_PPG4_ACC10_1LED":
                formatInt = 1;
                break;
            case "FORMAT_5_ACC25_0LED":
                // Accelerometer-only frames have no PPG to step through.
                formatInt = 0;
                break;
            case "FORMAT_6_PPG10_ACC25_1LED":
                formatInt = 1;
                break;
            case "":
                logFault("frame_format == \"\"");
                // Empty and unknown formats fall back to the two-LED step of 2; the per-sample
                // switch then feeds zeros for them.
                formatInt = 2;
                break;
            default:
                logFault("runHealthMeasurementCV3 bad frame_format: \"" + frameFormat + "\"");
                formatInt = 2;
                break;
        }

        // Format A's 200 values were packed into the first 100 (the rest are zero), so only
        // those are looped over, as for FORMAT_1.
        int framePPGValuesCount = "FORMAT_A_PPG100_ACC25_2LEDS".equals(frameFormat) ? 100 : framePPGValues.size();

        // Indices 0 up to the count minus 1, taken in steps of formatInt: FORMAT_1 with 100 values
        // gives 0, 2, ..., 98 (50 steps), FORMAT_2 gives 0 to 9, and FORMAT_4 always covers 0 to 9
        // because its 4 values were upsampled to 10.
        ProgressionRange progression = ProgressionUtils.step(ProgressionUtils.until(0, frameFormat.equals("FORMAT_4_PPG4_ACC10_1LED") ? 10 : framePPGValuesCount), formatInt);

        // Results keep the value from the last sample that produced them; they stay 0 if no
        // algorithm ran.
        byte heartRate = 0;
        int spo2ResultInt = 0;
        float spo2PerfusionIndexResult = 0.0f;
        byte spo2CalculationFlagResult = 0;
        float respRate = 0.0f;
        double hrvSquare = 0.0;
        float hrSnrFft = 0.0f;

        // Main loop
        int k = progression.first;
        int last = progression.last;
        int stepSize = progression.step;
        // Same emptiness test a progression uses: the body runs only if the first index is on the
        // near side of last for the step's sign; the loop then ends when k reaches last.
        if (stepSize > 0 && k <= last || stepSize < 0 && last <= k) {
            while (true) {
                float HR_DL_1sec_buffer_float;
                float accel_x_10_Hz_float;
                float accel_y_10_Hz_float;
                float accel_z_10_Hz_float;
                int ppgValueInt;
                int activityReadLedValueInt;
                short accelXShort;
                short accelYShort;
                short accelZShort;

                switch(frameFormat) {
                    // Index k holds one LED and k+1 the other. The 10 Hz buffer index is k/10, so
                    // k = 0 to 98 maps to 0 to 9. The history index is k/divisor/2: with divisor
                    // 1, k = 98 reads entry 49, the last of the 50 filled entries.
                    case "FORMAT_A_PPG100_ACC25_2LEDS": {
                        ppgValueInt = (int) framePPGValues.get(k).floatValue();
                        activityReadLedValueInt = (int) framePPGValues.get(k + 1).floatValue();
                        int bufferIndex = k / 10;
                        int historyIndex = k / alternatingLEDLightsSamplesToDivideBy / 2;
                        if (bufferIndex < 10) {
                            accel_x_10_Hz_float = accel_x_10_Hz[bufferIndex];
                            accel_y_10_Hz_float = accel_y_10_Hz[bufferIndex];
                            accel_z_10_Hz_float = accel_z_10_Hz[bufferIndex];
                            HR_DL_1sec_buffer_float = HR_DL_1sec_buffer[bufferIndex];
                        } else {
                            HR_DL_1sec_buffer_float = 0;
                            accel_z_10_Hz_float = 0;
                            accel_y_10_Hz_float = 0;
                            accel_x_10_Hz_float = 0;
                        }
                        accelXShort = (short) accelXHistory[historyIndex];
                        accelYShort = (short) accelYHistory[historyIndex];
                        accelZShort = (short) accelZHistory[historyIndex];

                        // Only k = 0, 10, ..., 90 are 10 Hz steps, so the heart-rate model runs 10
                        // times per 100-value frame.
                        is10HzStep = k % 10 == 0;
                        break;
                    }
                    case "FORMAT_1_PPG50_ACC25_2LEDS": {
                        ppgValueInt = (int) framePPGValues.get(k).floatValue();
                        activityReadLedValueInt = (int) framePPGValues.get(k + 1).floatValue();
                        int bufferIndex = k / 10;
                        int historyIndex = k / alternatingLEDLightsSamplesToDivideBy / 2;
                        if (bufferIndex < 10) {
                            accel_x_10_Hz_float = accel_x_10_Hz[bufferIndex];
                            accel_y_10_Hz_float = accel_y_10_Hz[bufferIndex];
                            accel_z_10_Hz_float = accel_z_10_Hz[bufferIndex];
                            HR_DL_1sec_buffer_float = HR_DL_1sec_buffer[bufferIndex];
                        } else {
                            HR_DL_1sec_buffer_float = 0;
                            accel_z_10_Hz_float = 0;
                            accel_y_10_Hz_float = 0;
                            accel_x_10_Hz_float = 0;
                        }
                        accelXShort = (short) accelXHistory[historyIndex];
                        accelYShort = (short) accelYHistory[historyIndex];
                        accelZShort = (short) accelZHistory[historyIndex];

                        is10HzStep = k % 10 == 0;
                        break;
                    }
                    // The raw 10 Hz PPG and accelerometer values are used directly; integer PPG
                    // inputs stay 0, so SpO2, respiration and AFib get zeros for this format.
                    case "FORMAT_2_PPG10_ACC10_1LED":
                        is10HzStep = true;
                        HR_DL_1sec_buffer_float = framePPGValues.get(k);
                        if (k < frameAccelX2sComp.size()) {
                            accel_x_10_Hz_float = frameAccelX2sComp.get(k);
                            accel_y_10_Hz_float = frameAccelY2sComp.get(k);
                            accel_z_10_Hz_float = frameAccelZ2sComp.get(k);
                        } else {
                            accel_x_10_Hz_float = 0;
                            accel_y_10_Hz_float = 0;
                            accel_z_10_Hz_float = 0;
                        }
                        ppgValueInt = 0;
                        activityReadLedValueInt = 0;
                        accelXShort = 0;
                        accelYShort = 0;
                        accelZShort = 0;
                        break;
                    // Reads the upsampled buffers; the range always spans 10 indices, so the k <
                    // 10 branch holds for every step.
                    case "FORMAT_4_PPG4_ACC10_1LED":
                        is10HzStep = true;
                        if(k < 10) {
                            accel_x_10_Hz_float = accel_x_10_Hz[k];
                            accel_y_10_Hz_float = accel_y_10_Hz[k];
                            accel_z_10_Hz_float = accel_z_10_Hz[k];
                            HR_DL_1sec_buffer_float = HR_DL_1sec_buffer[k];
                        } else {
                            accel_x_10_Hz_float = 0;
                            HR_DL_1sec_buffer_float = 0;
                            accel_z_10_Hz_float = 0;
                            accel_y_10_Hz_float = 0;
                        }
                        ppgValueInt = 0;
                        activityReadLedValueInt = 0;
                        accelXShort = 0;
                        accelYShort = 0;
                        accelZShort = 0;
                        break;
                    case "FORMAT_6_PPG10_ACC25_1LED":
                        is10HzStep = true;
                        if(k < 10) {
                            accel_x_10_Hz_float = accel_x_10_Hz[k];
                            accel_y_10_Hz_float = accel_y_10_Hz[k];
                            accel_z_10_Hz_float = accel_z_10_Hz[k];
                            HR_DL_1sec_buffer_float = HR_DL_1sec_buffer[k];
                        } else {
                            accel_x_10_Hz_float = 0;
                            HR_DL_1sec_buffer_float = 0;
                            accel_z_10_Hz_float = 0;
                            accel_y_10_Hz_float = 0;
                        }
                        ppgValueInt = 0;
                        activityReadLedValueInt = 0;
                        accelXShort = 0;
                        accelYShort = 0;
                        accelZShort = 0;
                        break;
                    // Empty and unknown formats feed zeros to every algorithm and skip the
                    // heart-rate model.
                    default:
                        is10HzStep = false;
                        ppgValueInt = 0;
                        activityReadLedValueInt = 0;
                        accelXShort = 0;
                        accelYShort = 0;
                        accelZShort = 0;
                        HR_DL_1sec_buffer_float = 0;
                        accel_x_10_Hz_float = 0;
                        accel_y_10_Hz_float = 0;
                        accel_z_10_Hz_float = 0;
                }

                if (is10HzStep && (isUsingCNN || shouldRunActivity)) { // atleast one is true (if any cnn or activity mode)
                    float[] ecgHr = new float[1];
                    int[] rhythmResult = new int[1];
                    float[] ecgSnr = new float[1];
                    float[] lf = new float[1];
                    float[] hf = new float[1];
                    float[] hfNu = new float[1];
                    byte[] hrDlCalculationFlag = new byte[1];
                    HealthPrivate.INSTANCE.calcHrDl(HR_DL_1sec_buffer_float, accel_x_10_Hz_float, accel_y_10_Hz_float, accel_z_10_Hz_float, hrMode, respStepState, ecgHr, rhythmResult, ecgSnr, lf, hf, hfNu, hrDlCalculationFlag);

                    // The model's heart rate is cast to byte, and a calculation flag of 0 marks
                    // sleep features as still pending.
                    heartRate = (byte) ecgHr[0];
                    sleepFeaturesPending = hrDlCalculationFlag[0] == 0;

                    // NaN or zero SNR values are ignored, so the last valid SNR is kept and passed
                    // to HRV.
                    if (!Float.isNaN(ecgSnr[0]) && ecgSnr[0] != 0) {
                        hrSnrFft = ecgSnr[0];
                    }
                }

                // Run SPO2 algorithm every 4 samples specifically numbers 0,4,8,12, etc
                if(shouldRunActivity && !"FORMAT_4_PPG4_ACC10_1LED".equals(frameFormat) && k % 4 == 0) {
                    byte[] spo2Result = new byte[1];
                    float[] spo2CalcResult = new float[1];
                    byte[] spo2CalculationFlag = new byte[1];
                    HealthPrivate.INSTANCE.movanoSpo2Step(activityReadLedValueInt, ppgValueInt, ppgOffsetP, ppgOffsetQ, 269.0f, 269.0f, spo2Flag, 19661, accelXShort, accelYShort, accelZShort, spo2ModeFlag, spo2Config, spo2StepState, spo2Result, spo2CalcResult, spo2CalculationFlag);

                    // Masks the byte to 0..255 so a native value above 127 is not read as
                    // negative, then clamps to 100: a byte of -56 becomes 200 and then 100.
                    int spo2Percent = spo2Result[0] & 0xFF;
                    if (spo2Percent > 100)
                        spo2Percent = 100;
                    spo2PerfusionIndexResult = spo2CalcResult[0];
                    spo2CalculationFlagResult = spo2CalculationFlag[0];

                    // A non-zero flag stores a fresh reading; a zero flag falls back to the last
                    // stored reading, which is 0 after a health reset.
                    if (spo2CalculationFlagResult != 0) {
                        stepValue = spo2Percent;
                        stepValueFloat = spo2PerfusionIndexResult;
                    } else {
                        spo2Percent = stepValue;
                        spo2PerfusionIndexResult = stepValueFloat;
                    }

                    // SpO2 is reported as 0 while no heart rate has been found yet.
                    spo2ResultInt = heartRate == 0 ? 0 : spo2Percent;

                    // Cleared after the first SpO2 call, so a reset reaches only one SpO2 step.
                    spo2StepState = 0;
                }

                // Runs only for FORMAT_1, once per two-LED sample, with the current heart rate and
                // SNR.
                if("FORMAT_1_PPG50_ACC25_2LEDS".equals(frameFormat) && shouldRunActivity) {
                    short[] hrvStatus = new short[1];
                    float[] sdnn = new float[1];
                    float[] hrv = new float[1];
                    float[] lf = new float[1];
                    float[] hf = new float[1];
                    float[] lfHf = new float[1];
                    float[] pnn50 = new float[1];
                    HealthPrivate.INSTANCE.movanoHrvStep(ppgValueInt, accelXShort, accelYShort, accelZShort, heartRate, heartRate, hrSnrFft, 0.0f, 0.0f, (short) 50, hrvStepState, hrvStatus, sdnn, hrv, lf, hf, lfHf, pnn50);

                    // Only a non-zero HRV output replaces the stored value, so zero outputs keep
                    // the previous one.
                    hrvStepState = 0;
                    if (hrv[0] != 0) {
                        hrvSquare = hrv[0];
                    }
                }

                if(shouldRunActivity) {
                    // 8192 = 2^13
                    respRate = HealthPrivate.INSTANCE.movanoRespStep(ppgValueInt, accelXShort, accelYShort, accelZShort, heartRate, (byte) 50, (byte) 45, (byte) 1, (short) 8192, respStepState);
                    // Runs on every sample in the activity modes, with the same restart state as
                    // the respiration step.
                    byte[] afibDetectionResult = new byte[1];
                    byte[] afibCalculationFlagOutput = new byte[1];
                    HealthPrivate.INSTANCE.movanoAfibPrediction(ppgValueInt, accelXShort, accelYShort, accelZShort, (byte) 50, (byte) 25, respStepState, afibDetectionResult, afibCalculationFlagOutput);

                    // Only a finished AFib calculation updates the static result read by
                    // computeHealthMeasurements.
                    if (afibCalculationFlagOutput[0] == 1) {
                        afibResult = afibDetectionResult[0];
                    }
                }
                // Cleared after every sample, active modes or not, so a restart applies to the
                // first sample only.
                respStepState = 0;

                // Stops on the progression's last index before stepping, so k never runs past the
                // range.
                if (k == last) {
                    break;
                }
                k += stepSize;
                // Reset before the next iteration; the format switch then sets the real value for
                // the new k.
                is10HzStep = true;
            }
        }

        // HRV is returned as the last non-zero value, or 0.0 if none came during this frame.
        return new HealthMeasurementResult(heartRate, spo2ResultInt, spo2PerfusionIndexResult, spo2CalculationFlagResult, respRate, sleepFeaturesPending, hrvSquare);
    }

    // Utility method for fault logging
    public static void logFault(String message) {
        // Increments first, so the message carries the new fault number.
        faultCount++;
        String faultMessage = "* * *   F A U L T   in HealthPrivate  L I B :  Fault #" + faultCount + "   " + message;
        // Logged three times at error level, then once to DiagnosticLog with blank lines around
        // it.
        Log.e("HealthPrivateInterface", faultMessage);
        Log.e("HealthPrivateInterface", faultMessage);
        Log.e("HealthPrivateInterface", faultMessage);
        DiagnosticLog.log("\n\n" + faultMessage + "\n\n");
    }
}
