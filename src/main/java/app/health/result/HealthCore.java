/*
 * Decodes one binary sensor frame into PPG and three-axis accelerometer sample lists, picks a
 * frame format from tracking_speed, and passes the samples to HealthMeasurement for the vital
 * values returned in an HRProcessResult. parseFrame holds the static lock for its whole run
 * because it reads and rewrites the shared static flags resetAlgos and resetHrvSpo2. Until ready
 * is true it returns an all-zero result. Frames with a long zero run in any sample list, or whose
 * format carries no LED data, skip the measurement call and return zeros with only the quality
 * flags and an activity label filled in. toSigned16, activityName and hasNoLongZeroRun are the
 * decoding, labelling and quality helpers it uses.
 */
package app.health.result;


import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;


import kotlin.collections.CollectionsKt;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.UnsignedKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class HealthCore {

    /**
     * Gate checked by isReady at the start of each parseFrame call; while false, no samples are
     * decoded and an all-zero result is returned.
     */
    public static boolean ready = false;

    /**
     * Pending request to reset the measurement algorithms. It starts true, so the first frame that
     * reaches the measurement step carries a reset. That step clears it, the zero-run branch keeps
     * it, and the named no-LED branch puts it back.
     */
    public static boolean resetAlgos = true;
    /**
     * Static request to reset HRV and SpO2 state, OR-ed with the isResetHrvSpo2 argument;
     * parseFrame sets it false after a measured frame and after an empty-format frame.
     */
    public static boolean resetHrvSpo2 = false;
    /**
     * Serializes parseFrame calls so the static flags are read and updated by one frame at a time;
     * the finally block releases it on every exit, including the not-ready return and exceptions.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * Date passed to the measurement call; while null, each frame uses a fresh new Date() instead.
     */
    public static Date sessionStart = null;
    public static final List<String> knownApps = CollectionsKt.listOf(new String[]{
            "com.movano.vega.BloodPressureApp",
            "com.movano.ios.debug",
            "com.movano.ios",
            "com.movano.ios.staging",
            "com.meltelio.evie.debug",
            "com.meltelio.evie",
            "com.meltelio.evie.staging",
            "com.movano.ios.med.debug",
            "com.movano.ios.med.staging",
            "com.movano.ios.med",
            "com.movano.ios.ai.debug",
            "com.movano.ios.ai.staging",
            "com.movano.ios.ai",
            "com.movano.ios.ctemp.debug",
            "com.movano.ios.ctemp.staging",
            "com.movano.ios.ctemp"
    });

    static {
        // Static initializers run in textual order, so the library is loaded before INSTANCE is
        // built and before the checkNotNull calls below.
        System.loadLibrary("healthlib");
    }

    /**
     * Built after the native library load above; parseFrame and the helpers are static and do not
     * go through it.
     */
    public static final HealthCore INSTANCE = new HealthCore();

    static {

        resetAlgos = true;
        // Each checkNotNull throws a NullPointerException if its flag is null, which fails class
        // initialization and leaves HealthCore unusable.
        Intrinsics.checkNotNull(FeatureFlags.SECONDARY);
        Intrinsics.checkNotNull(FeatureFlags.TERTIARY);
        Intrinsics.checkNotNull(FeatureFlags.PRIMARY);

    }



    /**
     * Decodes one frame and returns its HRProcessResult. byteArray must reach the byte offsets
     * chosen by tracking_speed, or an ArrayIndexOutOfBoundsException escapes after the lock is
     * released. night_mode is narrowed to a byte, DcFlag goes to the measurement call and the
     * debug string, and timeStamp only appears in the returned strings.
     */
    public static HRProcessResult parseFrame(
            byte[] byteArray, String timeStamp, boolean resetHrvSpo2parsed, boolean DcFlag, int tracking_speed, int night_mode, boolean isResetHrvSpo2) {

        lock.lock();
        try {


            byte wearable_oximeter_mode, spo2_algo_calib_params_0, spo2_algo_calib_params_1, night_mode_flag;
            ArrayList ppgArray, accelXArray, accelYArray, accelZArray;
            int seconds_since_midnight;
            Date currentDateTime;

            // Either the static request or the caller can ask for the HRV/SpO2 reset.
            boolean resetHrvSpo2Flag = resetHrvSpo2 || isResetHrvSpo2;
            // Tracking speeds 1 and 2 take the oximeter mode from byte 15, every other speed from
            // byte 14.
            int algoSelectionIndex = (tracking_speed == 1 || tracking_speed == 2) ? 15 : 14;

            // Little-endian 32-bit value from bytes 24..27; for example bytes 0x10, 0x0E, 0, 0
            // give 16 + 14*256 = 3600. These reads run before the ready check, so the array needs
            // at least 28 bytes even when the zero result is returned.
            seconds_since_midnight = (byteArray[24] & 255) + 256 * (byteArray[25] & 255) + 256 * 256 * (byteArray[26] & 255) + 256 * 256 * 256 * (byteArray[27] & 255);
            currentDateTime = sessionStart;
            if (currentDateTime == null) {
                currentDateTime = new Date();
            }

            wearable_oximeter_mode = byteArray[algoSelectionIndex];
            spo2_algo_calib_params_0 = byteArray[12];
            spo2_algo_calib_params_1 = byteArray[13];
            // The cast keeps only the low 8 bits of night_mode.
            night_mode_flag = (byte) night_mode;


            // Returned before any sample is decoded: all numbers zero, all quality flags false,
            // all strings empty.
            if(!isReady()){
                return new HRProcessResult(0, 0, 0.0f,0.0f,(byte) 0, 0.0,
                        false, false, false, false, false, "", (byte) 0, "","");
            }
            int accel_start_index_0;

            // Byte offset of the first accelerometer X value for each tracking speed; speeds not
            // listed, including 9, start at 230.
            switch (tracking_speed) {
                case 3:
                    accel_start_index_0 = 240;
                    break;
                case 4:
                    accel_start_index_0 = 60;
                    break;
                case 5:
                case 7:
                    accel_start_index_0 = 40;
                    break;
                case 6:
                    accel_start_index_0 = 48;
                    break;
                case 8:
                    accel_start_index_0 = 60;
                    break;
                case 10:
                    accel_start_index_0 = 22;
                    break;
                case 11:
                case 12:
                    accel_start_index_0 = 0;
                    break;
                default:
                    accel_start_index_0 = 230;
                    break;
            }
            // Each accelerometer sample is six bytes, X, Y and Z as little-endian 16-bit pairs, so
            // Y and Z start two and four bytes after X.
            int accel_start_index_1 = accel_start_index_0 + 2;
            int accel_start_index_2 = accel_start_index_0 + 4;
            ppgArray = new ArrayList();
            accelXArray = new ArrayList();
            accelYArray = new ArrayList();
            accelZArray = new ArrayList();

            // IntRange is inclusive, so speeds 4 and 6 read 10 samples, speeds 5, 11 and 12 read
            // one, and every other speed reads 25. For speed 3 the last Z pair sits at 244 + 24*6
            // = 388..389, so that frame needs at least 390 bytes.
            switch (tracking_speed) {
                case 4:
                    for (int index : new IntRange(0, 9)) {
                        // Each pair goes through toSigned16 and is stored as a Float, the element
                        // type hasNoLongZeroRun iterates over.
                        accelXArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_0] & 255, byteArray[accel_start_index_0 + 1] & 255)));
                        accel_start_index_0 += 6;
                        accelYArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_1] & 255, byteArray[accel_start_index_1 + 1] & 255)));
                        accel_start_index_1 += 6;
                        accelZArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_2] & 255, byteArray[accel_start_index_2 + 1] & 255)));
                        accel_start_index_2 += 6;
                    }
                    break;
                case 5:
                case 11:
                case 12:
                    for (int index2 : new IntRange(0, 0)) {
                        accelXArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_0] & 255, byteArray[accel_start_index_0 + 1] & 255)));
                        accel_start_index_0 += 6;
                        accelYArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_1] & 255, byteArray[accel_start_index_1 + 1] & 255)));
                        accel_start_index_1 += 6;
                        accelZArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_2] & 255, byteArray[accel_start_index_2 + 1] & 255)));
                        accel_start_index_2 += 6;
                    }
                    break;
                case 6:
                    for (int index3 : new IntRange(0, 9)) {
                        accelXArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_0] & 255, byteArray[accel_start_index_0 + 1] & 255)));
                        accel_start_index_0 += 6;
                        accelYArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_1] & 255, byteArray[accel_start_index_1 + 1] & 255)));
                        accel_start_index_1 += 6;
                        accelZArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_2] & 255, byteArray[accel_start_index_2 + 1] & 255)));
                        accel_start_index_2 += 6;
                    }
                    break;
                default:
                    for (int index4 : new IntRange(0, 24)) {
                        accelXArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_0] & 255, byteArray[accel_start_index_0 + 1] & 255)));
                        accel_start_index_0 += 6;
                        accelYArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_1] & 255, byteArray[accel_start_index_1 + 1] & 255)));
                        accel_start_index_1 += 6;
                        accelZArray.add(Float.valueOf(toSigned16(byteArray[accel_start_index_2] & 255, byteArray[accel_start_index_2 + 1] & 255)));
                        accel_start_index_2 += 6;
                    }
                    break;
            }
            String frameFormat = "";
            HRProcessResult result;


            // Sets the format name passed to the measurement call and decodes PPG. Speeds 5, 7, 9,
            // 10 and 11 carry no PPG; speeds outside 3..11 leave frameFormat empty, which later
            // routes the frame to the zero result.
            switch (tracking_speed) {
                case 3:
                    frameFormat = "FORMAT_1_PPG50_ACC25_2LEDS";
                    // until(40, 240) stepped by 4 gives 50 positions, so 100 PPG values from bytes
                    // 40..239, ending where the speed-3 accelerometer block begins at 240.
                    for (int index5 : RangesKt.step(RangesKt.until(40, 240), 4)) {
                        // The masks keep each byte in 0..255, so the pair gives an unsigned
                        // 0..65535 before uintToDouble. Here each 4-byte step yields two values.
                        ppgArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[index5] & 255) + (byteArray[index5 + 1] & 255) * 256)));
                        ppgArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[index5 + 2] & 255) + (byteArray[index5 + 3] & 255) * 256)));
                    }
                    break;
                case 4:
                    frameFormat = "FORMAT_2_PPG10_ACC10_1LED";
                    // Ten values from bytes 40..59; the accelerometer block for speed 4 starts at
                    // 60.
                    for (int index6 : RangesKt.step(RangesKt.until(40, 60), 2)) {
                        ppgArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[index6] & 255) + (byteArray[index6 + 1] & 255) * 256)));
                    }
                    break;
                case 5:
                    frameFormat = "FORMAT_3_ACC2_0LED";
                    break;
                case 6:
                    frameFormat = "FORMAT_4_PPG4_ACC10_1LED";
                    // Four values from bytes 40..47, gathered in a separate list and appended; the
                    // speed-6 accelerometer block starts at 48.
                    ArrayList ppgSubArray = new ArrayList();
                    for (int i : RangesKt.step(RangesKt.until(40, 48), 2)) {
                        ppgSubArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[i] & 255) + (byteArray[i + 1] & 255) * 256)));
                    }
                    ppgArray.addAll(ppgSubArray);
                    break;
                case 7:
                case 9:
                case 10:
                case 11:
                    frameFormat = "FORMAT_5_ACC25_0LED";
                    break;
                case 8:
                    frameFormat = "FORMAT_6_PPG10_ACC25_1LED";
                    // Ten values from bytes 40..59, just before the speed-8 accelerometer block at
                    // 60.
                    for (int index7 : RangesKt.step(RangesKt.until(40, 60), 2)) {
                        ppgArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[index7] & 255) + (byteArray[index7 + 1] & 255) * 256)));
                    }
                    break;
                default:
                    // Same sample count as the accelerometer range chosen above
                    int ppgIndex = 28;
                    for (int index8 : new IntRange(0, tracking_speed == 12 ? 0 : 24)) {
                        ppgArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[ppgIndex] & 255) + (byteArray[ppgIndex + 1] & 255) * 256)));
                        ppgArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[ppgIndex + 2] & 255) + (byteArray[ppgIndex + 3] & 255) * 256)));

                        // A 430-byte frame carries four 16-bit values per 8-byte step, other
                        // lengths two, so 25 steps give 100 or 50 values; the last step reads up
                        // to byte 227.
                        if(byteArray.length == 430) {
                            ppgArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[ppgIndex + 4] & 255) + (byteArray[ppgIndex + 5] & 255) * 256)));
                            ppgArray.add(Float.valueOf((float) UnsignedKt.uintToDouble((byteArray[ppgIndex + 6] & 255) + (byteArray[ppgIndex + 7] & 255) * 256)));
                        }
                        ppgIndex = ppgIndex + 8;
                    }
                    break;
            }

            boolean isAccelXHelpful, isAccelZHelpful, isAccelYHelpful, isPpgHelpful;
            // Speed 5 is always marked unhelpful for PPG. An empty list passes the check, so
            // formats without PPG are judged by the accelerometer lists alone.
            isPpgHelpful = tracking_speed == 5 ? false : hasNoLongZeroRun(ppgArray);
            isAccelXHelpful = hasNoLongZeroRun(accelXArray);
            isAccelYHelpful = hasNoLongZeroRun(accelYArray);
            isAccelZHelpful = hasNoLongZeroRun(accelZArray);

            byte activity;
            byte activityReadyFlag;

            // A run of more than three zeros in any list skips measurement.
            if (!isPpgHelpful || !isAccelXHelpful || !isAccelYHelpful || !isAccelZHelpful) {
                // Only speeds 7 and 10 run activity classification; others report activity 0 with
                // no ready flag.
                if (tracking_speed == 7 || tracking_speed == 10) {
                    ActivityClassificationResult activityResult = HealthMeasurement.classifyActivity(accelXArray, accelYArray, accelZArray);
                    activity = activityResult.activity;
                    activityReadyFlag = activityResult.activityReadyFlag;
                } else {
                    activity = 0;
                    activityReadyFlag = 0;
                }


                String activityString = activityName(activity, activityReadyFlag);
                // activityName gives "--" only when the ready flag is not positive, so an unready
                // or unclassified frame gets activity code 3 while its label stays "--".
                if (Intrinsics.areEqual(activityString, "--")) {
                    activity = 3;
                }
                // The pending reset is kept, plus any caller request, so it reaches the next
                // measured frame.
                resetAlgos = resetHrvSpo2parsed || resetAlgos;

                result = new HRProcessResult(
                        0, 0, 0.0f, 0.0f, (byte) 0, 0.0,
                        isPpgHelpful, isAccelXHelpful, isAccelYHelpful, isAccelZHelpful,
                        false, activityString, activity, "", ""
                );
            } else {

                // Frame counter is only read when bytes 20..23 are not all zero
                int frame_counter = 0;
                if (byteArray[20] != 0 || byteArray[21] != 0 || byteArray[22] != 0 || byteArray[23] != 0) {
                    // Bytes 20..23 little-endian; a byte 23 of 0x80 or more makes the int sum wrap
                    // negative.
                    frame_counter = (byteArray[20] & 255) + (byteArray[21] & 255) * 256 + (byteArray[22] & 255) * 65536 + (byteArray[23] & 255) * 16777216;
                }

                // Consumes the pending reset: this frame carries it and the flag is cleared for
                // later frames.
                boolean isResetAlgo = resetAlgos || resetHrvSpo2parsed;
                resetAlgos = false;


                // The empty format and the two no-LED formats give the measurement call nothing to
                // use, so they return zeros with the quality flags and activity only.
                if (frameFormat.length() <= 0 || Intrinsics.areEqual(frameFormat, "FORMAT_3_ACC2_0LED") || Intrinsics.areEqual(frameFormat, "FORMAT_5_ACC25_0LED")) {

                    if (tracking_speed == 7 || tracking_speed == 10) {
                        ActivityClassificationResult activityResult = HealthMeasurement.classifyActivity(accelXArray, accelYArray, accelZArray);
                        activity = activityResult.activity;
                        activityReadyFlag = activityResult.activityReadyFlag;
                    } else {
                        activity = 0;
                        activityReadyFlag = 0;
                    }
                    String activityString = activityName(activity, activityReadyFlag);
                    if (Intrinsics.areEqual(activityString, "--")) {
                        activity = 3;
                    }
                    // For a named no-LED format the consumed reset is put back so a later measured
                    // frame still gets it; for the empty format the HRV/SpO2 request is dropped
                    // instead and resetAlgos stays cleared.
                    if (frameFormat.length() > 0) {
                        resetAlgos = isResetAlgo || resetAlgos;
                    } else {
                        resetHrvSpo2 = false;
                    }

                    result = new HRProcessResult(0, 0, 0.0f, 0.0f, (byte) 0, 0.0, isPpgHelpful, isAccelXHelpful, isAccelYHelpful, isAccelZHelpful, false, activityString, activity, "","");
                } else {
                    String HR_debug_enable_flags;
                    double Hrv = 0.0d;
                    int SPO2_wearable_percent;
                    float SPO2_perfusion_index;
                    byte SPO2_grade;
                    byte HR_heart_rate_bpm;
                    float respiration_rate_bpm;
                    byte sleep_wake_flag_latch = 0;
                    boolean spo2_should_adjust_dc_flag = false;

                    switch (tracking_speed) {

                        case 7:
                            HR_debug_enable_flags = "";
                            HR_heart_rate_bpm = 0;
                            SPO2_wearable_percent = 0;
                            SPO2_perfusion_index = 0.0f;
                            SPO2_grade = 0;
                            respiration_rate_bpm = 0.0f;
                            break;
                        default:
                            // Debug line holding the input arrays and flags; its vital and latch
                            // fields are fixed text and zeros, not the values computed below.
                            String str2 = "TimeStamp: " + timeStamp + " ";
                            String str3 = str2 + "HR_PPG_array:" + ppgArray + " ";
                            String str4 = str3 + "HR_AccelX_array:" + accelXArray + " ";
                            String str5 = str4 + "HR_AccelY_array:" + accelYArray + " ";
                            String str6 = str5 + "HR_AccelZ_array:" + accelZArray + " ";
                            String str7 = str6 + "frame_format:" + frameFormat + " ";
                            String str8 = str7 + "tracking_speed:0 ";
                            String str9 = str8 + "ppg_usage_flag:1 ";
                            String str10 = str9 + "SPO2_MODE_FLAG:1 ";
                            String str11 = str10 + "ref_flag_APP:2 ";
                            String str12 = str11 + "night_mode_flag_APP:" + ((int) night_mode_flag) + " ";
                            String str13 = str12 + "is_sleep_algo_enable:" + DcFlag + " ";
                            String str14 = str13 + "is_reset_health_algos:" + isResetAlgo + " ";
                            String str15 = str14 + "is_reset_HRV_SPO2:" + resetHrvSpo2Flag + " ";
                            String str16 = str15 + "HR_snr_fft_latch:" + 0.0f + " ";
                            String str17 = str16 + "HRV_hf_latch:" + 0.0f + " ";
                            String str18 = str17 + "HRV_lf_hr_ratio_latch:" + 0.0f + " ";
                            String str19 = str18 + "HRV_lf_latch:" + 0.0f + " ";
                            String str20 = str19 + "HRV_pnn50_latch:" + 0.0f + " ";
                            String str21 = str20 + "HRV_rmssd_latch:" + 0.0d + " ";
                            String str22 = str21 + "HRV_sdnn_latch:" + 0.0f + " ";
                            String str23 = str22 + "SPO2_wearable_percent:0 ";
                            String str24 = str23 + "SPO2_perfusion_index:" + 0.0f + " ";
                            String str25 = str24 + "SPO2_grade:0 ";
                            String str26 = str25 + "HR_heart_rate_bpm:0 ";
                            String str27 = str26 + "respiration_rate_bpm:" + 0.0f + " ";
                            String str28 = str27 + "sleep_wake_flag:0 ";
                            String str29 = str28 + "wearable_oximeter_mode:" + ((int) wearable_oximeter_mode) + " ";
                            HR_debug_enable_flags = str29 + "should_adjust_dc_flag:1 ";

                            // The one measurement call; it gets the consumed algorithm reset and
                            // the combined HRV/SpO2 reset, and its getters fill the locals used
                            // for the result.
                            MeasurementResult measurementResult = HealthMeasurement.computeHealthMeasurements(ppgArray, accelXArray, accelYArray, accelZArray, frameFormat, night_mode_flag,
                                    currentDateTime, frame_counter, seconds_since_midnight, DcFlag,
                                    wearable_oximeter_mode, spo2_algo_calib_params_0, spo2_algo_calib_params_1, isResetAlgo, resetHrvSpo2Flag);

                            HR_heart_rate_bpm = measurementResult.getHrHeartRateBpm();
                            Hrv = measurementResult.getHrv();
                            SPO2_wearable_percent = measurementResult.getSpo2WearablePercent();
                            SPO2_perfusion_index = measurementResult.getSpo2PerfusionIndex();
                            SPO2_grade = measurementResult.getSpo2Grade();
                            respiration_rate_bpm = measurementResult.getRespirationRateBpm();
                            sleep_wake_flag_latch = measurementResult.getSleepStage();
                            // The result's dc-adjust flag comes from isHRValid.
                            spo2_should_adjust_dc_flag = measurementResult.isHRValid();
                            break;

                    }

                    if (tracking_speed == 7 || tracking_speed == 10) {

                        ActivityClassificationResult activityResult = HealthMeasurement.classifyActivity(accelXArray, accelYArray, accelZArray);
                        activity = activityResult.activity;
                        activityReadyFlag = activityResult.activityReadyFlag;

                    } else {

                        activity = 0;
                        activityReadyFlag = 0;
                    }
                    String activityString = activityName(activity, activityReadyFlag);
                    if (Intrinsics.areEqual(activityString, "--")) {
                        activity = 3;
                    }
                    // Every frame that reaches this point clears the static HRV/SpO2 request.
                    resetHrvSpo2 = false;

                    // Short summary of the computed vitals, returned as the last result field.
                    String str2 = "TimeStamp: " + timeStamp + " ";
                    String str3 = str2 + "SPO2_wearable_percent:" + SPO2_wearable_percent + " ";
                    String str4 = str3 + "SPO2_perfusion_index:" + SPO2_perfusion_index + " ";
                    String str5 = str4 + "SPO2_grade:" + ((int) SPO2_grade) + " ";
                    String str6 = str5 + "HR_heart_rate_bpm:" + ((int) HR_heart_rate_bpm) + " ";
                    String str7 = str6 + "respiration_rate_bpm:" + respiration_rate_bpm + " ";

                    // & 0xff turns the signed heart-rate byte into 0..255, so a byte of -56
                    // becomes 200; a negative respiration rate is reported as 0.
                    result = new HRProcessResult(
                            HR_heart_rate_bpm & 0xff, SPO2_wearable_percent, SPO2_perfusion_index, respiration_rate_bpm < 0.0f ? 0.0f : respiration_rate_bpm, sleep_wake_flag_latch, Hrv,
                            isPpgHelpful, isAccelXHelpful, isAccelYHelpful, isAccelZHelpful,
                            spo2_should_adjust_dc_flag, activityString, activity, HR_debug_enable_flags,str7
                    );
                }
            }
            return result;
        } finally {
            lock.unlock();
        }
    }


    // Combines a little-endian byte pair into a signed 16-bit value.
    public static int toSigned16(int lowByte, int highByte) {
        // Callers pass masked bytes in 0..255, so value lies in 0..65535.
        int value = (highByte * 256) + lowByte;

        // With bit 15 set, the one's complement plus one gives the negative value, the same as
        // value - 65536; for example bytes 0xFE, 0xFF give 65534, 0xFFFF ^ 65534 = 1, so -2.
        return (value & 0x8000) == 0x8000 ?
                -((0xFFFF ^ value) + 1) :
                value;
    }

    /**
     * Logs a debug message only when ready is false, then returns the flag unchanged.
     */
    public static boolean isReady(){
        if(!ready) {
            Log.d("AcmeCore", "Please contact acme team regarding this error");
            return ready;
        }
        return ready;
    }

    /**
     * Labels an activity code. A non-positive ready flag gives "--" whatever the code; when ready,
     * code 0 gives "---", which parseFrame does not remap, and codes outside 0..7 give "bad".
     */
    public static String activityName(int activity, int activityReadyFlag) {
        String str;
        if (activityReadyFlag > 0) {
            switch (activity) {
                case 0:
                    str = "---";
                    break;
                case 1:
                    str = "Walking";
                    break;
                case 2:
                    str = "Running";
                    break;
                case 3:
                    str = "Static";
                    break;
                case 4:
                    str = "Cycling";
                    break;
                case 5:
                    str = "Gym";
                    break;
                case 6:
                    str = "HIIT";
                    break;
                case 7:
                    str = "General Active";
                    break;
                default:
                    str = "bad";
                    break;
            }
        } else {
            str = "--";
        }
        return str;
    }


    // Returns false once more than three consecutive samples are zero.
    public static boolean hasNoLongZeroRun(ArrayList<Float> list) {
        int zeroCount = 0;
        for (float value : list) {
            // Only an exact 0.0f counts; any nonzero value, even tiny or negative, resets the run.
            // For example 0,0,0,5,0 passes, while 1,0,0,0,0 fails at the fourth zero.
            if (value == 0.0f) {
                zeroCount++;
                if (zeroCount > 3) {
                    return false;
                }
            } else {
                zeroCount = 0;
            }
        }

        // Reached when no run is longer than three, including for an empty list.
        return true;
    }

}
