/*
 * Stores a birth date value, weight in pounds, height in inches, gender and an optional Long as an
 * immutable value object with field-wise equality, hashing and text form.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

public final class UserProperties {

    // ── Fields ───────────────────────────────────────────────────────────────

    public final long birthDate;

    /** Body weight in pounds (lb). */
    public final double weightInLbs;

    /** Body height in inches (in). */
    public final double heightInInches;
    /**
     * gender must be non-null for hashCode, even though equals compares it null-safely.
     */
    public final String gender;
    /** Nullable. */
    public final Long yesterdayAvgHRFromSleepSession;

    /**
     * Weight and height are both double and adjacent, so passing inches before pounds compiles
     * without error.
     */
    public UserProperties(long birthDate,
                       double weightInLbs,
                       double heightInInches,
                       String gender,
                       Long yesterdayAvgHRFromSleepSession) {
        this.birthDate = birthDate;
        this.weightInLbs = weightInLbs;
        this.heightInInches = heightInInches;
        this.gender = gender;
        this.yesterdayAvgHRFromSleepSession = yesterdayAvgHRFromSleepSession;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProperties)) return false;
        UserProperties other = (UserProperties) o;
        // Weight and height use Double.compare, so NaN matches NaN; the boxed Long is compared by
        // value through Long.equals, not by reference.
        return birthDate == other.birthDate
                && Double.compare(weightInLbs,    other.weightInLbs)    == 0
                && Double.compare(heightInInches, other.heightInInches) == 0
                && Intrinsics.areEqual(gender, other.gender)
                && Intrinsics.areEqual(yesterdayAvgHRFromSleepSession,
                other.yesterdayAvgHRFromSleepSession);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(birthDate);
        result = 31 * result + Double.hashCode(weightInLbs);
        result = 31 * result + Double.hashCode(heightInInches);
        result = 31 * result + gender.hashCode();
        // A null Long adds 0 and a present one adds Long.hashCode of its value; for example 60
        // adds 60.
        result = 31 * result + (yesterdayAvgHRFromSleepSession == null
                ? 0 : yesterdayAvgHRFromSleepSession.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints under a label other than the class name, writing null when the optional Long is
        // absent.
        return "UserPropertiesChannelMessage("
                + "birthDate="                      + birthDate
                + ", weightInLbs="                  + weightInLbs
                + ", heightInInches="               + heightInInches
                + ", gender="                       + gender
                + ", yesterdayAvgHRFromSleepSession=" + yesterdayAvgHRFromSleepSession
                + ")";
    }
}
