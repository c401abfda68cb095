/*
 * Carries five long values for one timestamp as an immutable value object whose equality, hash and
 * text form cover all five fields.
 */
package app.channel;

public final class DistanceCalorieMessage {

    public final long timeStamp;

    public final long numMinute;

    public final long steps;

    public final long heartRate;

    public final long avgHRForLastTwoDays;

    public DistanceCalorieMessage(
            long timestamp,
            long numMinute,
            long steps,
            long heartRate,
            long avgHRForLastTwoDays) {
        // The parameter is timestamp but the field is timeStamp; every argument is a long, so two
        // of them passed in the wrong order still compile.
        this.timeStamp = timestamp;
        this.numMinute = numMinute;
        this.steps = steps;
        this.heartRate = heartRate;
        this.avgHRForLastTwoDays = avgHRForLastTwoDays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DistanceCalorieMessage)) return false;
        DistanceCalorieMessage other = (DistanceCalorieMessage) o;
        return timeStamp == other.timeStamp
                && numMinute == other.numMinute
                && steps == other.steps
                && heartRate == other.heartRate
                && avgHRForLastTwoDays == other.avgHRForLastTwoDays;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31; for example timeStamp 1 and
        // every other field 0 gives 1 * 31^4 = 923521, since Long.hashCode of a small non-negative
        // value is that value.
        int result = Long.hashCode(timeStamp);
        result = 31 * result + Long.hashCode(numMinute);
        result = 31 * result + Long.hashCode(steps);
        result = 31 * result + Long.hashCode(heartRate);
        result = 31 * result + Long.hashCode(avgHRForLastTwoDays);
        return result;
    }

    @Override
    public String toString() {
        // The printed label differs from the class name, so log searches must use this label.
        return "DistanceAndCalorieDataForSingleTimestampChannelMessage("
                + "timeStamp=" + timeStamp
                + ", numMinute=" + numMinute
                + ", steps=" + steps
                + ", heartRate=" + heartRate
                + ", avgHRForLastTwoDays=" + avgHRForLastTwoDays
                + ")";
    }
}
