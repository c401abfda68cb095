// Stand-in for the maker's native health library (HealthPrivate over libhealthlib), which can't be
// had. Each function derives its outputs from its inputs with plain counts, ratios and thresholds:
// linear resampling, heart rate and HRV from PPG peak intervals, SpO2 and perfusion from the two
// LEDs' pulse ratios, activity and sleep stages from accelerometer motion. None of it is the
// maker's algorithm.
package com.meltelio.healthlib;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Properties;

public final class HealthPrivate {
    public static final HealthPrivate INSTANCE = new HealthPrivate();

    private static final int SLEEP_EPOCH_PPG_SAMPLES = 120; // 30 s at 4 Hz
    private static final int SLEEP_STAGE_WAKE = 1;
    private static final int SLEEP_STAGE_LIGHT = 2;
    private static final int SLEEP_STAGE_DEEP = 3;

    private int activitySamples;
    private float activityDeviationSum;
    private byte activityClass;
    private byte activityReady;

    private final Beats hrBeats = new Beats();
    private final Beats hrvBeats = new Beats();
    private final Beats afibBeats = new Beats();
    private final ArrayDeque<int[]> spo2Window = new ArrayDeque<>();

    private HealthPrivate() {
    }

    /**
     * Averages how far the acceleration magnitude is from 1 g over windows of one second of
     * samples; each full window sets the class (3 static, 1 walking, 2 running) and the ready flag.
     */
    public synchronized void activityClassification(float x, float y, float z, float sampleRate, float countsPerG,
                                                    float unused, byte unusedMode, byte unusedReset,
                                                    byte[] activityClassOutput, byte[] activityStateOutput) {
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z) / countsPerG;
        activityDeviationSum += Math.abs(magnitude - 1f);
        activitySamples++;
        if (activitySamples >= (int) sampleRate) {
            float deviation = activityDeviationSum / activitySamples;
            activityClass = (byte) (deviation < 0.05f ? 3 : deviation < 0.3f ? 1 : 2);
            activityReady = 1;
            activitySamples = 0;
            activityDeviationSum = 0f;
        }
        activityClassOutput[0] = activityClass;
        activityStateOutput[0] = activityReady;
    }

    /** Resamples one second of accelerometer and PPG samples to 10 values each. */
    public void accDownsample25HzTo10Hz1Sec(float[] accelX, float[] accelY, float[] accelZ, float[] ppg, byte reset,
                                            float[] accelX10Hz, float[] accelY10Hz, float[] accelZ10Hz, float[] ppg10Hz) {
        resample(accelX, accelX10Hz);
        resample(accelY, accelY10Hz);
        resample(accelZ, accelZ10Hz);
        resample(ppg, ppg10Hz);
    }

    /** Resamples one second of PPG and accelerometer samples to 10 values each. */
    public void ppgUpsample4HzTo10Hz1Sec(float[] ppg, float[] accelX, float[] accelY, float[] accelZ, byte reset,
                                         float[] ppg10Hz, float[] accelX10Hz, float[] accelY10Hz, float[] accelZ10Hz) {
        resample(ppg, ppg10Hz);
        resample(accelX, accelX10Hz);
        resample(accelY, accelY10Hz);
        resample(accelZ, accelZ10Hz);
    }

    /** The stand-in's respiration keeps no state between steps. */
    public void movanoRespStepInitialize() {
    }

    public synchronized void movanoHrvStepInitialize() {
        hrvBeats.clear();
    }

    public synchronized void movanoSpo2StepInitialize() {
        spo2Window.clear();
    }

    /**
     * Heart rate from the peak intervals of the 10 Hz PPG; the SNR is the ratio of the mean interval
     * to its spread; the rhythm class is 1 (irregular) when the intervals vary by more than a fifth
     * of their mean, else 0. The calculation flag is 0 until two intervals are known.
     */
    public synchronized void calcHrDl(float ppg10Hz, float accelX, float accelY, float accelZ, byte hrMode, byte reset,
                                      float[] ecgHr, int[] rhythmResult, float[] ecgSnr, float[] lf, float[] hf,
                                      float[] hfNu, byte[] calculationFlag) {
        if (reset == 1) {
            hrBeats.clear();
        }
        hrBeats.add(ppg10Hz);
        if (hrBeats.intervals.size() < 2) {
            rhythmResult[0] = 0;
            calculationFlag[0] = 0;
            return;
        }
        float bpm = 60f * 10f / hrBeats.meanInterval();
        ecgHr[0] = bpm;
        rhythmResult[0] = hrBeats.intervalSpread() > 0.2f * hrBeats.meanInterval() ? 1 : 0;
        ecgSnr[0] = hrBeats.meanInterval() / (1f + hrBeats.intervalSpread());
        calculationFlag[0] = 1;
    }

    /**
     * SpO2 from the ratio of the red and infrared pulse amplitudes over the last 25 samples, each
     * relative to its mean (110 - 25 * ratio); the perfusion index is the infrared ratio in percent.
     */
    public synchronized void movanoSpo2Step(int redLed, int infraredLed, int offsetP, int offsetQ, float gainP,
                                            float gainQ, byte flag, int scale, short accelX, short accelY,
                                            short accelZ, byte mode, byte config, byte reset, byte[] spo2Result,
                                            float[] perfusionIndex, byte[] calculationFlag) {
        if (reset == 1) {
            spo2Window.clear();
        }
        spo2Window.addLast(new int[]{redLed, infraredLed});
        if (spo2Window.size() > 25) {
            spo2Window.removeFirst();
        }
        float redRatio = pulseRatio(0);
        float infraredRatio = pulseRatio(1);
        if (spo2Window.size() < 25 || redRatio <= 0f || infraredRatio <= 0f) {
            calculationFlag[0] = 0;
            return;
        }
        long spo2 = Math.round(110.0 - 25.0 * redRatio / infraredRatio);
        spo2Result[0] = (byte) Math.max(0, Math.min(100, spo2));
        perfusionIndex[0] = infraredRatio * 100f;
        calculationFlag[0] = 1;
    }

    /** HRV as the RMSSD in ms of the 50 Hz PPG's peak intervals, once three intervals are known. */
    public synchronized void movanoHrvStep(int ppg, short accelX, short accelY, short accelZ, byte heartRate,
                                           byte heartRateRef, float snr, float unused1, float unused2,
                                           short sampleRate, byte reset, short[] status, float[] sdnn, float[] hrv,
                                           float[] lf, float[] hf, float[] lfHf, float[] pnn50) {
        if (reset == 1) {
            hrvBeats.clear();
        }
        hrvBeats.add(ppg);
        if (hrvBeats.intervals.size() < 3) {
            status[0] = 0;
            hrv[0] = 0f;
            return;
        }
        double sumSquares = 0;
        Integer previous = null;
        for (int interval : hrvBeats.intervals) {
            if (previous != null) {
                double differenceMs = (interval - previous) * 1000.0 / sampleRate;
                sumSquares += differenceMs * differenceMs;
            }
            previous = interval;
        }
        status[0] = 1;
        hrv[0] = (float) Math.sqrt(sumSquares / (hrvBeats.intervals.size() - 1));
        sdnn[0] = hrvBeats.intervalSpread() * 1000f / sampleRate;
    }

    /** Breathing rate as a quarter of the heart rate (about four beats a breath). */
    public float movanoRespStep(int ppg, short accelX, short accelY, short accelZ, byte heartRate, byte sampleRate,
                                byte unused1, byte unused2, short scale, byte reset) {
        return (heartRate & 0xFF) / 4f;
    }

    /**
     * Irregular rhythm when the 50 Hz PPG's peak intervals vary by more than a fifth of their mean,
     * once eight intervals are known.
     */
    public synchronized void movanoAfibPrediction(int ppg, short accelX, short accelY, short accelZ, byte sampleRate,
                                                  byte accelRate, byte reset, byte[] afibResult,
                                                  byte[] calculationFlag) {
        if (reset == 1) {
            afibBeats.clear();
        }
        afibBeats.add(ppg);
        if (afibBeats.intervals.size() < 8) {
            calculationFlag[0] = 0;
            return;
        }
        afibResult[0] = (byte) (afibBeats.intervalSpread() > 0.2f * afibBeats.meanInterval() ? 1 : 0);
        calculationFlag[0] = 1;
    }

    /**
     * Sleep stages per 30 s epoch of 4 Hz PPG (120 samples), from the mean change of the
     * accelerometer magnitude in the epoch against the two thresholds in the model file: 1 wake,
     * 2 light, 3 deep; 0 where no epoch was given. indSleep is the first epoch asleep, indWake the
     * epoch after the last one asleep, and the residue the PPG samples left over after whole epochs.
     */
    public void run4HzOnnxC(float[] ppg, float[] accelX, float[] accelY, float[] accelZ, String modelPath,
                            byte unused, byte[] featuresDone, short[] sleepStages, short[] indSleep,
                            short[] sleepResidue, short[] indWake) {
        Properties model = new Properties();
        try (InputStream in = new FileInputStream(modelPath)) {
            model.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("sleep model unreadable: " + modelPath, e);
        }
        float wakeMotion = Float.parseFloat(model.getProperty("wake_motion"));
        float lightMotion = Float.parseFloat(model.getProperty("light_motion"));

        int epochs = Math.min(sleepStages.length, ppg.length / SLEEP_EPOCH_PPG_SAMPLES);
        int accelPerEpoch = epochs == 0 ? 0 : accelX.length / epochs;
        int firstAsleep = -1;
        int lastAsleep = -1;
        for (int epoch = 0; epoch < epochs; epoch++) {
            float motion = 0f;
            for (int i = epoch * accelPerEpoch + 1; i < (epoch + 1) * accelPerEpoch; i++) {
                motion += Math.abs(magnitude(accelX, accelY, accelZ, i) - magnitude(accelX, accelY, accelZ, i - 1));
            }
            motion /= Math.max(1, accelPerEpoch - 1);
            int stage = motion > wakeMotion ? SLEEP_STAGE_WAKE : motion > lightMotion ? SLEEP_STAGE_LIGHT : SLEEP_STAGE_DEEP;
            sleepStages[epoch] = (short) stage;
            if (stage != SLEEP_STAGE_WAKE) {
                if (firstAsleep < 0) {
                    firstAsleep = epoch;
                }
                lastAsleep = epoch;
            }
        }
        featuresDone[0] = (byte) (epochs > 0 ? 1 : 0);
        indSleep[0] = (short) (firstAsleep < 0 ? epochs : firstAsleep);
        indWake[0] = (short) (lastAsleep + 1);
        sleepResidue[0] = (short) (ppg.length - epochs * SLEEP_EPOCH_PPG_SAMPLES);
    }

    private static float magnitude(float[] x, float[] y, float[] z, int i) {
        return (float) Math.sqrt(x[i] * x[i] + y[i] * y[i] + z[i] * z[i]);
    }

    /** Linear interpolation of the input over the same span into the output's length. */
    private static void resample(float[] input, float[] output) {
        for (int i = 0; i < output.length; i++) {
            if (input.length == 0) {
                output[i] = 0f;
                continue;
            }
            float position = (float) i * input.length / output.length;
            int index = Math.min((int) position, input.length - 1);
            int next = Math.min(index + 1, input.length - 1);
            float fraction = position - index;
            output[i] = input[index] * (1f - fraction) + input[next] * fraction;
        }
    }

    /** Pulse amplitude over mean of one LED column of the SpO2 window; 0 without a pulse. */
    private float pulseRatio(int column) {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        long sum = 0;
        for (int[] sample : spo2Window) {
            min = Math.min(min, sample[column]);
            max = Math.max(max, sample[column]);
            sum += sample[column];
        }
        return sum <= 0 ? 0f : (max - min) / ((float) sum / spo2Window.size());
    }

    /** Peak detection on a sample stream: keeps the last 16 intervals between peaks, in samples. */
    private static final class Beats {
        final ArrayDeque<Integer> intervals = new ArrayDeque<>();
        private float before;
        private float last;
        private int index;
        private int lastPeak = -1;

        void add(float sample) {
            // the previous sample is a peak when the signal rose to it and does not rise after it
            if (index >= 2 && last > before && last >= sample) {
                int peak = index - 1;
                if (lastPeak >= 0) {
                    intervals.addLast(peak - lastPeak);
                    if (intervals.size() > 16) {
                        intervals.removeFirst();
                    }
                }
                lastPeak = peak;
            }
            before = last;
            last = sample;
            index++;
        }

        void clear() {
            intervals.clear();
            index = 0;
            lastPeak = -1;
        }

        float meanInterval() {
            float sum = 0f;
            for (int interval : intervals) {
                sum += interval;
            }
            return sum / intervals.size();
        }

        /** Standard deviation of the intervals. */
        float intervalSpread() {
            float mean = meanInterval();
            float sum = 0f;
            for (int interval : intervals) {
                sum += (interval - mean) * (interval - mean);
            }
            return (float) Math.sqrt(sum / intervals.size());
        }
    }
}
