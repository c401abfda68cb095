/*
 * Serializable value object holding a list of items, an optional flag, a name and a list of tags.
 * Equality and hashing cover all four fields, and any field may be null.
 */
package app.notification.schedule;

import java.io.Serializable;
import java.util.List;

public final class ScheduleData implements Serializable {
    public final List items;
    public final Boolean flag;
    public final String name;
    public final List tags;

    public ScheduleData(List list, Boolean bool, String str, List list2) {
        this.items = list;
        this.flag = bool;
        this.name = str;
        this.tags = list2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ScheduleData can match; each field pair is then compared null-safely, with
        // two nulls counting as equal.
        if (other == null || ScheduleData.class != other.getClass()) {
            return false;
        }
        ScheduleData that = (ScheduleData) other;
        if (this.items != null ? !this.items.equals(that.items) : that.items != null) {
            return false;
        }
        if (this.flag != null ? !this.flag.equals(that.flag) : that.flag != null) {
            return false;
        }
        if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
            return false;
        }
        return this.tags != null ? this.tags.equals(that.tags) : that.tags == null;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash (0 for null) and multiplies by 31; with only flag set to
        // TRUE (hash 1231), the result is 31 * 31 * 1231 = 1182991.
        List<?> list = this.items;
        int hashCode = 31 * (list != null ? list.hashCode() : 0);
        Boolean bool = this.flag;
        int hashCode2 = 31 * (hashCode + (bool != null ? bool.hashCode() : 0));
        String str = this.name;
        int hashCode3 = 31 * (hashCode2 + (str != null ? str.hashCode() : 0));
        List<?> list2 = this.tags;
        return hashCode3 + (list2 != null ? list2.hashCode() : 0);
    }
}
