package app.health.result;

/**
 * Outputs of one sleep-stages run, as HealthMeasurement.runSleepStats builds them. The constructor
 * takes the residue before indWake.
 */
public final class SleepStats {
  public final byte sleepStagesFeaturesDoneFlag;
  public final int[] sleepStagesLib;
  public final int indSleep;
  public final int intSleepResidue;
  public final int indWake;
  public final String msg;

  public SleepStats(byte sleepStagesFeaturesDoneFlag, int[] sleepStagesLib, int indSleep, int intSleepResidue, int indWake, String msg) {
    this.sleepStagesFeaturesDoneFlag = sleepStagesFeaturesDoneFlag;
    this.sleepStagesLib = sleepStagesLib;
    this.indSleep = indSleep;
    this.intSleepResidue = intSleepResidue;
    this.indWake = indWake;
    this.msg = msg;
  }
}
