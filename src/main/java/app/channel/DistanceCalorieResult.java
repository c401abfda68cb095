/*
 * Holds four double results as an immutable value object, with equals, hashCode and toString
 * covering calorie, distance, rmrTotal and amrTotal.
 */
package app.channel;

public final class DistanceCalorieResult {



    // ── Fields ───────────────────────────────────────────────────────────────

    public final double calorie;
    public final double distance;
    public final double rmrTotal;
    public final double amrTotal;

    // ── Constructor ──────────────────────────────────────────────────────────

    public DistanceCalorieResult(double calorie,
                              double distance,
                              double rmrTotal,
                              double amrTotal) {
        // Arguments are stored as given, in the same order as the fields; all four are double, so
        // swapped arguments compile without error.
        this.calorie = calorie;
        this.distance = distance;
        this.rmrTotal = rmrTotal;
        this.amrTotal = amrTotal;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DistanceCalorieResult)) return false;
        DistanceCalorieResult other = (DistanceCalorieResult) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode so equal results always hash alike.
        return Double.compare(calorie,  other.calorie)  == 0
                && Double.compare(distance, other.distance) == 0
                && Double.compare(rmrTotal, other.rmrTotal) == 0
                && Double.compare(amrTotal, other.amrTotal) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(calorie);
        result = 31 * result + Double.hashCode(distance);
        result = 31 * result + Double.hashCode(rmrTotal);
        result = 31 * result + Double.hashCode(amrTotal);
        return result;
    }

    @Override
    public String toString() {
        // Prints under a label that is not the class name.
        return "DistanceAndCalorieDataForSingleTimestampChannelResult("
                + "calorie=" + calorie
                + ", distance=" + distance
                + ", rmrTotal=" + rmrTotal
                + ", amrTotal=" + amrTotal
                + ")";
    }
}
