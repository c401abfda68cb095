// Stand-in for WorkManager's generational work id (androidx.work.impl.model.WorkGenerationalId): holds the
// work id it was made for.
package androidx.work.impl.model;

public class WorkGenerationalId {
    private final String workSpecId;

    public WorkGenerationalId(String workSpecId) {
        this.workSpecId = workSpecId;
    }

    public String getWorkSpecId() {
        return workSpecId;
    }
}
